package com.qualara.ac.output.base.tree;

/**
 * A node of the output tree.
 */
public abstract class NodeBase {
	private final String name;

	protected NodeBase(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
