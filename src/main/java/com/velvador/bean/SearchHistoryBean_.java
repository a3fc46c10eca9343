/*
 * Describes the SearchHistoryBean entity to the ObjectBox store: its names, entity id 4, four
 * stored properties and which one is the id. The store reads these through the EntityInfo getters,
 * which return the shared static constants, and queries can use the Property fields directly.
 */
package com.velvador.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SearchHistoryBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SearchHistoryBean_ implements EntityInfo<SearchHistoryBean> {

    public static final String __DB_NAME = "SearchHistoryBean";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "SearchHistoryBean";
    public static final Class<SearchHistoryBean> __ENTITY_CLASS = SearchHistoryBean.class;
    /**
     * Handed to the store by getCursorFactory whenever it needs a cursor for this entity.
     */
    public static final CursorFactory<SearchHistoryBean> __CURSOR_FACTORY = new SearchHistoryBeanCursor.Factory();
    static final SearchHistoryBeanIdGetter __ID_GETTER = new SearchHistoryBeanIdGetter();

    /**
     * Created before the Property fields below, which pass it to their constructors; Java runs
     * static initialisers top to bottom, so moving this line after them would give them null.
     */
    public static final SearchHistoryBean_ __INSTANCE = new SearchHistoryBean_();

    /**
     * Ordinal 0, property id 1, a long flagged as the id (true) with stored name "tabId"; the id
     * getter reads it through getTabId.
     */
    public static final Property<SearchHistoryBean> tabId =
            new Property<>(__INSTANCE, 0, 1, long.class, "tabId", true, "tabId");

    public static final Property<SearchHistoryBean> keyWord =
            new Property<>(__INSTANCE, 1, 2, String.class, "keyWord");

    public static final Property<SearchHistoryBean> type =
            new Property<>(__INSTANCE, 2, 3, String.class, "type");

    public static final Property<SearchHistoryBean> createDateTime =
            new Property<>(__INSTANCE, 3, 4, long.class, "createDateTime");

    /**
     * Listed in ordinal order 0 to 3 and placed after the four fields, since an earlier position
     * would fill the array with nulls during static initialisation.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SearchHistoryBean>[] __ALL_PROPERTIES = new Property[]{
            tabId,
            keyWord,
            type,
            createDateTime
    };

    public static final Property<SearchHistoryBean> __ID_PROPERTY = tabId;

    @Override
    public String getEntityName() {
        // Returns the same text as __ENTITY_NAME; the two have to be changed together.
        return "SearchHistoryBean";
    }

    @Override
    public Class<SearchHistoryBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SearchHistoryBean";
    }

    static final class SearchHistoryBeanIdGetter implements IdGetter<SearchHistoryBean> {
        @Override
        public long getId(SearchHistoryBean object) {
            // The store reads each object's id through this, so tabId plays the id role for this
            // entity.
            return object.getTabId();
        }
    }

    @Override
    public Property<SearchHistoryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchHistoryBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchHistoryBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchHistoryBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    @Override
    public int getEntityId() {
        // Repeats the literal 4 rather than reading __ENTITY_ID, so both must stay equal.
        return 4;
    }
}
