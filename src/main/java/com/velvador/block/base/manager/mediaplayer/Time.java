/*
 * Parses hours:minutes:seconds, then a comma or dot, then milliseconds into a total millisecond
 * count in mseconds; a non-matching string leaves it at 0.
 */
package com.velvador.block.base.manager.mediaplayer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Time {
    public int mseconds;

    public Time(String timeString) {
        String regex = "(.*):(.*):(.*)[,.](.*)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(timeString);
        if (matcher.find()) {
            int hours = Integer.parseInt(matcher.group(1));
            int minutes = Integer.parseInt(matcher.group(2));
            int seconds = Integer.parseInt(matcher.group(3));
            int milliseconds = Integer.parseInt(matcher.group(4));
            // Example: "01:02:03,456" gives 456 + 3000 + 120000 + 3600000 = 3723456.
            mseconds = milliseconds + seconds * 1000 + minutes * 60 * 1000 + hours * 60 * 60 * 1000;
        }
    }

}
