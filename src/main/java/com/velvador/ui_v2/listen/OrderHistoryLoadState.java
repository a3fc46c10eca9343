/*
 * Tracks paging for the order history list and matches each response to the request that produced
 * it. refresh starts a new generation at page 1. loadMore hands out the next page only when idle,
 * pages remain and the business type is unchanged. succeed and fail accept only current requests
 * and clear loading.
 */
package com.velvador.ui_v2.listen;

final class OrderHistoryLoadState {

    private long generation;
    private int businessType;
    private int currentPage;
    private boolean hasMore = true;
    private boolean loading;

    Request refresh(int businessType) {
        generation++;
        this.businessType = businessType;
        this.currentPage = 0;
        this.hasMore = true;
        this.loading = true;
        return new Request(generation, businessType, 1);
    }

    Request loadMore(int businessType) {
        if (loading || !hasMore || this.businessType != businessType) {
            return null;
        }
        loading = true;
        return new Request(generation, businessType, currentPage + 1);
    }

    boolean succeed(Request request, int loadedCount, int pageSize, Boolean over) {
        if (!isCurrent(request)) {
            return false;
        }
        loading = false;
        currentPage = request.page;
        // For example, 9 rows with pageSize 9 and over null keep paging; 8 rows, or over true,
        // stop it.
        hasMore = loadedCount >= pageSize && (over == null || !over);
        return true;
    }

    boolean fail(Request request) {
        if (!isCurrent(request)) {
            return false;
        }
        loading = false;
        return true;
    }

    // Responses of requests superseded by a later refresh are ignored.
    private boolean isCurrent(Request request) {
        return request != null && request.generation == generation && request.businessType == businessType;
    }

    static final class Request {
        final long generation;
        final int businessType;
        final int page;

        Request(long generation, int businessType, int page) {
            this.generation = generation;
            this.businessType = businessType;
            this.page = page;
        }
    }
}
