/*
 * Masks secrets in text before logging: sensitive headers are replaced whole, while other text
 * first has matching quoted JSON values and then key=value values swapped for the marker, with the
 * keys kept.
 */
package com.velvador.network_v2

object NetworkLogSanitizer {

    private val sensitiveHeaders = setOf(
        "authorization",
        "cookie",
        "set-cookie",
        "proxy-authorization",
        "x-api-key"
    )
    private const val REDACTED = "***filtered***"

    /**
     * The groups keep the key and both quotes, so only the value between the quotes is replaced.
     */
    private val jsonStringField = Regex(
        """(?i)(\"(?:token|access[_-]?token|refresh[_-]?token|authorization|password|passwd|phone|phonenumber|email|resourceUrl|srtUrl|url)\"\s*:\s*\")[^\"]*(\")"""
    )
    /**
     * Example: a=1&token=abc&b=2 becomes a=1&token=***filtered***&b=2, because the value ends at
     * the next & or whitespace.
     */
    private val formField = Regex(
        """(?i)((?:^|[?&\s])(?:token|access[_-]?token|refresh[_-]?token|authorization|password|passwd|phone|phonenumber|email|signature|credential)=)[^&\s]*"""
    )

    fun headerValue(name: String, value: String): String {
        return if (name.lowercase() in sensitiveHeaders) REDACTED else sanitizePayload(value)
    }

    fun sanitizeUrl(value: String): String {
        return formField.replace(value) { result -> result.groupValues[1] + REDACTED }
    }

    fun sanitizePayload(value: String): String {
        val jsonSanitized = jsonStringField.replace(value) { result ->
            result.groupValues[1] + REDACTED + result.groupValues[2]
        }
        return sanitizeUrl(jsonSanitized)
    }
}
