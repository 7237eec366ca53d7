// Stands in for xUtils 2 DbModelSelector: "SELECT expr,... FROM table WHERE ..." whose rows become DbModels.
package com.lidroid.xutils.db.sqlite;

import java.util.List;

public class DbModelSelector {

    private final Selector selector;
    private final String[] columnExpressions;

    DbModelSelector(Selector selector, String[] columnExpressions) {
        this.selector = selector;
        this.columnExpressions = columnExpressions;
    }

    public DbModelSelector where(String columnName, String op, Object value) {
        selector.where(columnName, op, value);
        return this;
    }

    public DbModelSelector and(WhereBuilder whereBuilder) {
        selector.and(whereBuilder);
        return this;
    }

    public Class<?> getEntityType() {
        return selector.getEntityType();
    }

    public List<Object> getBindArgs() {
        return selector.getBindArgs();
    }

    @Override
    public String toString() {
        // The selector's orderBy is left out of this SQL, while the xUtils DbModelSelector keeps
        // the selector's ORDER BY.
        return "SELECT " + String.join(",", columnExpressions) + " FROM " + selector.tableName + selector.whereSql();
    }
}
