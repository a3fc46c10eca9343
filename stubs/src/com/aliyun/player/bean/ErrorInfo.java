// Stands in for com.aliyun.player.bean.ErrorInfo (Aliyun player SDK): why a player failed.
package com.aliyun.player.bean;

public class ErrorInfo {
    private final String msg;

    public ErrorInfo(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
