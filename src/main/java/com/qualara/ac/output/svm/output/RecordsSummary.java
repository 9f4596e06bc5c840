/*
 * Builds the case processing summary for SVM output from the StatXML container. extract decides
 * whether a frequency weight field is set and reads weighted and unweighted totals and dropped
 * counts from the first PMML model's predictive summary. From these it derives the included counts
 * and the weighted percentages, and it collects footnote keys from the excluded counts and from
 * notification messages. generate copies all of these values into a map, renders the
 * RecordsSummary template and returns the result as a pivot table leaf.
 */
package com.qualara.ac.output.svm.output;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.svm.output.data.SVMConstants;
import com.qualara.ac.output.svm.output.data.SVMContainerType;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.PredictiveSummary;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordsSummary implements GeneratorBase{
	private Notification notification;
	/**
	 * All counts start at zero, so generate still has values to render when no predictive summary
	 * is found.
	 */
	private boolean hasFrequencyWeight = false;
	private Integer includedNumberWeighted=0;
	private Integer excludedNumberWeighted=0;
	private Integer totalNumberWeighted=0;
	private Integer includedNumberUnWeighted=0;
	private Integer excludedNumberUnWeighted=0;
	private Integer totalNumberUnWeighted=0;
	private double includedPercent = 0;
	private double excludedPercent = 0;
	private List<String> warningMsgKeys = new ArrayList<String>();
	/**
	 * Footnote keys are appended in extract and never cleared, so each extract call adds its keys
	 * again.
	 */
	private List<String> footnotes = new ArrayList<String>();

	
	public boolean hasFrequencyWeight() {
		return hasFrequencyWeight;
	}

	public Integer getIncludedNumberWeighted() {
		return includedNumberWeighted;
	}

	public Integer getExcludedNumberWeighted() {
		return excludedNumberWeighted;
	}

	public Integer getTotalNumberWeighted() {
		return totalNumberWeighted;
	}

	public Integer getIncludedNumberUnWeighted() {
		return includedNumberUnWeighted;
	}

	public Integer getExcludedNumberUnWeighted() {
		return excludedNumberUnWeighted;
	}

	public Integer getTotalNumberUnWeighted() {
		return totalNumberUnWeighted;
	}

	public double getIncludedPercent() {
		return includedPercent;
	}

	public double getExcludedPercent() {
		return excludedPercent;
	}
	
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		StatXML statXML = (StatXML) inputContainer.getContainerWhithoutException(SVMContainerType.STATXML);
		// With no StatXML container, false is returned and every count stays at zero.
		if(statXML == null) {
			return false;
		}
		String frequencyWeightField = statXML.getParameterValue("frequencyWeightField");
		// A missing or empty frequencyWeightField parameter both mean the data is unweighted.
		if(frequencyWeightField == null || frequencyWeightField.isEmpty()) {
			this.hasFrequencyWeight = false;
		} else {
			this.hasFrequencyWeight = true;
		}
		List<PMMLModel> pmmlModels = statXML.getPMMLModelList();
		// A null or empty model list skips the summary, leaving the counts at zero.
		if(pmmlModels!=null && pmmlModels.size()>0) {
			// only get records summary info from PMMLModels[0]
			PMMLModel pmmlModel = pmmlModels.get(0);
			// A model without a predictive summary also leaves all counts at zero.
			PredictiveSummary predictiveSummary = pmmlModel.getPredictiveSummary();
			if(predictiveSummary != null) {
				/* weighted/unweighted cases of inclued and excluded are from totalFreq/droppedFreq and totalCount/droppedCount in StatXML respectively
				*/
				this.totalNumberWeighted = predictiveSummary.getTotalFreq();
				this.excludedNumberWeighted = predictiveSummary.getDroppedFreq();
				// The included count is derived rather than read. For example, a weighted total of
				// 200 with 50 dropped gives 150.
				this.includedNumberWeighted = this.totalNumberWeighted - this.excludedNumberWeighted;
				this.totalNumberUnWeighted = predictiveSummary.getTotalCount();
				this.excludedNumberUnWeighted = predictiveSummary.getDroppedCount();
				// The unweighted count is derived the same way, so 120 cases with 10 dropped gives
				// 110.
				this.includedNumberUnWeighted = this.totalNumberUnWeighted - this.excludedNumberUnWeighted;
			}
		}
		// Percentages stay 0 unless the weighted total is non-zero. They use weighted
		// counts: total 200 with 50 excluded gives 75.0 and 25.0.
		if(0!=this.totalNumberWeighted){
			this.includedPercent = ((double)this.includedNumberWeighted)/((double)this.totalNumberWeighted)*(100);
			this.excludedPercent = ((double)this.excludedNumberWeighted)/((double)this.totalNumberWeighted)*(100);
		}
		// The footnote is added when either the weighted or the unweighted excluded count is
		// non-zero.
		if(this.excludedNumberWeighted != 0 || this.excludedNumberUnWeighted != 0){
			this.footnotes.add("UserMissingExcluded");
		}
		notification = (Notification) inputContainer.getContainerWhithoutException(SVMContainerType.NOTIFICATION);
		// Footnote keys are added in this order, AEQSV0004W then AEQSV0003W, whenever the
		// notification holds any value under that key.
		if(notification.getValueByKey("AEQSV0004W").size()>0){
			this.footnotes.add("AEQSV0004W");
		}
		if(notification.getValueByKey("AEQSV0003W").size()>0){
			this.footnotes.add("AEQSV0003W");
		}
		return true;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(TableGenerator generator) {
		// The map keys are the names the RecordsSummary template receives.
		Map<String, Object> output = new HashMap<String, Object>();

		output.put("hasFrequencyWeight", this.hasFrequencyWeight);
		output.put("includedNumberWeighted", this.includedNumberWeighted);
		output.put("excludedNumberWeighted", this.excludedNumberWeighted);
		output.put("totalNumberWeighted", this.totalNumberWeighted);
		output.put("includedPercent", this.includedPercent);
		output.put("excludedPercent", this.excludedPercent);
		output.put("includedNumberUnWeighted", this.includedNumberUnWeighted);
		output.put("excludedNumberUnWeighted", this.excludedNumberUnWeighted);
		output.put("totalNumberUnWeighted", this.totalNumberUnWeighted);
		output.put("footnotes", this.footnotes);
		output.put("warningMsg", this.warningMsgKeys);
		
		String json = generator.Generator(SVMConstants.VM_PATH + "RecordsSummary.vm", output);
		// A localized message map is attached only when warning keys exist; otherwise the leaf
		// gets null.
		if(warningMsgKeys.size() > 0) {
			Map<String, String> msgMap = new HashMap<String, String>();
			for (String key : warningMsgKeys) {
				msgMap.put(key, generator.getProcessor().process(key));
			}
			return new LeafJson("RecordsSummary", LeafJson.JSON_TYPE.pivotTable, "RecordsSummary", json, msgMap);
		} else {
			return new LeafJson("RecordsSummary", LeafJson.JSON_TYPE.pivotTable, "RecordsSummary", json, null);
		}
	}

}
