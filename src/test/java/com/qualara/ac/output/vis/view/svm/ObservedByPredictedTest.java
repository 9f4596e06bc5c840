/*
 * Tests the observed-by-predicted driver on two unnamed data sets with an empty category provider.
 * The sourceId inside the parameter selects the data set, source the first and dLineData the
 * second. Each inner values array is one column, and the driver's rows read those columns across.
 */
package com.qualara.ac.output.vis.view.svm;

import com.ibm.json.java.JSONObject;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.DataModelProvider;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import org.junit.Test;

import java.util.Arrays;
import java.util.stream.Collectors;

import static com.qualara.ac.output.svm.example.SVMOutputExample.array;
import static com.qualara.ac.output.svm.example.SVMOutputExample.data;
import static com.qualara.ac.output.svm.example.SVMOutputExample.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ObservedByPredictedTest {

    private ObservedByPredicted process(String sourceId) {
        ObservedByPredicted driver = new ObservedByPredicted();
        driver.setData(new TemplateDataSpec[] {data(array(array(1, 2), array(3, 4), array(5, 6))), data(array(array(0, 9), array(1, 8)))},
                new DataModelProvider());
        // The first argument plays no part in what is asserted; the result follows the sourceId in
        // the parameter.
        driver.processData("ignored", json("sourceId", sourceId));
        return driver;
    }

    @Test
    public void sourceGivesOneRowPerColumnWithScientificRange() {
        ObservedByPredicted driver = process("source");
        // Columns [1, 2], [3, 4] and [5, 6] become the rows [1, 3, 5] and [2, 4, 6], as doubles.
        assertEquals(Arrays.asList(Arrays.asList(1.0, 3.0, 5.0), Arrays.asList(2.0, 4.0, 6.0)), driver.getRows());
        assertEquals(Arrays.asList("fCurrentValue", "fPredictedValue", "fCount"), driver.getFields().stream().map(OutPutDataProviderField::getId).collect(Collectors.toList()));
        JSONObject scientific = driver.getFields().get(1).getScientific();
        // The predicted-value field carries a scientific range from 0.0001 to 100000000, while the
        // count field has none.
        assertEquals(0.0001, scientific.get("lower"));
        assertEquals(100000000, scientific.get("upper"));
        assertNull(driver.getFields().get(2).getScientific());
    }

    @Test
    public void dLineDataReadsTheSecondDataSet() {
        ObservedByPredicted driver = process("dLineData");
        // Columns [0, 9] and [1, 8] of the second set give the rows [0, 1] and [9, 8].
        assertEquals(Arrays.asList(Arrays.asList(0.0, 1.0), Arrays.asList(9.0, 8.0)), driver.getRows());
        assertEquals(Arrays.asList("fX", "fY"), driver.getFields().stream().map(OutPutDataProviderField::getId).collect(Collectors.toList()));
    }
}
