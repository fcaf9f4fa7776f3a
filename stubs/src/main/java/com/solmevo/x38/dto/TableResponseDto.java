/* Stand-in for the web framework's table response: one page of rows and the paging totals. */
package com.solmevo.x38.dto;

import java.util.List;

/**
 * One page of a table: {@code page} (1-based), {@code total} pages, {@code records} in all and the
 * {@code rows} of the page.
 */
public class TableResponseDto<T> {

	private Integer page;
	private Integer total;
	private Long records;
	private List<T> rows;

	public TableResponseDto() {
	}

	/**
	 * The page comes from the request and the number of pages from the records and the page size.
	 * With no request or no page size, everything is on one page.
	 */
	public TableResponseDto(TableRequestDto tableRequestDto, Long records, List<T> rows) {
		this.records = records;
		this.rows = rows;
		Integer size = tableRequestDto != null ? tableRequestDto.getRows() : null;
		if (size == null || size.intValue() <= 0) {
			this.page = 1;
			this.total = 1;
		} else {
			Integer requested = tableRequestDto.getPage();
			this.page = (requested == null || requested.intValue() < 1) ? 1 : requested;
			long all = records != null ? records.longValue() : 0L;
			this.total = (int) ((all + size - 1) / size);
		}
	}

	public Integer getPage() {
		return this.page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getTotal() {
		return this.total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public Long getRecords() {
		return this.records;
	}

	public void setRecords(Long records) {
		this.records = records;
	}

	public List<T> getRows() {
		return this.rows;
	}

	public void setRows(List<T> rows) {
		this.rows = rows;
	}
}
