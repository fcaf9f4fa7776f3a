/* Stand-in for the web framework's table request: paging, ordering and multiselection sent by a table page as JSON. */
package com.solmevo.x38.dto;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The table state of a request: page size {@code rows}, {@code page} (1-based), order column
 * {@code sidx} and direction {@code sord}, the rows the user selected, and the token that joins
 * the values of a composite key in one id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TableRequestDto {

	private Integer rows;
	private Integer page;
	private String sidx;
	private String sord;
	private Multiselection multiselection = new Multiselection();
	private Core core = new Core();

	public Integer getRows() {
		return this.rows;
	}

	public void setRows(Integer rows) {
		this.rows = rows;
	}

	public Integer getPage() {
		return this.page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public String getSidx() {
		return this.sidx;
	}

	public void setSidx(String sidx) {
		this.sidx = sidx;
	}

	public String getSord() {
		return this.sord;
	}

	public void setSord(String sord) {
		this.sord = sord;
	}

	public Multiselection getMultiselection() {
		return this.multiselection;
	}

	/** A null multiselection (JSON null) stands for none selected. */
	public void setMultiselection(Multiselection multiselection) {
		this.multiselection = multiselection != null ? multiselection : new Multiselection();
	}

	public Core getCore() {
		return this.core;
	}

	/** A null core (JSON null) stands for the default token "~". */
	public void setCore(Core core) {
		this.core = core != null ? core : new Core();
	}

	/**
	 * The selected rows: the ids in {@code selectedIds} or, when {@code selectedAll} is true, every
	 * row but those ids.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Multiselection {

		private Boolean selectedAll = Boolean.FALSE;
		private List<String> selectedIds = new ArrayList<String>();

		public Boolean getSelectedAll() {
			return this.selectedAll;
		}

		public void setSelectedAll(Boolean selectedAll) {
			this.selectedAll = selectedAll;
		}

		public List<String> getSelectedIds() {
			return this.selectedIds;
		}

		/** A null list (JSON null) stands for no id. */
		public void setSelectedIds(List<String> selectedIds) {
			this.selectedIds = selectedIds != null ? selectedIds : new ArrayList<String>();
		}
	}

	/**
	 * {@code pkToken} joins the values of a composite key into one id ("12~3").
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Core {

		private String pkToken = "~";

		public String getPkToken() {
			return this.pkToken;
		}

		public void setPkToken(String pkToken) {
			this.pkToken = pkToken;
		}
	}
}
