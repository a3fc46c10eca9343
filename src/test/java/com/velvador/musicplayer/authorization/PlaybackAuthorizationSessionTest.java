/*
 * Checks how PlaybackAuthorizationSession pairs a grant id with the position and chapter it was
 * begun for. Only the newest id from begin matches, and only with its own arguments. invalidate
 * withdraws even that one.
 */
package com.velvador.musicplayer.authorization;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A playback grant answers only the request that asked for it: stale callbacks are refused. */
public class PlaybackAuthorizationSessionTest {

    @Test
    public void onlyTheLatestRequestForTheSameChapterMatches() {
        PlaybackAuthorizationSession session = new PlaybackAuthorizationSession();
        long first = session.begin(0, "11");
        long second = session.begin(1, "12");

        assertFalse(session.matches(first, 0, "11"));
        assertFalse(session.matches(second, 1, "11"));
        assertTrue(session.matches(second, 1, "12"));

        session.invalidate();
        assertFalse(session.matches(second, 1, "12"));
    }
}
