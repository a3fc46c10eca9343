// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.ext.util string helpers (not served).
package me.hgj.jetpackmvvm.ext.util

import android.text.Html
import android.text.Spanned
import com.google.gson.Gson

/** HTML text as styled text for a TextView; null reads as empty. */
fun String?.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned = Html.fromHtml(this ?: "", flag)

fun Any?.toJson(): String = Gson().toJson(this)
