/*
 * Describes DownloadedDramaBean to ObjectBox: its entity name and id, its three properties, how to
 * read an object's id, and which factory builds its cursors. The store reads all of this through
 * the EntityInfo getters, and queries refer to the Property fields.
 */
package com.velvador.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DownloadedDramaBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadedDramaBean_ implements EntityInfo<DownloadedDramaBean> {

    public static final String __DB_NAME = "DownloadedDramaBean";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "DownloadedDramaBean";
    public static final Class<DownloadedDramaBean> __ENTITY_CLASS = DownloadedDramaBean.class;
    public static final CursorFactory<DownloadedDramaBean> __CURSOR_FACTORY = new DownloadedDramaBeanCursor.Factory();
    static final DownloadedDramaBeanIdGetter __ID_GETTER = new DownloadedDramaBeanIdGetter();

    /**
     * __INSTANCE must be created before the Property fields below, because static fields start in
     * order and each property keeps a reference to it.
     */
    public static final DownloadedDramaBean_ __INSTANCE = new DownloadedDramaBean_();

    /**
     * The arguments are the entity, ordinal, property id, type, name, whether it is the id, and
     * the stored name. Here the ordinal is 0 and the property id is 1.
     */
    public static final Property<DownloadedDramaBean> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2. The cursor reads this property id to fill its put slot.
     */
    public static final Property<DownloadedDramaBean> radioDramaSeries =
            new Property<>(__INSTANCE, 1, 2, String.class, "radioDramaSeries");

    public static final Property<DownloadedDramaBean> path =
            new Property<>(__INSTANCE, 2, 3, String.class, "path");

    /**
     * Declared after the properties, so the array holds them rather than nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DownloadedDramaBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            radioDramaSeries,
            path
    };

    public static final Property<DownloadedDramaBean> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<DownloadedDramaBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the id through the bean's getter. The cursor uses it to decide between inserting and
     * updating.
     */
    static final class DownloadedDramaBeanIdGetter implements IdGetter<DownloadedDramaBean> {
        @Override
        public long getId(DownloadedDramaBean object) {
            return object.getId();
        }
    }

    @Override
    public Property<DownloadedDramaBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadedDramaBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadedDramaBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadedDramaBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
