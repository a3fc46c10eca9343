/*
 * Defines numeric request error codes and, for most of them, a prebuilt RequestParams built from
 * that code. In every non-null entry the first constructor argument is null. The second and third
 * arguments hold short action texts such as 取消 (cancel) and 确定 (OK), or null where none is given,
 * and the last argument is the matching code.
 */
package com.velvador.network_v2;

public class RequestCode {

    /**
     * The three global codes are negative, which keeps them apart from the positive codes below.
     */
    public static final int ERROR_CODE_GLOBAL1 = -10000;
    public static final int ERROR_CODE_GLOBAL2 = -10001;
    public static final int ERROR_CODE_GLOBAL3 = -10002;
    public static final int ERROR_CODE_401 = 401;
    public static final int ERROR_CODE_500 = 500;
    public static final int ERROR_CODE_504 = 504;
    public static final int ERROR_CODE_1005 = 1005;
    public static final int ERROR_CODE_1008 = 1008;
    public static final int ERROR_CODE_10091 = 1091;
    public static final int ERROR_CODE_1010 = 1010;
    public static final int ERROR_CODE_1011 = 1011;
    public static final int ERROR_CODE_1012 = 1012;
    public static final int ERROR_CODE_1014 = 1014;
    public static final int ERROR_CODE_1019 = 1019;
    public static final int ERROR_CODE_4000 = 4000;
    public static final int ERROR_CODE_4001 = 4001;
    public static final int ERROR_CODE_4002 = 4002;
    public static final int ERROR_CODE_4003 = 4003;
    public static final int ERROR_CODE_4004 = 4004;
    public static final int ERROR_CODE_9999 = 9999;

    public static final RequestParams REQUEST_ERROR_4000 = null;
    public static final RequestParams REQUEST_ERROR_4001 = null;
    public static final RequestParams REQUEST_ERROR_4002 = null;
    public static final RequestParams REQUEST_ERROR_4003 = null;
    public static final RequestParams REQUEST_ERROR_4004 = null;
    /**
     * GLOBAL1 passes no action text, GLOBAL2 passes only the third-position text 确定, and GLOBAL3
     * passes both 取消 and 确定.
     */
    public static final RequestParams REQUEST_ERROR_GLOBAL1 = new RequestParams(null, null, null, ERROR_CODE_GLOBAL1);
    public static final RequestParams REQUEST_ERROR_GLOBAL2 = new RequestParams(null, null, "确定", ERROR_CODE_GLOBAL2);
    public static final RequestParams REQUEST_ERROR_GLOBAL3 = new RequestParams(null, "取消", "确定", ERROR_CODE_GLOBAL3);
    /**
     * 401 and 504 take the same form as GLOBAL2, with only 确定 in the third position.
     */
    public static final RequestParams REQUEST_ERROR_401 = new RequestParams(null, null, "确定", ERROR_CODE_401);
    public static final RequestParams REQUEST_ERROR_500 = new RequestParams(null, "取消", "确定", ERROR_CODE_500);
    public static final RequestParams REQUEST_ERROR_504 = new RequestParams(null, null, "确定", ERROR_CODE_504);
    public static final RequestParams REQUEST_ERROR_1005 = new RequestParams(null, "取消", "确定", ERROR_CODE_1005);
    public static final RequestParams REQUEST_ERROR_1008 = new RequestParams(null, null, "确定", ERROR_CODE_1008);
    /**
     * 立刻注册 (register now) sits in the second position here but in the third position for the 1010
     * entry.
     */
    public static final RequestParams REQUEST_ERROR_1009 = new RequestParams(null, "立刻注册", "确定", ERROR_CODE_10091);
    public static final RequestParams REQUEST_ERROR_1010 = new RequestParams(null, "取消", "立刻注册", ERROR_CODE_1010);
    /**
     * The 1011, 1012 and 1014 entries share the same texts: 重置密码 (reset password) in the second
     * position and 确定 in the third.
     */
    public static final RequestParams REQUEST_ERROR_1011 = new RequestParams(null, "重置密码", "确定", ERROR_CODE_1011);
    public static final RequestParams REQUEST_ERROR_1012 = new RequestParams(null, "重置密码", "确定", ERROR_CODE_1012);
    public static final RequestParams REQUEST_ERROR_1014 = new RequestParams(null, "重置密码", "确定", ERROR_CODE_1014);
    public static final RequestParams REQUEST_ERROR_1019 = new RequestParams(null, "取消", "确定", ERROR_CODE_1019);
    /**
     * This field is not final, unlike the others in the class, so it can be reassigned at runtime.
     * Its third-position text is 去绑定 (go bind) rather than 确定.
     */
    public static RequestParams REQUEST_ERROR_9999 = new RequestParams(null, "取消", "去绑定", ERROR_CODE_9999);

}
