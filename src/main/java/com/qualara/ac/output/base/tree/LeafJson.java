package com.qualara.ac.output.base.tree;

import java.util.Map;

/**
 * An output node whose content is JSON for a pivot table or a visualization, with localized
 * messages by key.
 */
public class LeafJson extends NodeBase {
	public enum JSON_TYPE {
		pivotTable, visualization
	}

	private final JSON_TYPE type;
	private final String json;
	private final Map<String, String> msgMap;

	public LeafJson(String id, JSON_TYPE type, String name, String json, Map<String, String> msgMap) {
		this(id, type, name, json, null, msgMap);
	}

	// The id and the template name are taken for the callers' sake and not kept.
	public LeafJson(String id, JSON_TYPE type, String name, String json, String template,
			Map<String, String> msgMap) {
		super(name);
		this.type = type;
		this.json = json;
		this.msgMap = msgMap;
	}

	public JSON_TYPE getType() {
		return type;
	}

	public String getJson() {
		return json;
	}

	public Map<String, String> getMsgMap() {
		return msgMap;
	}
}
