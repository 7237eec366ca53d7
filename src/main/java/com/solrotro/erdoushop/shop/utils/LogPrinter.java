/*
 * Contract for log printers. Each level from verbose to wtf has a format-plus-arguments form and a
 * single-object form, and there is also a JSON form. Every call receives the caller's stack frame
 * so that the printer can label output with where it came from.
 */
package com.solrotro.erdoushop.shop.utils;

/**
 * printer行为的约束。
 */
public interface LogPrinter {

    void v(StackTraceElement stacktrace, String fmt, Object... args);

    void v(StackTraceElement stacktrace, Object msg);

    void d(StackTraceElement stacktrace, String fmt, Object... args);

    void d(StackTraceElement stacktrace, Object msg);

    void i(StackTraceElement stacktrace, String fmt, Object... args);

    void i(StackTraceElement stacktrace, Object msg);

    void w(StackTraceElement stacktrace, String fmt, Object... args);

    void w(StackTraceElement stacktrace, Object msg);

    void e(StackTraceElement stacktrace, String fmt, Object... args);

    void e(StackTraceElement stacktrace, Object msg);

    void wtf(StackTraceElement stacktrace, String fmt, Object... args);

    void wtf(StackTraceElement stacktrace, Object msg);

    /**
     * Takes the raw JSON string only, with no format arguments.
     */
    void json(StackTraceElement stacktrace, String msg);

}
