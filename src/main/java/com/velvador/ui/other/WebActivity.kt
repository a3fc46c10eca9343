package com.velvador.ui.other

/**
 * The in-app page the older screens open for a link ("url" extra; a "title" extra is not shown):
 * the browser that loads it, under the name they start.
 */
class WebActivity : BrowserActivity()
