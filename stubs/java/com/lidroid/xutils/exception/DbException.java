// Stands in for xUtils 2 DbException: wraps a failure of the SQLite stand-in DbUtils.
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(Throwable cause) {
        super(cause);
    }
}
