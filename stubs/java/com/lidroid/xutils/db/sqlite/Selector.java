// Stands in for xUtils 2 Selector: builds "SELECT * FROM table WHERE ... ORDER BY ..." for a bean class.
package com.lidroid.xutils.db.sqlite;

import com.lidroid.xutils.db.table.TableUtils;

import java.util.ArrayList;
import java.util.List;

public class Selector {

    private final Class<?> entityType;
    final String tableName;
    WhereBuilder where;
    private String orderBy;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
        this.tableName = TableUtils.getTableName(entityType);
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String columnName, String op, Object value) {
        where = WhereBuilder.b(columnName, op, value);
        return this;
    }

    public Selector and(String columnName, String op, Object value) {
        where.and(columnName, op, value);
        return this;
    }

    public Selector and(WhereBuilder whereBuilder) {
        where.and(whereBuilder);
        return this;
    }

    public Selector orderBy(String columnName) {
        // Each call replaces the earlier order; xUtils keeps a list, so repeated orderBy calls add
        // sort columns.
        orderBy = columnName;
        return this;
    }

    public Selector orderBy(String columnName, boolean desc) {
        orderBy = columnName + (desc ? " DESC" : "");
        return this;
    }

    public DbModelSelector select(String... columnExpressions) {
        return new DbModelSelector(this, columnExpressions);
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /** The values of the "?" placeholders, in order. */
    public List<Object> getBindArgs() {
        return where == null ? new ArrayList<Object>() : where.args;
    }

    String whereSql() {
        return where == null ? "" : " WHERE " + where;
    }

    @Override
    public String toString() {
        return "SELECT * FROM " + tableName + whereSql() + (orderBy == null ? "" : " ORDER BY " + orderBy);
    }
}
