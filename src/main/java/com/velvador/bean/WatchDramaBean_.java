/*
 * Describes the WatchDramaBean entity to the ObjectBox store: entity id 5, seven properties with
 * id as the id property, and the factory that builds WatchDramaBeanCursor. The store and
 * WatchDramaBeanCursor read the static constants here, the cursor taking each Property's id to tag
 * the values it writes in put. Every Property is constructed with __INSTANCE, so that instance is
 * declared before them, and the array and id property come after the fields they list.
 */
package com.velvador.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "WatchDramaBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class WatchDramaBean_ implements EntityInfo<WatchDramaBean> {

    public static final String __DB_NAME = "WatchDramaBean";
    /**
     * Same value that getEntityId returns as the literal 5; keep the two equal.
     */
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "WatchDramaBean";
    public static final Class<WatchDramaBean> __ENTITY_CLASS = WatchDramaBean.class;
    /**
     * Handed to the store by getCursorFactory; each cursor it creates is a WatchDramaBeanCursor
     * bound to one transaction.
     */
    public static final CursorFactory<WatchDramaBean> __CURSOR_FACTORY = new WatchDramaBeanCursor.Factory();
    static final WatchDramaBeanIdGetter __ID_GETTER = new WatchDramaBeanIdGetter();

    public static final WatchDramaBean_ __INSTANCE = new WatchDramaBean_();

    /**
     * Ordinal 0, property id 1, a long flagged as the id property; read by the id getter and
     * written back by the cursor's put after each store.
     */
    public static final Property<WatchDramaBean> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<WatchDramaBean> dramaId =
            new Property<>(__INSTANCE, 1, 2, String.class, "dramaId");

    public static final Property<WatchDramaBean> userId =
            new Property<>(__INSTANCE, 2, 3, String.class, "userId");

    public static final Property<WatchDramaBean> dramaSeriesId =
            new Property<>(__INSTANCE, 3, 4, String.class, "dramaSeriesId");

    public static final Property<WatchDramaBean> name =
            new Property<>(__INSTANCE, 4, 5, String.class, "name");

    /**
     * Boxed Long rather than long, so the value may be null; the cursor then sends id 0 for it and
     * it is not stored.
     */
    public static final Property<WatchDramaBean> currentPlayTime =
            new Property<>(__INSTANCE, 5, 6, Long.class, "currentPlayTime");

    public static final Property<WatchDramaBean> totalTime =
            new Property<>(__INSTANCE, 6, 7, Long.class, "totalTime");

    /**
     * Order follows the ordinals 0 to 6 of the fields above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WatchDramaBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            dramaId,
            userId,
            dramaSeriesId,
            name,
            currentPlayTime,
            totalTime
    };

    public static final Property<WatchDramaBean> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "WatchDramaBean";
    }

    @Override
    public Class<WatchDramaBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "WatchDramaBean";
    }

    /**
     * WatchDramaBeanCursor.getId delegates to this through __ID_GETTER.
     */
    static final class WatchDramaBeanIdGetter implements IdGetter<WatchDramaBean> {
        @Override
        public long getId(WatchDramaBean object) {
            return object.getId();
        }
    }

    @Override
    public Property<WatchDramaBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WatchDramaBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WatchDramaBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WatchDramaBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    @Override
    public int getEntityId() {
        return 5;
    }
}
