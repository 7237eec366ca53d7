// Stands in for xUtils 2 DbUtils: stores annotated beans in an Android SQLite database (one shared instance per database file).
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.util.Log;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.DbModelSelector;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.db.table.TableUtils;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DbUtils {

    private static final HashMap<String, DbUtils> instances = new HashMap<String, DbUtils>();

    private final SQLiteDatabase database;
    private final Set<String> createdTables = new HashSet<String>();
    private boolean debug;

    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;

        public DaoConfig(Context context) {
            this.context = context;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }

    private DbUtils(DaoConfig config) {
        database = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        // The version is only recorded, whereas xUtils, on finding a changed version, calls its
        // upgrade listener or drops all tables.
        database.setVersion(config.dbVersion);
    }

    public static synchronized DbUtils create(DaoConfig config) {
        String path = config.context.getDatabasePath(config.dbName).getPath();
        DbUtils db = instances.get(path);
        if (db == null || !db.database.isOpen()) {
            db = new DbUtils(config);
            instances.put(path, db);
        }
        return db;
    }

    public DbUtils configDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void save(Object entity) throws DbException {
        createTableIfNotExist(entity.getClass());
        insert("INSERT", entity);
    }

    public void saveOrUpdateAll(List<?> entities) throws DbException {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        createTableIfNotExist(entities.get(0).getClass());
        database.beginTransaction();
        try {
            for (Object entity : entities) {
                insert("REPLACE", entity);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void update(Object entity) throws DbException {
        if (!tableExists(entity.getClass())) {
            return;
        }
        List<Field> fields = TableUtils.getColumnFields(entity.getClass());
        StringBuilder sql = new StringBuilder("UPDATE " + TableUtils.getTableName(entity.getClass()) + " SET ");
        Object[] args = new Object[fields.size()];
        for (int i = 1; i < fields.size(); i++) {
            sql.append(i > 1 ? "," : "").append(TableUtils.getColumnName(fields.get(i))).append("=?");
            args[i - 1] = value(entity, fields.get(i));
        }
        sql.append(" WHERE ").append(TableUtils.getColumnName(fields.get(0))).append("=?");
        args[fields.size() - 1] = value(entity, fields.get(0));
        exec(sql.toString(), args);
    }

    public void delete(Object entity) throws DbException {
        if (!tableExists(entity.getClass())) {
            return;
        }
        Field id = TableUtils.getColumnFields(entity.getClass()).get(0);
        exec("DELETE FROM " + TableUtils.getTableName(entity.getClass()) + " WHERE " + TableUtils.getColumnName(id) + "=?",
                new Object[]{value(entity, id)});
    }

    /**
     * Each delete runs on its own here, whereas xUtils wraps the whole list in one transaction, so
     * in this stub a failure part way leaves the earlier rows deleted.
     */
    public void deleteAll(List<?> entities) throws DbException {
        for (Object entity : entities) {
            delete(entity);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T findFirst(Selector selector) throws DbException {
        List<T> list = find(selector.getEntityType(), selector + " LIMIT 1", selector.getBindArgs());
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> findAll(Selector selector) throws DbException {
        return find(selector.getEntityType(), selector.toString(), selector.getBindArgs());
    }

    public List<DbModel> findDbModelAll(DbModelSelector selector) throws DbException {
        if (!tableExists(selector.getEntityType())) {
            return null;
        }
        Cursor cursor = query(selector.toString(), selector.getBindArgs());
        List<DbModel> models = new ArrayList<DbModel>();
        try {
            while (cursor.moveToNext()) {
                DbModel model = new DbModel();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    model.add(cursor.getColumnName(i), cursor.getString(i));
                }
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    public Cursor execQuery(String sql) throws DbException {
        return query(sql, new ArrayList<Object>());
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> find(Class<?> entityType, String sql, List<Object> args) throws DbException {
        if (!tableExists(entityType)) {
            return null;
        }
        List<T> list = new ArrayList<T>();
        Cursor cursor = query(sql, args);
        try {
            while (cursor.moveToNext()) {
                Object entity = entityType.getDeclaredConstructor().newInstance();
                for (Field field : TableUtils.getColumnFields(entityType)) {
                    int index = cursor.getColumnIndex(TableUtils.getColumnName(field));
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(entity, read(cursor, index, field.getType()));
                    }
                }
                list.add((T) entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new DbException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) == 1;
        }
        return cursor.getString(index);
    }

    private static String sqlType(Class<?> type) {
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        } else if (type == Date.class || type == long.class || type == Long.class || type == int.class
                || type == Integer.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        return "TEXT";
    }

    /** A field's value as SQLite stores it: a Date as its epoch milliseconds, a boolean as 1 or 0. */
    private static Object value(Object entity, Field field) throws DbException {
        try {
            Object v = field.get(entity);
            if (v instanceof Date) {
                return ((Date) v).getTime();
            } else if (v instanceof Boolean) {
                return (Boolean) v ? 1L : 0L;
            }
            return v;
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    private void insert(String verb, Object entity) throws DbException {
        List<Field> fields = TableUtils.getColumnFields(entity.getClass());
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        Object[] args = new Object[fields.size()];
        for (int i = 0; i < fields.size(); i++) {
            columns.append(i > 0 ? "," : "").append(TableUtils.getColumnName(fields.get(i)));
            marks.append(i > 0 ? ",?" : "?");
            args[i] = value(entity, fields.get(i));
        }
        exec(verb + " INTO " + TableUtils.getTableName(entity.getClass()) + " (" + columns + ") VALUES (" + marks + ")", args);
    }

    private void exec(String sql, Object[] args) throws DbException {
        if (debug) {
            Log.d("DbUtils", sql);
        }
        try {
            database.execSQL(sql, args);
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    /** Runs a query with its arguments bound by type, so numbers compare as numbers. */
    private Cursor query(String sql, final List<Object> args) throws DbException {
        if (debug) {
            Log.d("DbUtils", sql);
        }
        try {
            // xUtils passes query arguments as strings, while this stub binds each by its type.
            return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                @Override
                public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                    for (int i = 0; i < args.size(); i++) {
                        Object v = args.get(i);
                        if (v instanceof Date) {
                            v = ((Date) v).getTime();
                        }
                        if (v == null) {
                            query.bindNull(i + 1);
                        } else if (v instanceof Double || v instanceof Float) {
                            query.bindDouble(i + 1, ((Number) v).doubleValue());
                        } else if (v instanceof Number) {
                            query.bindLong(i + 1, ((Number) v).longValue());
                        } else {
                            query.bindString(i + 1, v.toString());
                        }
                    }
                    return new SQLiteCursor(driver, editTable, query);
                }
            }, sql, null, null);
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    private boolean tableExists(Class<?> entityType) {
        String table = TableUtils.getTableName(entityType);
        if (createdTables.contains(table)) {
            return true;
        }
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{table});
        try {
            if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
                createdTables.add(table);
                return true;
            }
            return false;
        } finally {
            cursor.close();
        }
    }

    private void createTableIfNotExist(Class<?> entityType) throws DbException {
        if (tableExists(entityType)) {
            return;
        }
        List<Field> fields = TableUtils.getColumnFields(entityType);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + TableUtils.getTableName(entityType) + " (");
        for (int i = 0; i < fields.size(); i++) {
            // The Id column gets PRIMARY KEY only, and insert writes the id value too, whereas
            // xUtils declares an int or long id AUTOINCREMENT and leaves it out of inserts.
            sql.append(i > 0 ? ", " : "").append(TableUtils.getColumnName(fields.get(i))).append(' ')
                    .append(sqlType(fields.get(i).getType())).append(fields.get(i).isAnnotationPresent(Id.class) ? " PRIMARY KEY" : "");
        }
        exec(sql.append(')').toString(), new Object[0]);
        Table table = entityType.getAnnotation(Table.class);
        if (table != null && table.execAfterTableCreated().length() > 0) {
            exec(table.execAfterTableCreated(), new Object[0]);
        }
        createdTables.add(TableUtils.getTableName(entityType));
    }
}
