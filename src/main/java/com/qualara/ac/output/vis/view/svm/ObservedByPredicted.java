package com.qualara.ac.output.vis.view.svm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the observed-by-predicted chart: point rows from the "source" data and line points from
 * "dLineData".
 */
public class ObservedByPredicted extends ViewDataDriver {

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

    	// The param's sourceId, not the sourceID argument, picks the data set. Any other id leaves
    	// rows and fields untouched.
    	String dataSource = BasicFactory.getItem(param, "sourceId").toString();
    	
        try {
        	// "source" reads templateDataArray[0], while "dLineData" reads templateDataArray[1].
        	if(dataSource.equals("source"))
        	{
	            // Get data from data source
	            TemplateDataSpec data = templateDataArray[0];
	            
	            // data.values is a array, get corresponding JSON Object casting is OK
	            JSONArray dataValues = (JSONArray) data.values;
	            
	            // Scientific notation range: lower and upper
	            JSONObject scientific = BasicFactory.createJSONObject();
	            // Both value fields share one scientific range; fCount gets none.
	            BasicFactory.put(scientific, "lower", 0.0001);
	            // The number is not put into double type, orignial type is integer
	            BasicFactory.put(scientific, "upper", 100000000);

	            fields = new ArrayList<OutPutDataProviderField>();
	            OutPutDataProviderField fCurrentValue = new OutPutDataProviderField("fCurrentValue");
	            fCurrentValue.setScientific(scientific);
	            fields.add(fCurrentValue);

	            OutPutDataProviderField fPredictedValue = new OutPutDataProviderField("fPredictedValue");
	            fPredictedValue.setScientific(scientific);
	            fields.add(fPredictedValue);
	            
	            OutPutDataProviderField fCount = new OutPutDataProviderField("fCount");
	            fields.add(fCount);
	            
	            // Always initialize rows list before filling data
	            rows = new ArrayList<List<Number>>();
	            
	            // values is a 3 row + xxx column structure
	            // if(valueSize == 0) means there is no data
	            int valueSize = BasicFactory.getJSONArraySize(dataValues);
	            // Only row 0 sets the column count. Rows 1 and 2 are read at the same indexes, so
	            // each must be at least as long.
	            if(valueSize > 0) {
	                int rowSize =  BasicFactory.getJSONArraySize((JSONArray)BasicFactory.getArrayItem(dataValues, 0));

	                for(int i = 0; i < rowSize; i++) {
	                    // Put every column into a List to init row List
	                    List<Number> tmpRow = new ArrayList<Number>();

	                    // Columns become rows. For example, values [[1,2],[3,4],[5,6]] give rows
	                    // [1,3,5] and [2,4,6], each ordered current, predicted, count.
	                    double currentValue = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 0, i));
	                    tmpRow.add(currentValue);
	                    
	                    double predictedValue = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i));
	                    tmpRow.add(predictedValue);
	                    
	                    double count = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 2, i));
	                    tmpRow.add(count);
	                    
	                    rows.add(tmpRow);
	                }
	            }
        	}
        	else if(dataSource.equals("dLineData"))
        	{
	            // Get data from data source
	            TemplateDataSpec data = templateDataArray[1];
	            
	            // data.values is a array, get corresponding JSON Object casting is OK
	            JSONArray dataValues = (JSONArray) data.values;

	            // Line data has only X and Y fields, with no scientific range.
	            fields = new ArrayList<OutPutDataProviderField>();
	            OutPutDataProviderField fX = new OutPutDataProviderField("fX");
	            fields.add(fX);

	            OutPutDataProviderField fY = new OutPutDataProviderField("fY");
	            fields.add(fY);
	            // Always initialize rows list before filling data
	            rows = new ArrayList<List<Number>>();
	            
	            // values is a 2 row + xxx column structure
	            // if(valueSize == 0) means there is no data
	            int valueSize = BasicFactory.getJSONArraySize(dataValues);
	            if(valueSize > 0) {
	                int rowSize =  BasicFactory.getJSONArraySize((JSONArray)BasicFactory.getArrayItem(dataValues, 0));

	                for(int i = 0; i < rowSize; i++) {
	                    // Put every column into a List to init row List
	                    List<Number> tmpRow = new ArrayList<Number>();

	                    // The same transposition with two input rows, so column i becomes [x, y].
	                    double x = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 0, i));
	                    tmpRow.add(x);
	                    
	                    double y = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i));
	                    tmpRow.add(y);
	                    rows.add(tmpRow);
	                }
	            }
        	}
        	 
	    }catch (Exception e) {
            // Failures are printed and swallowed, so rows may hold only the columns read before
            // the failure.
            e.printStackTrace();
        }
    }

    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
        return null;
    }

}
