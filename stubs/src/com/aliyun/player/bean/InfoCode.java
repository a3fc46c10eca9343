// Stands in for com.aliyun.player.bean.InfoCode (Aliyun player SDK): what an InfoBean reports.
package com.aliyun.player.bean;

public enum InfoCode {
    BufferedPosition(1),
    CurrentPosition(2),
    SwitchToSoftwareVideoDecoder(100);

    private final int value;

    InfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
