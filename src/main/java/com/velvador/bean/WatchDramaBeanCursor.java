/*
 * Writes WatchDramaBean objects into an ObjectBox store inside a given transaction. put sends the
 * four string fields and then the two nullable Long fields to the native cursor in two calls, the
 * first opened with PUT_FLAG_FIRST and the second closed with PUT_FLAG_COMPLETE, and stores the
 * returned id on the entity. Property ids and the id getter come from WatchDramaBean_, whose
 * cursor factory is the nested Factory.
 */
package com.velvador.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "WatchDramaBean". Operates on a given Transaction.
 */
public final class WatchDramaBeanCursor extends Cursor<WatchDramaBean> {
    // --- ID properties ---
    private static final WatchDramaBean_.WatchDramaBeanIdGetter ID_GETTER =
            WatchDramaBean_.__ID_GETTER;

    /**
     * Cached property ids (2 to 7 as declared in WatchDramaBean_); put passes each beside its
     * value to tell the store which property a slot carries.
     */
    private static final int __ID_dramaId = WatchDramaBean_.dramaId.id;
    private static final int __ID_userId = WatchDramaBean_.userId.id;
    private static final int __ID_dramaSeriesId = WatchDramaBean_.dramaSeriesId.id;
    private static final int __ID_name = WatchDramaBean_.name.id;
    private static final int __ID_currentPlayTime = WatchDramaBean_.currentPlayTime.id;
    private static final int __ID_totalTime = WatchDramaBean_.totalTime.id;

    /**
     * The base Cursor gets WatchDramaBean_.__INSTANCE so it knows this entity's properties.
     */
    public WatchDramaBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WatchDramaBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WatchDramaBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(WatchDramaBean entity) {
        String dramaId = entity.getDramaId();
        // A null value sends property id 0 for its slot, so that slot writes nothing; e.g. a null
        // name makes __id4 0 and the name is left out of the stored object.
        int __id1 = dramaId != null ? __ID_dramaId : 0;
        String userId = entity.getUserId();
        int __id2 = userId != null ? __ID_userId : 0;
        String dramaSeriesId = entity.getDramaSeriesId();
        int __id3 = dramaSeriesId != null ? __ID_dramaSeriesId : 0;
        String name = entity.getName();
        int __id4 = name != null ? __ID_name : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, dramaId, __id2, userId, __id3, dramaSeriesId, __id4, name);

        Long currentPlayTime = entity.getCurrentPlayTime();
        int __id5 = currentPlayTime != null ? __ID_currentPlayTime : 0;

        Long totalTime = entity.getTotalTime();
        int __id6 = totalTime != null ? __ID_totalTime : 0;

        // The entity's current id goes in, 0 meaning a new object; the id the store used comes
        // back and is set on the entity so later puts update it. The Longs are unboxed only when
        // their id is non-zero, and the two trailing long slots carry id 0 so they write nothing.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, __id5 != 0 ? currentPlayTime.longValue() : 0, __id6, __id6 != 0 ? totalTime.longValue() : 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<WatchDramaBean> {
        @Override
        public Cursor<WatchDramaBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WatchDramaBeanCursor(tx, cursor, boxStore);
        }
    }
}
