package com.qualara.ac.output.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the generators' inputs by container type.
 */
public class InputContainer {
	public interface Container_Type {
	}

	private final Map<Container_Type, Object> containers = new HashMap<Container_Type, Object>();

	public void addContainer(Container_Type type, Object container) {
		containers.put(type, container);
	}

	// Returns null when nothing was added under the type.
	public Object getContainerWhithoutException(Container_Type type) {
		return containers.get(type);
	}
}
