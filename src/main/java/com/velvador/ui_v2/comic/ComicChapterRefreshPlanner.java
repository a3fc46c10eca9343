/*
 * Picks which chapter index to show after a chapter list reloads: the current chapter's position
 * if found, otherwise a clamped fallback.
 */
package com.velvador.ui_v2.comic;

import java.util.List;

final class ComicChapterRefreshPlanner {

    private ComicChapterRefreshPlanner() {
    }

    static int targetIndex(List<Long> chapterIds, long currentChapterId, int fallbackIndex) {
        if (chapterIds == null || chapterIds.isEmpty()) {
            return -1;
        }
        if (currentChapterId > 0) {
            for (int i = 0; i < chapterIds.size(); i++) {
                Long chapterId = chapterIds.get(i);
                if (chapterId != null && chapterId == currentChapterId) {
                    return i;
                }
            }
        }
        // For example, with five ids a fallback of 7 gives 4, and a fallback of -2 gives 0.
        return Math.max(0, Math.min(fallbackIndex, chapterIds.size() - 1));
    }
}
