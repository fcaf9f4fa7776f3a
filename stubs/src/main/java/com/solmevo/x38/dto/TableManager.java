/* Stand-in for the web framework's table SQL builder: paging, multiselection, row positions, search and multiple delete over a DAO's query. */
package com.solmevo.x38.dto;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.util.StringUtils;

/**
 * Builds SQL around a DAO's query "SELECT t1.COL ALIAS, ... FROM TABLE t1 WHERE 1=1 ...". Values go
 * as {@code ?} into the caller's parameter list, in placeholder order; only the paging numbers
 * (typed Integers) and white-listed names are written into the SQL.
 * <p>
 * Key names: a key may be a column ({@code ID_TM00}) or a select alias ({@code IDTM00}), and one
 * element may hold several keys separated by commas ({@code "IDTM01,IDCATTM00"}). An alias maps to
 * its column through the given class: the field whose name upper-cased is the alias
 * ({@code idCatTm00}) gives the column in upper snake case ({@code ID_CAT_TM00}). A composite id is
 * the key values joined by {@link TableRequestDto.Core#getPkToken()}.
 */
public final class TableManager {

	/** Column with the position of a row in the ordered list (1-based), added by the reorder and search queries. */
	public static final String ROW_NUM_COLUMN = "RNUM";

	private static final Pattern KEY_SEPARATOR = Pattern.compile("\\s*,\\s*");
	private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z][A-Za-z0-9_$#]*");
	private static final Pattern FROM = Pattern.compile("\\sFROM\\s", Pattern.CASE_INSENSITIVE);

	private TableManager() {
	}

	/**
	 * The query ordered by {@code sidx sord} when {@code sidx} (upper-cased) is on the white list,
	 * then cut to the page {@code page} of {@code rows} rows with LIMIT/OFFSET.
	 */
	public static StringBuilder getPaginationQuery(TableRequestDto tableRequestDto, StringBuilder query, String[] orderByWhiteList) {
		StringBuilder sql = new StringBuilder(query);
		String column = whiteListed(tableRequestDto, orderByWhiteList);
		if (column != null) {
			sql.append(" ORDER BY ").append(column).append(direction(tableRequestDto));
		}
		appendPage(sql, tableRequestDto);
		return sql;
	}

	/**
	 * " AND (...)" to append after the DAO's WHERE: the selected ids, or with {@code selectedAll}
	 * every row but those ids (no id selected: no row, or every row). Written on columns; the id
	 * values are added to {@code params}.
	 */
	public static StringBuilder getSelectMultipleQuery(TableRequestDto tableRequestDto, Class<?> clazz, List<Object> params, String... keys) {
		List<String> columns = new ArrayList<String>();
		for (String key : splitKeys(keys)) {
			columns.add(toColumn(clazz, key));
		}
		return new StringBuilder(" AND ").append(selectionCondition(tableRequestDto, columns, params));
	}

	/**
	 * The selected rows with their position ({@value #ROW_NUM_COLUMN}) in the query ordered as
	 * {@link #getPaginationQuery} orders it. The id values are added to {@code params}, after the
	 * query's own values.
	 */
	public static StringBuilder getReorderQuery(StringBuilder query, TableRequestDto tableRequestDto, Class<?> clazz, List<Object> params, String[] keys) {
		List<String> columns = new ArrayList<String>();
		for (String key : splitKeys(keys)) {
			// A plain column condition would be pushed by H2 into the numbered subquery, which
			// would then number only the rows that meet it: COALESCE keeps it outside.
			String alias = "x38n." + toAlias(query, key);
			columns.add("COALESCE(" + alias + ", " + alias + ")");
		}
		StringBuilder sql = new StringBuilder("SELECT x38n.* FROM (").append(numbered(query, tableRequestDto)).append(") x38n WHERE ");
		sql.append(selectionCondition(tableRequestDto, columns, params));
		return sql.append(" ORDER BY x38n.").append(ROW_NUM_COLUMN);
	}

	/**
	 * The rows of the query that also meet {@code searchSQL} (" AND t1.X like ?...", on the
	 * query's table aliases), with their position ({@value #ROW_NUM_COLUMN}) in the query ordered
	 * as {@link #getPaginationQuery} orders it. The search runs on a copy of the query, so
	 * {@code filterParams} ends up holding the filter values, the filter values again and the
	 * search values: all the values of the returned SQL, in order.
	 */
	public static StringBuilder getSearchQuery(StringBuilder query, TableRequestDto tableRequestDto, Class<?> clazz, List<Object> filterParams,
			String searchSQL, List<Object> searchParams, List<String> fromAlias, String[] keys) {
		StringBuilder match = new StringBuilder();
		for (String key : splitKeys(keys)) {
			String alias = toAlias(query, key);
			match.append(match.length() > 0 ? " AND " : "").append("x38s.").append(alias).append(" = x38n.").append(alias);
		}
		StringBuilder sql = new StringBuilder("SELECT x38n.* FROM (").append(numbered(query, tableRequestDto)).append(") x38n");
		sql.append(" WHERE EXISTS (SELECT 1 FROM (").append(query).append(' ').append(searchSQL != null ? searchSQL : "").append(") x38s");
		sql.append(" WHERE ").append(match.length() > 0 ? match : "1=1").append(')');
		sql.append(" ORDER BY x38n.").append(ROW_NUM_COLUMN);
		List<Object> filterValues = new ArrayList<Object>(filterParams);
		filterParams.addAll(filterValues);
		if (searchParams != null) {
			filterParams.addAll(searchParams);
		}
		return sql;
	}

	/**
	 * "DELETE FROM table alias WHERE 1=1 (filter) AND (...)": the filtered rows that the
	 * multiselection names (with {@code selectedAll}, all filtered rows but the named ones). The
	 * filter values are in {@code mapaWhere}'s "params"; the caller appends the id values after
	 * them (a composite id split by the pk token), one per key column.
	 */
	public static StringBuilder getRemoveMultipleQuery(Map<String, ?> mapaWhere, TableRequestDto tableRequestDto, Class<?> clazz, String table,
			String alias, String[] keys) {
		String tableAlias = alias != null ? alias.trim() : "";
		StringBuilder sql = new StringBuilder("DELETE FROM ").append(table);
		if (!tableAlias.isEmpty()) {
			sql.append(' ').append(tableAlias);
		}
		sql.append(" WHERE 1=1");
		Object where = mapaWhere != null ? mapaWhere.get("query") : null;
		if (where != null) {
			sql.append(where);
		}
		List<String> columns = new ArrayList<String>();
		for (String key : splitKeys(keys)) {
			String column = toColumn(clazz, key);
			columns.add(tableAlias.isEmpty() || column.indexOf('.') >= 0 ? column : tableAlias + "." + column);
		}
		return sql.append(" AND ").append(selectionCondition(tableRequestDto, columns, null));
	}

	/* Shared with TableManagerJerarquia. */

	/** The white list's entry equal to the upper-cased sidx, or null. */
	static String whiteListed(TableRequestDto tableRequestDto, String[] whiteList) {
		if (tableRequestDto == null || tableRequestDto.getSidx() == null || whiteList == null) {
			return null;
		}
		String sidx = tableRequestDto.getSidx().trim().toUpperCase(Locale.ROOT);
		for (String entry : whiteList) {
			if (entry != null && entry.trim().toUpperCase(Locale.ROOT).equals(sidx)) {
				return entry.trim();
			}
		}
		return null;
	}

	static String direction(TableRequestDto tableRequestDto) {
		String sord = tableRequestDto != null ? tableRequestDto.getSord() : null;
		return sord != null && "desc".equalsIgnoreCase(sord.trim()) ? " DESC" : " ASC";
	}

	static void appendPage(StringBuilder sql, TableRequestDto tableRequestDto) {
		Integer rows = tableRequestDto != null ? tableRequestDto.getRows() : null;
		if (rows == null || rows.intValue() <= 0) {
			return;
		}
		Integer page = tableRequestDto.getPage();
		long first = (long) (page == null || page.intValue() < 1 ? 0 : page.intValue() - 1) * rows.intValue();
		sql.append(" LIMIT ").append(rows.intValue()).append(" OFFSET ").append(first);
	}

	/** The key names of the elements, each of which may hold several separated by commas. */
	static List<String> splitKeys(String... keys) {
		List<String> names = new ArrayList<String>();
		if (keys != null) {
			for (String key : keys) {
				if (key != null) {
					for (String name : KEY_SEPARATOR.split(key.trim())) {
						if (!name.isEmpty()) {
							names.add(name);
						}
					}
				}
			}
		}
		return names;
	}

	/** The query numbered with ROWNUM in the order of getPaginationQuery. */
	private static StringBuilder numbered(StringBuilder query, TableRequestDto tableRequestDto) {
		StringBuilder sql = new StringBuilder("SELECT x38q.*, ROWNUM ").append(ROW_NUM_COLUMN).append(" FROM (").append(query);
		String column = orderColumn(query, tableRequestDto);
		if (column != null) {
			sql.append(" ORDER BY ").append(column).append(direction(tableRequestDto));
		}
		return sql.append(") x38q");
	}

	/**
	 * The order column of a query with no white list at hand: sidx when it is a name that the
	 * query's select list gives to a column (the white lists hold those names).
	 */
	private static String orderColumn(CharSequence query, TableRequestDto tableRequestDto) {
		if (tableRequestDto == null || tableRequestDto.getSidx() == null) {
			return null;
		}
		String sidx = tableRequestDto.getSidx().trim();
		if (!IDENTIFIER.matcher(sidx).matches()) {
			return null;
		}
		Pattern named = Pattern.compile("(?:^|[\\s,])" + Pattern.quote(sidx) + "\\s*(?:,|$)", Pattern.CASE_INSENSITIVE);
		return named.matcher(selectList(query)).find() ? sidx.toUpperCase(Locale.ROOT) : null;
	}

	/** The select list of a query: from after SELECT to before its FROM. */
	private static String selectList(CharSequence query) {
		String text = query.toString().trim();
		if (text.regionMatches(true, 0, "SELECT", 0, 6)) {
			text = text.substring(6);
		}
		Matcher from = FROM.matcher(text);
		return (from.find() ? text.substring(0, from.start()) : text).trim();
	}

	/** The select alias of a key: the key itself, or the alias that the query gives to the column. */
	private static String toAlias(CharSequence query, String key) {
		if (key.indexOf('_') < 0) {
			return key;
		}
		Matcher aliased = Pattern.compile("(?:^|[\\s,.])" + Pattern.quote(key) + "\\s+(?:AS\\s+)?([A-Za-z][A-Za-z0-9_$#]*)\\s*(?:,|$)",
				Pattern.CASE_INSENSITIVE).matcher(selectList(query));
		return aliased.find() ? aliased.group(1) : key.replace("_", "");
	}

	/** The column of a key: a name with '_' is one; an alias goes through the class's fields. */
	private static String toColumn(Class<?> clazz, String key) {
		if (key.indexOf('_') >= 0 || key.indexOf('.') >= 0) {
			return key;
		}
		for (Class<?> type = clazz; type != null && type != Object.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (field.getName().equalsIgnoreCase(key)) {
					return toUpperSnake(field.getName());
				}
			}
		}
		return key;
	}

	/** idCatTm00 gives ID_CAT_TM00. */
	private static String toUpperSnake(String name) {
		StringBuilder column = new StringBuilder();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (i > 0 && Character.isUpperCase(c) && !Character.isUpperCase(name.charAt(i - 1)) && name.charAt(i - 1) != '_') {
				column.append('_');
			}
			column.append(Character.toUpperCase(c));
		}
		return column.toString();
	}

	/**
	 * "((C1 = ? AND C2 = ?) OR ...)" over the selected ids, or "(NOT (...))" with selectedAll;
	 * "(1=0)" when nothing is selected, "(1=1)" when all are. The id values go to params when
	 * it is not null.
	 */
	private static String selectionCondition(TableRequestDto tableRequestDto, List<String> columns, List<Object> params) {
		if (columns.isEmpty()) {
			throw new IllegalArgumentException("No key column given for the multiselection");
		}
		TableRequestDto.Multiselection multiselection = tableRequestDto != null ? tableRequestDto.getMultiselection() : null;
		boolean all = multiselection != null && Boolean.TRUE.equals(multiselection.getSelectedAll());
		List<String> ids = multiselection != null && multiselection.getSelectedIds() != null
				? multiselection.getSelectedIds() : Collections.<String>emptyList();
		if (ids.isEmpty()) {
			return all ? "(1=1)" : "(1=0)";
		}
		StringBuilder any = new StringBuilder();
		for (String id : ids) {
			String[] values = splitId(tableRequestDto, id, columns.size());
			any.append(any.length() > 0 ? " OR (" : "(");
			for (int i = 0; i < values.length; i++) {
				any.append(i > 0 ? " AND " : "").append(columns.get(i)).append(" = ?");
				if (params != null) {
					params.add(values[i]);
				}
			}
			any.append(')');
		}
		return all ? "(NOT (" + any + "))" : "(" + any + ")";
	}

	/** The key values of an id: the id itself for one key, else split (literally) by the pk token. */
	private static String[] splitId(TableRequestDto tableRequestDto, String id, int keyCount) {
		if (keyCount == 1) {
			return new String[] { id };
		}
		String token = tableRequestDto.getCore() != null && StringUtils.hasLength(tableRequestDto.getCore().getPkToken())
				? tableRequestDto.getCore().getPkToken() : "~";
		String[] values = StringUtils.delimitedListToStringArray(id, token);
		if (values.length != keyCount) {
			throw new IllegalArgumentException("The id '" + id + "' does not hold " + keyCount + " values joined by '" + token + "'");
		}
		return values;
	}
}
