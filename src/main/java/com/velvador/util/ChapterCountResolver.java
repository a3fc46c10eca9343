/*
 * Turns a work's status and chapter numbers into a Kind plus the number to show, and picks a
 * catalogue total with a fallback. Both are pure static functions.
 */
package com.velvador.util;

/**
 * Chooses the chapter line TextUtil shows for a work: its update status (0 = ongoing, anything
 * else finished, as in TextUtil.toUpdate), its total chapter count and its latest chapter number,
 * each of which the server may leave out.
 */
public final class ChapterCountResolver {

    public enum Kind { COMPLETE, LATEST, RELEASED, COMPLETE_PENDING, PENDING }

    public static final class Display {
        public final Kind kind;
        public final Integer number;

        Display(Kind kind, Integer number) {
            this.kind = kind;
            this.number = number;
        }
    }

    private ChapterCountResolver() {
    }

    /**
     * Finished: "complete, N in all" with a known total, else just "complete". Ongoing: "up to
     * episode N" with a known latest number, else "N released" with a known total, else "ongoing".
     */
    public static Display resolve(Integer updateStatus, Integer totalChapterNum, Integer lastChapterNum) {
        // A zero or negative total counts as unknown, the same as null.
        boolean hasTotal = totalChapterNum != null && totalChapterNum > 0;
        // A null status is treated as ongoing. For example, (1, 40, 12) gives COMPLETE 40 and (1,
        // null, 12) gives COMPLETE_PENDING; (0, 40, 12) gives LATEST 12, (0, 40, 0) gives RELEASED
        // 40, and (null, null, null) gives PENDING.
        if (updateStatus != null && updateStatus != 0) {
            return hasTotal ? new Display(Kind.COMPLETE, totalChapterNum) : new Display(Kind.COMPLETE_PENDING, null);
        }
        if (lastChapterNum != null && lastChapterNum > 0) return new Display(Kind.LATEST, lastChapterNum);
        if (hasTotal) return new Display(Kind.RELEASED, totalChapterNum);
        return new Display(Kind.PENDING, null);
    }

    /**
     * The catalogue's total as the server gives it; without one, the count of chapters loaded so
     * far, or null (unknown) when none are loaded.
     */
    public static Long catalogTotal(Long catalogCount, int loadedChapterCount) {
        if (catalogCount != null) return catalogCount;
        // For example, (null, 15) gives 15 and (null, 0) gives null, never 0.
        return loadedChapterCount > 0 ? (long) loadedChapterCount : null;
    }
}
