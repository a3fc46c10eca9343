// Stands in for com.tencent.bugly.library.BuglyBuilder (Bugly crash reporting): the settings given to Bugly.init.
package com.tencent.bugly.library;

public class BuglyBuilder {
    public final String appId;
    public final String appKey;
    public String uniqueId;
    public String userId;
    public String deviceModel;
    public String appVersion;
    public String buildNumber;
    public String appVersionType;
    public int logLevel;
    public boolean enableAllThreadStackCrash;
    public boolean enableAllThreadStackAnr;
    public boolean enableCrashProtect;
    public boolean debugMode;

    public BuglyBuilder(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
