package com.qualara.ac.output.vis.view.svm;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the predictor importance chart from templateDataArray[0]; the sourceID argument is not
 * read.
 */
public class PredictorImportance extends ViewDataDriver {

    private List<List<Number>> rows = null;
    private List<OutPutDataProviderField> fields = null;

    public List<List<Number>> getRows() {
        return rows;
    }

    public List<OutPutDataProviderField> getFields() {
        return fields;
    }

    // sourceID is one of the data driver id
    public void processData(String sourceID, Object param) {
        // Get data from data source
        TemplateDataSpec data = templateDataArray[0];
        
        // data.fields holds the column names
        TemplateFieldSpec[] dataFields = data.fields;
        
        // data.values is a array, get corresponding JSON Object casting is OK
        JSONArray dataValues = (JSONArray) data.values;

        fields = new ArrayList<OutPutDataProviderField>();
        OutPutDataProviderField fPredictor = new OutPutDataProviderField("predictor");
        // Labels come from the first two declared fields, so data.fields needs at least two
        // entries.
        fPredictor.setLabel(dataFields[0].name);
        fPredictor.setCategories(getFieldCatAsStringList(this.dataModelProvider, dataFields[0], 0).toArray(new String[0]));
        fields.add(fPredictor);
        
        OutPutDataProviderField fImportance = new OutPutDataProviderField("importance");
        fImportance.setLabel(dataFields[1].name);
        // Importance is shown with at most two decimals.
        fImportance.setNumericPattern("#.##");
        fields.add(fImportance);
        
        // Always initialize rows list before filling data
        rows = new ArrayList<List<Number>>();
        
        // values is a 2 row + xxx column structure
        // if(valueSize == 0) means there is no data
        
        int valueSize = BasicFactory.getJSONArraySize(dataValues);
        if(valueSize > 0) {
            // Only row 0 sets the column count; row 1 must be at least as long.
            int rowSize =  BasicFactory.getJSONArraySize((JSONArray)BasicFactory.getArrayItem(dataValues, 0));

            // Get extra parameters
            JSONArray interactions = (JSONArray)BasicFactory.getItem(param, "interactions");

            // If there is a param exists, set new range. Vice versa.
            if(BasicFactory.getJSONArraySize(interactions) > 0) {
                Integer beginRowIndex = null;
                Integer endRowIndex = null;
                // Only the first interaction's param is read. Both indexes are inclusive.
                beginRowIndex = parseObjectAsInt(BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"), "beginRowIndex"));
                endRowIndex = parseObjectAsInt(BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"), "endRowIndex"));
                // Boundary check and correction
                // If begin index is null, set to 0
                if(beginRowIndex == null) beginRowIndex = 0;
                // A begin past the end is clamped to the last column. For example, rowSize 5 and
                // begin 9 give begin 4.
                if(beginRowIndex >= rowSize) beginRowIndex = rowSize - 1;
                // If end index is null, set to end
                if(endRowIndex == null || endRowIndex < beginRowIndex || endRowIndex >= rowSize) {
                    // A missing, reversed or out-of-range end falls back to the last column. For
                    // example, rowSize 5, begin 2 and end 1 read columns 2 to 4.
                    endRowIndex = rowSize - 1;
                }
                
                // Filled data into container
                for(int i = beginRowIndex; i <= endRowIndex; i++) {
                    // Put every column into a List to init row List
                    List<Number> tmpRow = new ArrayList<Number>();

                    // The predictor column is read as an int and the importance as a double.
                    int predictorIndex = parseObjectAsInt(getObjectFrom2DArray(dataValues, 0, i));
                    tmpRow.add(predictorIndex);
                    
                    double importance = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i));
                    tmpRow.add(importance);
                    rows.add(tmpRow);
                }
            } else {
                // Without interactions, every column is read.
                for(int i = 0; i < rowSize; i++) {
                    // Put every column into a List to init row List
                    List<Number> tmpRow = new ArrayList<Number>();
                    
                    int predictorIndex = parseObjectAsInt(getObjectFrom2DArray(dataValues, 0, i));
                    tmpRow.add(predictorIndex);
                    
                    double importance = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i));
                    tmpRow.add(importance);
                    rows.add(tmpRow);
                }
            }
        }
    }

    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
        return null;
    }

}
