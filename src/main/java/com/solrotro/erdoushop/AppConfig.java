/*
 * Compile-time build constants: a release build of the com.solrotro.erdoushop application, version
 * code 12 named 1.5, with debugging and logging switched off.
 */
package com.solrotro.erdoushop;

public final class AppConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.solrotro.erdoushop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.5";
  public static final boolean ENABLE_LOG = false;
}
