/* Stand-in for the web framework's table row: a model and where it sits in the ordered list. */
package com.solmevo.x38.dto;

/**
 * A row and its place: {@code tableLine} in the whole ordered list, {@code page} and
 * {@code pageLine} within the pages. All 1-based.
 */
public class TableRowDto<T> {

	private Integer page;
	private Integer pageLine;
	private Integer tableLine;
	private T model;

	public Integer getPage() {
		return this.page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getPageLine() {
		return this.pageLine;
	}

	public void setPageLine(Integer pageLine) {
		this.pageLine = pageLine;
	}

	public Integer getTableLine() {
		return this.tableLine;
	}

	public void setTableLine(Integer tableLine) {
		this.tableLine = tableLine;
	}

	public T getModel() {
		return this.model;
	}

	public void setModel(T model) {
		this.model = model;
	}
}
