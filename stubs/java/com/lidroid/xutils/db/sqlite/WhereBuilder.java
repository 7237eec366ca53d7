// Stands in for xUtils 2 WhereBuilder: "col op ?" terms joined by AND, with their values kept as bind arguments.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {

    final StringBuilder sql = new StringBuilder();
    final List<Object> args = new ArrayList<Object>();

    public static WhereBuilder b(String columnName, String op, Object value) {
        return new WhereBuilder().and(columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        if (sql.length() > 0) {
            sql.append(" AND ");
        }
        sql.append(columnName).append(' ').append(op).append(" ?");
        args.add(value);
        return this;
    }

    void and(WhereBuilder other) {
        sql.append(" AND (").append(other.sql).append(')');
        args.addAll(other.args);
    }

    @Override
    public String toString() {
        return sql.toString();
    }
}
