package com.velvador.utils;

public class ConfigJavaUtils {
    /**
     * The episode the play queue was last built for.
     */
    public static String currentDramaSeriesId = "";
}
