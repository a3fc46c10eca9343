/*
 * Integer flag values grouped by topic, each with a short Chinese meaning beside it. Values are
 * unique only within a group: GOODS_SVIP, SORT_HOT and ORDER_SINGLE_DRAMA all equal 1, so a value
 * means nothing without knowing its group.
 */
package com.velvador.network_v2;

public class RequestFlag {

    public static final int GOODS_VIP = 0; //VIP
    public static final int GOODS_SVIP = 1; //SVIP

    public static final int SORT_NEW = 0; //最新
    public static final int SORT_HOT = 1; //最热

    /**
     * NONE is -1, which keeps it apart from ALL at 0 and from the three content types at 1 to 3.
     */
    public static final int BUSINESS_TYPE_NONE = -1; //无播放
    public static final int BUSINESS_TYPE_ALL = 0; //全部剧集
    public static final int BUSINESS_TYPE_DRAMA = 1; //剧集
    public static final int BUSINESS_TYPE_NOVEL = 2; //小说
    public static final int BUSINESS_TYPE_COMIC = 3; //漫画

    /**
     * Banner positions start at 1, not 0.
     */
    public static final int BANNER_TOP = 1; //首页顶部
    public static final int BANNER_COLUMN = 2; //首页剧集下方
    public static final int BANNER_THEME = 3; //单独专题
    public static final int BANNER_BUY = 4; //首页购买弹窗

    public static final int ORDER_WHOLE_DRAMA = 0; //整部购买
    public static final int ORDER_SINGLE_DRAMA = 1; //单集购买

    public static final int PAY_CHANNEL_WEIXIN = 0; //微信
    public static final int PAY_CHANNEL_ZHIFUBAO = 1; //支付宝

    /**
     * 0 means no purchase state, and the purchase outcomes run from 1 to 3.
     */
    public static final int BUY_NO_NONE = 0; //none
    public static final int BUY_SUCCESS = 1; //支付成功
    public static final int BUY_REFUND = 2; //支付已退款
    public static final int BUY_TIMEOUT = 3; //支付超时

    /**
     * Here 0 means a first top-up and 1 means not a first top-up, so reading 1 as "yes" would
     * invert the meaning.
     */
    public static final int COIN_FIRST_YES = 0; //首充
    public static final int COIN_FIRST_NO = 1; //不是首次充值

    public static final int COUPON_UNUSED = 0; //未使用
    public static final int COUPON_USED = 1; //已使用
    public static final int COUPON_EXPIRE = 2; //已过期

    public static final int MENU_LINE_LIST = 0; //UI列表样式
    public static final int MENU_ROWS_LIST = 1; //UI网格样式

    /**
     * Show types start at 4; this group defines no values from 0 to 3.
     */
    public static final int SHOW_TYPE_RANKING = 4; //热剧排行
    public static final int SHOW_TYPE_PUSH = 5; //精品推荐

    public static final int MESSAGE_TYPE_NONE = 0; //当前无消息
    public static final int MESSAGE_TYPE_NOTICE = 1; //系统消息
    public static final int MESSAGE_TYPE_BANNER = 2; //推送消息

    /**
     * Feedback kinds run from 0 to 5 without gaps.
     */
    public static final int FEEDBACK_DRAMA = 0; //短剧内容反馈
    public static final int FEEDBACK_CONTENT = 1; //短剧章节反馈
    public static final int FEEDBACK_ADVISE = 2; //意见建议反馈
    public static final int FEEDBACK_PLAYER = 3; //播放故障反馈
    public static final int FEEDBACK_BUYS = 4; //充值问题反馈
    public static final int FEEDBACK_OTHER = 5; //其他反馈投诉

    /**
     * Share kinds start at 1, not 0.
     */
    public static final int SHARE_LINK = 1; //分享链接
    public static final int SHARE_POSTER = 2; //分享海报
}
