package com.velvador.utils

object FormatUtil {


    /**
     * 格式化播放时间
     * @param time 播放时间 ms
     */
    fun formatTime(time: Long): String {
        if (time == 0L) {
            return "00:00"
        }
        var duration = time
        duration /= 1000
        val second = duration % 60
        var minute = duration / 60
        // Hours wrap at 24, so 90000000 ms (25 h) shows as "01:00:00"; days are dropped.
        val hour = minute / 60 % 24
        minute %= 60
        if (hour > 0L)
            return (if (hour > 9) hour.toString() else "0$hour") +
                    ":" + (if (minute > 9) minute.toString() else "0$minute") +
                    ":" + if (second > 9) second else "0$second"

        // Under an hour only minutes and seconds show, e.g. 65000 ms gives "01:05".
        return (if (minute > 9) minute.toString() else "0$minute") +
                ":" + if (second > 9) second else "0$second"
    }
}
