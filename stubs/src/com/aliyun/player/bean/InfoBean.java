// Stands in for com.aliyun.player.bean.InfoBean (Aliyun player SDK): one report of a player, e.g. its position.
package com.aliyun.player.bean;

public class InfoBean {
    private final InfoCode code;
    private final long extraValue;

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    /** The stand-in player reports numbers only. */
    public String getExtraMsg() {
        return null;
    }
}
