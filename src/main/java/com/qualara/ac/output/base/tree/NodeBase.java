package com.qualara.ac.output.base.tree;

/**
 * A node of the output tree.
 */
public abstract class NodeBase {
	private final String id;
	private final String name;

	protected NodeBase(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
