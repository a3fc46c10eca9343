/*
 * Turns durations into zero-padded "mm:ss" or "hh:mm:ss" clock text, and epoch milliseconds into
 * date text in the device locale. The second-based overloads multiply by 1000 and pass the result
 * to the millisecond formatter.
 */
package com.velvador.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtil {


    /**
     * 格式化播放时间
     * @param time 播放时间 ms
     */
    fun formatTime(time: Long): String {
        // Zero returns early; any other value goes through the division chain below.
        if (time == 0L) {
            return "00:00"
        }
        var duration = time
        duration /= 1000
        val second = duration % 60
        var minute = duration / 60
        // Hours wrap at 24, so days drop out. For example, 90,061,000 ms becomes 90061 s, which
        // gives second 1, minute 1501 and hour 25 % 24 = 1, then minute 1501 % 60 = 1, so the text
        // is "01:01:01".
        val hour = minute / 60 % 24
        minute %= 60
        // With no hour part the hour field is left out, so 65,000 ms gives "01:05".
        if (hour > 0L)
            return (if (hour > 9) hour.toString() else "0$hour") +
                    ":" + (if (minute > 9) minute.toString() else "0$minute") +
                    ":" + if (second > 9) second else "0$second"

        return (if (minute > 9) minute.toString() else "0$minute") +
                ":" + if (second > 9) second else "0$second"
    }

    /**
     * 格式化剩余时间
     * @param time 剩余时间 s
     */
    fun formatTime1(time: Long): String = formatTime(time * 1000)

    fun formatTime1(time: Int): String = formatTime1(time.toLong())

    /**
     * 格式化时间戳
     * @param time 时间 ms
     */
    fun distime(time: Long, pattern: String = "yyyy-MM-dd"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
