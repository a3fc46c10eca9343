/*
 * Holds the four fields of one record, which are set one at a time and reset by clean(). The ids
 * are boxed, so an unset id stays null rather than 0.
 */
package com.velvador.block.base.manager.anchorpoint;

/**
 * One tracking record as AnchorPointManager fills it (clicked navigation, log type, object and
 * link ids); sent as the body of apiV2StatsLogSync. clean() empties it for the next record.
 */
public class AnchorPointBuild {

    private String clickNav;
    private String logType;
    private Long objectId;
    private Long linkId;

    /**
     * Clearing all four keeps values from the last record out of the next one.
     */
    public void clean() {
        clickNav = null;
        logType = null;
        objectId = null;
        linkId = null;
    }

    public void setClickNav(String clickNav) {
        this.clickNav = clickNav;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setLinkId(Long linkId) {
        this.linkId = linkId;
    }
}
