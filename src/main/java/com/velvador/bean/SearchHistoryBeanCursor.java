/*
 * Writes SearchHistoryBean entities to the store in a single native call keyed by tabId, then
 * writes the assigned id back into tabId.
 */
package com.velvador.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * SearchHistoryBean 保存数据库内对象数据的 Cursor 实现.
 */
public final class SearchHistoryBeanCursor extends Cursor<SearchHistoryBean> {

    public SearchHistoryBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchHistoryBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SearchHistoryBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SearchHistoryBean entity) {
        String keyWord = entity.getKeyWord();
        int __id1 = keyWord != null ? __ID_keyWord : 0;
        String type = entity.getType();
        int __id2 = type != null ? __ID_type : 0;

        // Flag 3 opens and completes the record in one call; keyWord and type fill string slots,
        // createDateTime fills the first long slot, and a tabId of 0 gets a new id from the store.
        long __assignedId = collect313311(cursor, entity.getTabId(), 3, __id1, keyWord, __id2, type, 0, null, 0, null,
                __ID_createDateTime, entity.getCreateDateTime(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setTabId(__assignedId);
        return __assignedId;
    }

    private static final SearchHistoryBean_.SearchHistoryBeanIdGetter ID_GETTER = SearchHistoryBean_.__ID_GETTER;

    /**
     * Ids come from SearchHistoryBean_ and must agree with buildEntitySearchHistoryBean.
     */
    private static final int __ID_keyWord = SearchHistoryBean_.keyWord.id;
    private static final int __ID_type = SearchHistoryBean_.type.id;
    private static final int __ID_createDateTime = SearchHistoryBean_.createDateTime.id;

    /**
     * Creates a SearchHistoryBeanCursor for each native cursor the store opens on this entity.
     */
    static final class Factory implements CursorFactory<SearchHistoryBean> {
        @Override
        public Cursor<SearchHistoryBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SearchHistoryBeanCursor(tx, cursor, boxStore);
        }
    }
}
