/*
 * Describes the HostBean entity to ObjectBox: its entity name and class, entity id 2, and three
 * properties with their ordinals and property ids. It also names the id key, its getter and the
 * cursor factory. The interface methods return these static objects, and HostBeanCursor takes its
 * property ids from them.
 */
package com.velvador.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class HostBean_ implements EntityInfo<HostBean> {

    public static final String __DB_NAME = "HostBean";

    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "HostBean";

    public static final Class<HostBean> __ENTITY_CLASS = HostBean.class;

    public static final CursorFactory<HostBean> __CURSOR_FACTORY = new HostBeanCursor.Factory();

    @Internal
    static final HostBeanIdGetter __ID_GETTER = new HostBeanIdGetter();

    /**
     * Must precede the Property fields, which receive __INSTANCE during static initialization in
     * source order; placed later, they would get null.
     */
    public final static HostBean_ __INSTANCE = new HostBean_();

    /**
     * Here the key comes first, with ordinal 0 and property id 1, so httpBaseUrl is id 2 and
     * wsBaseUrl is id 3; these are the values HostBeanCursor passes in put.
     */
    public final static Property<HostBean> id =
            new Property<HostBean>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<HostBean> httpBaseUrl =
            new Property<>(__INSTANCE, 1, 2, String.class, "httpBaseUrl");

    public final static Property<HostBean> wsBaseUrl =
            new Property<>(__INSTANCE, 2, 3, String.class, "wsBaseUrl");

    /**
     * Each entry sits at the index equal to its property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<HostBean>[] __ALL_PROPERTIES = new Property[] {
        id,
        httpBaseUrl,
        wsBaseUrl
    };

    public final static Property<HostBean> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<HostBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<HostBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HostBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HostBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HostBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    } 
    @Internal
    static final class HostBeanIdGetter implements IdGetter<HostBean> {
    
        @Override
        public long getId(HostBean object) {
            return object.getId();
        }
    }
    
}
