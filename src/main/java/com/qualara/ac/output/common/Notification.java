package com.qualara.ac.output.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages raised while the model was built, by message key.
 */
public class Notification {
	private final Map<String, List<String>> messages = new HashMap<String, List<String>>();

	public void addMessage(String key, String message) {
		messages.computeIfAbsent(key, k -> new ArrayList<String>()).add(message);
	}

	// Empty for a key never raised.
	public List<String> getValueByKey(String key) {
		return messages.getOrDefault(key, Collections.<String>emptyList());
	}
}
