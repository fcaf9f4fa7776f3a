/* Stand-in for the web framework's row number extractor: turns the rows of a position query into TableRowDto. */
package com.solmevo.x38.dao;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

import com.solmevo.x38.dto.TableManager;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

/**
 * One {@link TableRowDto} per row, its model from the row mapper. With a {@link TableRequestDto},
 * the row number column of TableManager's reorder and search queries ({@value TableManager#ROW_NUM_COLUMN})
 * gives {@code tableLine}, and the page size {@code rows} gives {@code page} and {@code pageLine};
 * a query without that column is numbered in the order of its rows. With key names instead, the
 * rows are numbered in their order ({@code tableLine}) and carry no page.
 */
public class RowNumResultSetExtractor<T> implements ResultSetExtractor<List<TableRowDto<T>>> {

	private final RowMapper<T> rowMapper;
	private final TableRequestDto tableRequestDto;

	public RowNumResultSetExtractor(RowMapper<T> rowMapper, TableRequestDto tableRequestDto) {
		this.rowMapper = rowMapper;
		this.tableRequestDto = tableRequestDto;
	}

	/**
	 * For a query that is not paged (a tree's children): {@code keys} names its key columns, which
	 * the row mapper reads itself.
	 */
	public RowNumResultSetExtractor(RowMapper<T> rowMapper, String[] keys) {
		this.rowMapper = rowMapper;
		this.tableRequestDto = null;
	}

	@Override
	public List<TableRowDto<T>> extractData(ResultSet rs) throws SQLException {
		boolean paged = this.tableRequestDto != null;
		boolean numbered = paged && hasColumn(rs, TableManager.ROW_NUM_COLUMN);
		Integer size = paged ? this.tableRequestDto.getRows() : null;
		List<TableRowDto<T>> list = new ArrayList<TableRowDto<T>>();
		int rowNum = 0;
		while (rs.next()) {
			TableRowDto<T> row = new TableRowDto<T>();
			row.setModel(this.rowMapper.mapRow(rs, rowNum));
			int line = numbered ? rs.getInt(TableManager.ROW_NUM_COLUMN) : rowNum + 1;
			row.setTableLine(line);
			if (paged) {
				if (size != null && size.intValue() > 0) {
					row.setPage((line - 1) / size + 1);
					row.setPageLine((line - 1) % size + 1);
				} else {
					row.setPage(1);
					row.setPageLine(line);
				}
			}
			list.add(row);
			rowNum++;
		}
		return list;
	}

	private static boolean hasColumn(ResultSet rs, String column) throws SQLException {
		ResultSetMetaData metaData = rs.getMetaData();
		for (int i = 1; i <= metaData.getColumnCount(); i++) {
			if (column.equalsIgnoreCase(metaData.getColumnLabel(i))) {
				return true;
			}
		}
		return false;
	}
}
