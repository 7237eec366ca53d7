/*
 * Six log severity levels, ordered from least to most severe.
 */
package com.solrotro.erdoushop.shop.utils;

public enum LogType {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Wtf;
}
