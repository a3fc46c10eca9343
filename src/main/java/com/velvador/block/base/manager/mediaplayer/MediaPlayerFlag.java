/*
 * Holds shared identifiers for a media player: action strings for prev, play, next, close and
 * open, and integer codes for play modes, player states and lifecycle events. Codes are grouped by
 * leading digit, modes in the 10000000 range, states in 30000000, and current, prev, next and
 * lifecycle values in 20000000, so no two groups share a value.
 */
package com.velvador.block.base.manager.mediaplayer;

public class MediaPlayerFlag {

    public static String ACTION_PREV = "com.service.action.prev";

    public static String ACTION_PLAY = "com.service.action.play";

    public static String ACTION_NEXT = "com.service.action.next";

    public static String ACTION_CLOSE = "com.service.action.close";

    public static String ACTION_OPEN = "com.service.action.open";

    public static int MODE_SINGLE_ONLY = 10000001;

    public static int MODE_SINGLE_LOOP = 10000002;

    public static int MODE_LIST_ONLY = 10000003;

    public static int MODE_LIST_LOOP = 10000004;

    public static int MODE_LIST_RANDOM = 10000005;

    public static int STATE_STOP = 30000000;

    public static int STATE_START = 30000001;

    public static int STATE_PAUSE = 30000002;

    public static int STATE_RESET = 30000003;

    public static int STATE_RELEASE = 30000004;

    public static int STATE_SEEK = 30000005;

    public static int STATE_SPEED = 30000006;

    public static int STATE_CURRENT = 20000002;

    public static int STATE_PREV = 20000003;

    public static int STATE_NEXT = 20000004;

    public static int PLAYER_INIT = 20000000;

    public static int PLAYER_END = 20000001;

}
