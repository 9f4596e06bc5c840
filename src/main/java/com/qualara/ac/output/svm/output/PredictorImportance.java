/*
 * Collects predictor names and importances from the PMML model's mining schema and turns them into
 * a visualization leaf. extract must run first: it stores the notification container and fills two
 * parallel lists, one for names and one for importances, and then reorders both with one shared
 * index order. generate then returns one of three leaves: a warning-only leaf when a specific
 * notification is present, an empty leaf when no predictors were kept, or a leaf whose JSON comes
 * from rendering the PredictorImportance template against this object.
 */
package com.qualara.ac.output.svm.output;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.i18n.as.OutputMessages;
import com.qualara.ac.output.svm.output.data.SVMConstants;
import com.qualara.ac.output.svm.output.data.SVMContainerType;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PredictorImportance implements GeneratorBase{

	/**
	 * Parallel to predictorImportances: the name at index i belongs to the importance at index i,
	 * so both lists must keep the same length and order.
	 */
	private List<String> predictorNames;
	private List<Double> predictorImportances;
	/**
	 * Set by extract and exposed through isNeedFootnote.
	 */
	private boolean isMoreThanTen;
	/**
	 * Stored by extract and read by generate, so generate depends on extract having run first.
	 */
	private Notification notification;
	private String warningMsgKey;
	
	public PredictorImportance()
	{
		predictorNames = new ArrayList<String>();
		predictorImportances = new ArrayList<Double>();
	}

	public List<String> getPredictorNames() {
		return predictorNames;
	}

	/**
	 * extract appends to whichever list is current, so a list passed in here must stay aligned
	 * with the importance list.
	 */
	public void setPredictorNames(List<String> predictorNames) {
		
		this.predictorNames = predictorNames;
	}

	public List<Double> getPredictorImportances() {
		return predictorImportances;
	}

	public void setPredictorImportances(
			List<Double> predictorImportances) 
	{
		
		this.predictorImportances = predictorImportances;
	}

	public boolean isNeedFootnote() {
		return isMoreThanTen;
	}

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) throws OutputMessageException {
		notification = (Notification) inputContainer.getContainerWhithoutException(SVMContainerType.NOTIFICATION);
		PMML pmml=(PMML)inputContainer.getContainerWhithoutException(SVMContainerType.PMML);
		// With no PMML container, nothing is collected and false is returned before the try block.
		if(pmml==null)
		{
			return false;
		}
		// Any null along the model, schema or field chain raises a NullPointerException, which is
		// rethrown as a Bad_XML_File message tagged with the SVM module.
		try
		{
			List<MiningField> miningFields=pmml.getGeneralRegressionModel().getMiningSchema().getMiningFieldList();
			if(miningFields.size()>0)
			{
				for(MiningField miningField:miningFields)
				{
					// Fields with an importance of exactly zero are skipped, so importances 0.4, 0
					// and 0.6 keep only two predictors.
					if(miningField.getImportance()!=0){
					
					  predictorNames.add(miningField.getName());
					  predictorImportances.add(miningField.getImportance());
					}
				}
			}
			
			// Eleven or more kept predictors turn on the footnote, while exactly ten leave it off.
			if(predictorImportances.size()>10)
			{
				isMoreThanTen=true;
			}
			else {
				isMoreThanTen=false;
			}
			
			// One index order is applied to both lists so that each name stays paired with its own
			// importance after sorting.
			List<Integer> sortIndexTemp=Sort.getsortindex(predictorImportances);
			predictorNames=Sort.sortByIndex(predictorNames, sortIndexTemp);
			predictorImportances=Sort.sortByIndex(predictorImportances, sortIndexTemp);
			
		}catch( NullPointerException e)
		{
			 throw new OutputMessageException(OutputMessages.Bad_XML_File, e.getLocalizedMessage(), "[SVM]");
		}

		return true;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(TableGenerator generator) {
		
		// This check comes before the emptiness check, so the warning leaf replaces the chart even
		// when predictors exist. It carries no JSON, only the localized text of AEQLE5003W.
		if(notification.getValueByKey("AEQLE0020W").size()>0) {
			warningMsgKey = "AEQLE5003W";

			Map<String,String> msgMap=new HashMap<String, String>();
			msgMap.put(this.warningMsgKey, generator.getProcessor().process(warningMsgKey));
			return new LeafJson("PredictorImportance", LeafJson.JSON_TYPE.visualization, "PredictorImportance", null,null,msgMap);
			
		}
		
		// If either list is empty, an empty leaf with no JSON is returned.
		if(predictorImportances.isEmpty()||predictorNames.isEmpty())
		{
			return new LeafJson("PredictorImportance", LeafJson.JSON_TYPE.visualization, "PredictorImportance", null,null);
		}
		else {
		// The generator object itself is passed as the template model.
		String json=generator.Generator(SVMConstants.VM_PATH + "PredictorImportance.vm", this);
		return new LeafJson("PredictorImportance", LeafJson.JSON_TYPE.visualization, "PredictorImportance", json,null);
		}
	}

}
