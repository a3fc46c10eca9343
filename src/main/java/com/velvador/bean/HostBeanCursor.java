/*
 * Writes HostBean objects into an ObjectBox store through a native cursor bound to one
 * transaction, using the property ids and id getter from HostBean_. put returns the stored id and
 * also writes it back to the entity.
 */
package com.velvador.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class HostBeanCursor extends Cursor<HostBean> {
    

    private final static HostBean_.HostBeanIdGetter ID_GETTER = HostBean_.__ID_GETTER;

    // 一个属性占用一行
    private final static int __ID_httpBaseUrl =
            HostBean_.httpBaseUrl.id;
    private final static int __ID_wsBaseUrl =
            HostBean_.wsBaseUrl.id;


    public HostBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HostBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HostBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(HostBean entity) {

        // 属性为 null 时传 0，表示不写入该属性
        String httpBaseUrl = entity.getHttpBaseUrl();
        int __id1 = httpBaseUrl != null ? __ID_httpBaseUrl : 0;
        String wsBaseUrl = entity.getWsBaseUrl();
        int __id2 = wsBaseUrl != null ? __ID_wsBaseUrl : 0;
        
        // With only two string properties, one call is enough, so it carries both PUT_FLAG_FIRST
        // and PUT_FLAG_COMPLETE; every other slot gets id 0 and stays unused. An entity id of 0
        // makes ObjectBox assign a new id, which is returned.
        long __assignedScalarFlags = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, httpBaseUrl, __id2, wsBaseUrl, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedScalarFlags);
        return __assignedScalarFlags;
    }

    /**
     * 该cursor对象的创建工厂
     */
    @Internal
    static final class Factory implements CursorFactory<HostBean> {
        @Override
        public Cursor<HostBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HostBeanCursor(tx, cursor, boxStore);
        }
    }
}
