/*
 * Tests the predictor-importance chart driver on five predictors, a to e, with an index column and
 * an importance column. process builds the interactions parameter: an empty array when both bounds
 * are null, otherwise one entry whose param holds the bounds. Expected rows are slices of the full
 * five-row list, so each case states its range as an inclusive from and to.
 */
package com.qualara.ac.output.vis.view.svm;

import com.ibm.json.java.JSONObject;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.DataModelProvider;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.qualara.ac.output.svm.example.SVMOutputExample.array;
import static com.qualara.ac.output.svm.example.SVMOutputExample.data;
import static com.qualara.ac.output.svm.example.SVMOutputExample.json;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class PredictorImportanceTest {

    private PredictorImportance process(Integer begin, Integer end) {
        DataModelProvider provider = new DataModelProvider();
        // Keyed by data index 0 and field name Predictor, which matches the first field of the
        // data set, so the driver can label the indexes.
        provider.setCategories(0, "Predictor", Arrays.asList("a", "b", "c", "d", "e"));
        PredictorImportance driver = new PredictorImportance();
        driver.setData(new TemplateDataSpec[] {data(array(array(0, 1, 2, 3, 4), array(0.5, 0.2, 0.1, 0.1, 0.1)), "Predictor", "Importance")}, provider);
        JSONObject range = json("beginRowIndex", begin, "endRowIndex", end);
        // Two null bounds give no interactions at all, and the first test expects every row from
        // that.
        driver.processData("source", json("interactions", begin == null && end == null ? array() : array(json("param", range))));
        return driver;
    }

    private static List<List<Number>> rows(int from, int to) {
        List<List<Number>> all = Arrays.asList(Arrays.asList(0, 0.5), Arrays.asList(1, 0.2), Arrays.asList(2, 0.1),
                Arrays.asList(3, 0.1), Arrays.asList(4, 0.1));
        // subList's end is exclusive, hence to + 1 for an inclusive range.
        return all.subList(from, to + 1);
    }

    @Test
    public void givesEveryPredictorRowWithoutInteractions() {
        PredictorImportance driver = process(null, null);
        assertEquals(rows(0, 4), driver.getRows());
        // The categories come back in the order the provider holds them.
        assertEquals("Predictor", driver.getFields().get(0).getLabel());
        assertArrayEquals(new String[] {"a", "b", "c", "d", "e"}, driver.getFields().get(0).getCategories());
        assertEquals("Importance", driver.getFields().get(1).getLabel());
        assertEquals("#.##", driver.getFields().get(1).getNumericPattern());
    }

    @Test
    public void interactionsPickAnInclusiveRowRange() {
        // Begin 1 through end 3 keeps rows 1, 2 and 3.
        assertEquals(rows(1, 3), process(1, 3).getRows());
        // A reversed, missing or out-of-range end reads to the last row; a missing begin starts at 0.
        assertEquals(rows(2, 4), process(2, 1).getRows());
        // A null begin with end 1 keeps rows 0 and 1.
        assertEquals(rows(0, 1), process(null, 1).getRows());
        // Begin 9 is past the last row, yet the expected result is row 4 alone.
        assertEquals(rows(4, 4), process(9, 9).getRows());
    }
}
