/* Stand-in for the web framework's tree table SQL builder: a table whose rows name their parent, listed as a tree. */
package com.solmevo.x38.dto;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tree SQL over the first table of {@code from}, whose {@code parentColumn} holds the parent's key
 * (with a composite key, its first column). Roots are the rows with no parent, or whose parent is
 * not in the table. The key argument is column names ({@code "ID_TM00"}, or {@code "ID_TM01,ID_CAT_TM00"}
 * for a composite key); the alias of a key column is its name without '_' ({@code IDTM00}).
 * <p>
 * Every statement opens with {@code WITH RECURSIVE}, a tree of all rows of the table (key, level,
 * the names from the root down, a sort path), and its final SELECT joins that tree to the tables
 * of {@code from} and applies the DAO's filter ({@code mapaWhere}): the caller binds only the
 * filter's "params" and may append ORDER BY/LIMIT, never wrap the statement. The tree has no
 * parameter (H2 1.3 takes parameters only in the final SELECT) and its columns come out as
 * VARCHAR (hence the casts). Its name is derived from its definition: H2 leaves the tree as a
 * temporary view in the session, so one name never gets two definitions.
 */
public final class TableManagerJerarquia {

	/** Alias of the tree in the final SELECT, which getPaginationQuery orders by. */
	private static final String TREE = "x38h";
	/** Width of a key value in the sort path, so that sorting the paths sorts the tree. */
	private static final int KEY_WIDTH = 20;
	/** Depth at which the tree stops, in case the parent links loop. */
	private static final int MAX_LEVEL = 100;

	private TableManagerJerarquia() {
	}

	/**
	 * The filtered rows with the DAO's select list ({@code query}, "SELECT t1.X ALIAS, ..." with no
	 * FROM) plus LEVEL (1 for a root), PARENTNODES (the {@code nameColumn} values from the root down
	 * to the row, joined by "/"), ISLEAF ('true' when no row has it as parent) and FILTER ('true'
	 * when the filter has any condition, that is when the row is listed because it met it).
	 */
	public static StringBuilder getQuery(TableRequestDto tableRequestDto, StringBuilder query, Map<String, ?> mapaWhere, String pk,
			String parentColumn, String nameColumn, List<String> from, List<String> fromAlias) {
		List<String> keys = TableManager.splitKeys(pk);
		String table = from.get(0).trim();
		String alias = firstAlias(from, fromAlias);
		String filter = filter(mapaWhere);
		Tree tree = new Tree(table, keys, parentColumn, nameColumn);
		StringBuilder sql = new StringBuilder(tree.sql).append(' ').append(query.toString().trim());
		sql.append(", CAST(").append(TREE).append(".LVL AS INT) LEVEL, ").append(TREE).append(".PN PARENTNODES");
		sql.append(", CASE WHEN EXISTS (SELECT 1 FROM ").append(table).append(" x38c WHERE x38c.").append(parentColumn).append(" = ")
				.append(alias).append('.').append(keys.get(0)).append(") THEN 'false' ELSE 'true' END ISLEAF");
		sql.append(", '").append(!filter.trim().isEmpty()).append("' FILTER");
		appendFrom(sql, from, fromAlias).append(", ").append(tree.name).append(' ').append(TREE);
		return sql.append(joinTree(alias, TREE, keys)).append(filter);
	}

	/** The tree query ordered by sidx when on the white list, else in tree order, then one page. */
	public static StringBuilder getPaginationQuery(TableRequestDto tableRequestDto, StringBuilder query, String[] whiteList) {
		StringBuilder sql = new StringBuilder(query).append(" ORDER BY ");
		String column = TableManager.whiteListed(tableRequestDto, whiteList);
		if (column != null) {
			sql.append(column).append(TableManager.direction(tableRequestDto)).append(", ");
		}
		sql.append(TREE).append(".SP");
		TableManager.appendPage(sql, tableRequestDto);
		return sql;
	}

	/** The number of rows of {@link #getQuery}: the filtered rows. */
	public static StringBuilder getQueryCount(TableRequestDto tableRequestDto, Map<String, ?> mapaWhere, String pk, String parentColumn,
			List<String> from, List<String> fromAlias) {
		List<String> keys = TableManager.splitKeys(pk);
		Tree tree = new Tree(from.get(0).trim(), keys, parentColumn, null);
		StringBuilder sql = new StringBuilder(tree.sql).append(" SELECT COUNT(1)");
		appendFrom(sql, from, fromAlias).append(", ").append(tree.name).append(' ').append(TREE);
		return sql.append(joinTree(firstAlias(from, fromAlias), TREE, keys)).append(filter(mapaWhere));
	}

	/**
	 * The keys (aliased: the column name without '_') of the descendants of the filtered rows, in
	 * tree order, each once.
	 */
	public static StringBuilder getQueryChildren(TableRequestDto tableRequestDto, Map<String, ?> mapaWhere, String pk, String parentColumn,
			List<String> from, List<String> fromAlias) {
		List<String> keys = TableManager.splitKeys(pk);
		String table = from.get(0).trim();
		Tree tree = new Tree(table, keys, parentColumn, null);
		StringBuilder sql = new StringBuilder(tree.sql).append(" SELECT ");
		for (int i = 0; i < keys.size(); i++) {
			sql.append(i > 0 ? ", " : "").append("x38r.").append(keys.get(i)).append(' ').append(keys.get(i).replace("_", ""));
		}
		sql.append(" FROM ").append(table).append(" x38r, ").append(tree.name).append(" x38d").append(joinTree("x38r", "x38d", keys));
		// x38d descends from x38f, a filtered row, when x38f's sort path starts x38d's.
		sql.append(" AND EXISTS (SELECT 1");
		appendFrom(sql, from, fromAlias).append(", ").append(tree.name).append(" x38f").append(joinTree(firstAlias(from, fromAlias), "x38f", keys));
		sql.append(" AND LENGTH(x38d.SP) > LENGTH(x38f.SP) AND SUBSTR(x38d.SP, 1, LENGTH(x38f.SP)) = x38f.SP").append(filter(mapaWhere)).append(')');
		return sql.append(" ORDER BY x38d.SP");
	}

	/**
	 * "WITH RECURSIVE name(K1.., LVL, PN, SP) AS (roots UNION ALL children)": every row of the
	 * table with its key, level, the names from the root down (when a name column is given) and
	 * its sort path (the fixed-width keys from the root down).
	 */
	private static final class Tree {

		final String name;
		final String sql;

		Tree(String table, List<String> keys, String parentColumn, String nameColumn) {
			String self = "@T";
			StringBuilder columns = new StringBuilder();
			StringBuilder rootKeys = new StringBuilder();
			StringBuilder childKeys = new StringBuilder();
			for (int i = 0; i < keys.size(); i++) {
				columns.append('K').append(i + 1).append(", ");
				rootKeys.append("r.").append(keys.get(i)).append(", ");
				childKeys.append("c.").append(keys.get(i)).append(", ");
			}
			StringBuilder sql = new StringBuilder("WITH RECURSIVE ").append(self).append('(').append(columns).append("LVL, PN, SP) AS (");
			sql.append("SELECT ").append(rootKeys).append("1, ").append(nameColumn != null ? "COALESCE(r." + nameColumn + ", '')" : "''");
			sql.append(", ").append(sortKey("r", keys)).append(" FROM ").append(table).append(" r WHERE r.").append(parentColumn);
			sql.append(" IS NULL OR NOT EXISTS (SELECT 1 FROM ").append(table).append(" p WHERE p.").append(keys.get(0)).append(" = r.")
					.append(parentColumn).append(')');
			sql.append(" UNION ALL SELECT ").append(childKeys).append("CAST(").append(self).append(".LVL AS INT) + 1, ");
			sql.append(nameColumn != null ? self + ".PN || '/' || COALESCE(c." + nameColumn + ", '')" : "''");
			sql.append(", ").append(self).append(".SP || '/' || ").append(sortKey("c", keys));
			sql.append(" FROM ").append(table).append(" c, ").append(self).append(" WHERE c.").append(parentColumn).append(" = ").append(self)
					.append(".K1 AND CAST(").append(self).append(".LVL AS INT) < ").append(MAX_LEVEL).append(')');
			String definition = sql.toString();
			this.name = "X38T" + Integer.toHexString(definition.hashCode()).toUpperCase(Locale.ROOT);
			this.sql = definition.replace(self, this.name);
		}

		private static String sortKey(String alias, List<String> keys) {
			StringBuilder key = new StringBuilder();
			for (int i = 0; i < keys.size(); i++) {
				key.append(i > 0 ? " || " : "").append("LPAD(").append(alias).append('.').append(keys.get(i)).append(", ").append(KEY_WIDTH)
						.append(", '0')");
			}
			return key.toString();
		}
	}

	/** " FROM T1 a1, T2 a2 ...". */
	private static StringBuilder appendFrom(StringBuilder sql, List<String> from, List<String> fromAlias) {
		sql.append(" FROM ");
		for (int i = 0; i < from.size(); i++) {
			sql.append(i > 0 ? ", " : "").append(from.get(i).trim());
			String alias = fromAlias != null && i < fromAlias.size() && fromAlias.get(i) != null ? fromAlias.get(i).trim() : "";
			if (!alias.isEmpty()) {
				sql.append(' ').append(alias);
			}
		}
		return sql;
	}

	/** " WHERE a.K1 = t.K1 AND ..." joining a table alias to the tree alias on the key columns. */
	private static StringBuilder joinTree(String alias, String tree, List<String> keys) {
		StringBuilder join = new StringBuilder(" WHERE ");
		for (int i = 0; i < keys.size(); i++) {
			join.append(i > 0 ? " AND " : "").append(alias).append('.').append(keys.get(i)).append(" = ").append(tree).append(".K").append(i + 1);
		}
		return join;
	}

	/** The alias of the first table, or its name when it has none. */
	private static String firstAlias(List<String> from, List<String> fromAlias) {
		String alias = fromAlias != null && !fromAlias.isEmpty() && fromAlias.get(0) != null ? fromAlias.get(0).trim() : "";
		return alias.isEmpty() ? from.get(0).trim() : alias;
	}

	private static String filter(Map<String, ?> mapaWhere) {
		Object where = mapaWhere != null ? mapaWhere.get("query") : null;
		return where != null ? where.toString() : "";
	}
}
