// Stands in for com.tencent.bugly.library.BuglyLogLevel (Bugly crash reporting): log levels.
package com.tencent.bugly.library;

public class BuglyLogLevel {
    public static final int LEVEL_DEBUG = 3;
}
