/*
 * Wraps a fragment of HTML in a fixed style block and hands it to loadDataWithBaseURL, so every
 * load replaces the whole page. The style removes the body's margins, breaks long words and caps
 * images at the view's width.
 */
package com.velvador.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Web view that shows a piece of rich text (HTML markup) in place, like a text view: transparent,
 * without scroll bars, and with pictures scaled down to its width.
 */
public class RichTextWebView extends WebView {
    private static final String STYLE = "<style>body{margin:0;padding:0;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;}</style>";

    public RichTextWebView(@NonNull Context context) {
        this(context, null);
    }

    public RichTextWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Shows the given markup; null shows nothing.
     */
    public void load(String html) {
        // The style comes before the markup, so rules of equal weight in the markup itself win
        // over it.
        loadDataWithBaseURL(null, STYLE + (html == null ? "" : html), "text/html", "UTF-8", null);
    }
}
