/* Stand-in for the web framework's tree row: a model and its place in the tree. */
package com.solmevo.x38.dto;

/**
 * A row of a tree listing: its {@code level} (1 for a root), the names from the root down to it
 * ({@code parentNodes}), whether it has no children ({@code isLeaf}) and whether it met the
 * filter ({@code filter}).
 */
public class JerarquiaDto<T> {

	private T model;
	private Integer level;
	private String parentNodes;
	private Boolean isLeaf;
	private Boolean filter;

	public T getModel() {
		return this.model;
	}

	public void setModel(T model) {
		this.model = model;
	}

	public Integer getLevel() {
		return this.level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public String getParentNodes() {
		return this.parentNodes;
	}

	public void setParentNodes(String parentNodes) {
		this.parentNodes = parentNodes;
	}

	/** A Boolean getter named getIsLeaf, so the JSON property is "isLeaf". */
	public Boolean getIsLeaf() {
		return this.isLeaf;
	}

	public void setIsLeaf(Boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	public Boolean getFilter() {
		return this.filter;
	}

	public void setFilter(Boolean filter) {
		this.filter = filter;
	}
}
