/*
 * Writes DownloadedDramaBean objects into ObjectBox within one transaction, using the property ids
 * from DownloadedDramaBean_. The Factory is how the store builds a cursor for each transaction.
 */
package com.velvador.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "DownloadedDramaBean". Operates on a given Transaction.
 */
public final class DownloadedDramaBeanCursor extends Cursor<DownloadedDramaBean> {
    // --- ID properties ---
    private static final DownloadedDramaBean_.DownloadedDramaBeanIdGetter ID_GETTER =
            DownloadedDramaBean_.__ID_GETTER;

    private static final int __ID_radioDramaSeries = DownloadedDramaBean_.radioDramaSeries.id;
    private static final int __ID_path = DownloadedDramaBean_.path.id;

    public DownloadedDramaBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadedDramaBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadedDramaBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DownloadedDramaBean entity) {
        String radioDramaSeries = entity.getRadioDramaSeries();
        // A property id of 0 tells the native call to skip that slot, so a null string is stored
        // as no value.
        int __id1 = radioDramaSeries != null ? __ID_radioDramaSeries : 0;
        String path = entity.getPath();
        int __id2 = path != null ? __ID_path : 0;

        // One call flagged FIRST and COMPLETE writes the whole object. The third and fourth string
        // slots are unused and are passed as 0 and null. An entity id of 0 asks the store for a
        // new id.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, radioDramaSeries, __id2, path, 0, null, 0, null);
        // The id the store chose is written back, so a later put of the same object updates the
        // same row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DownloadedDramaBean> {
        @Override
        public Cursor<DownloadedDramaBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DownloadedDramaBeanCursor(tx, cursor, boxStore);
        }
    }
}
