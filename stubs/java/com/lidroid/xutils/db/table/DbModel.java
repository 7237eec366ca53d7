// Stands in for xUtils 2 DbModel: one result row as column name -> text value.
package com.lidroid.xutils.db.table;

import java.util.HashMap;

public class DbModel {

    private final HashMap<String, String> dataMap = new HashMap<String, String>();

    public void add(String columnName, String value) {
        dataMap.put(columnName, value);
    }

    public HashMap<String, String> getDataMap() {
        return dataMap;
    }
}
