/*
 * String constants naming the log type of a column tracking event, in three groups of four, for
 * comic, audiobook and radio-drama columns. Each group has more, reg, pay and detail variants,
 * built as a column prefix plus an action. Each constant is a plain String, so it can be given as
 * the type to AnchorPointManager.setLogType or setColumnAnchorPoint.
 */
package com.velvador.block.base.manager.anchorpoint;

/**
 * Holds only static final constants and has no instance state, so nothing needs to create it.
 */
public class AnchorPointFlag {

    public final static String LOG_TYPE_COMIC_COLUMN_MORE = "comicColumnMore"; //漫画书籍专栏-更多
    public final static String LOG_TYPE_COMIC_COLUMN_REG = "comicColumnReg";
    public final static String LOG_TYPE_COMIC_COLUMN_PAY = "comicColumnPay"; //漫画书籍专栏-去支付
    public final static String LOG_TYPE_COMIC_COLUMN_DETAIL = "comicColumnDetail"; //漫画书籍专栏-详情页

    public final static String LOG_TYPE_BOOK_COLUMN_MORE = "bookColumnMore"; //有声书籍专栏-更多
    public final static String LOG_TYPE_BOOK_COLUMN_REG = "bookColumnReg";
    public final static String LOG_TYPE_BOOK_COLUMN_PAY = "bookColumnPay"; //有声书籍专栏-去支付
    public final static String LOG_TYPE_BOOK_COLUMN_DETAIL = "bookColumnDetail"; //有声书籍专栏-详情页

    public final static String LOG_TYPE_DRAMA_COLUMN_MORE = "dramaColumnMore"; //广播剧专栏-更多
    public final static String LOG_TYPE_DRAMA_COLUMN_REG = "dramaColumnReg";
    public final static String LOG_TYPE_DRAMA_COLUMN_PAY = "dramaColumnPay"; //广播剧专栏-去支付
    public final static String LOG_TYPE_DRAMA_COLUMN_DETAIL = "dramaColumnDetail"; //广播剧专栏-详情页

}
