/*
 * Describes the DownMusicBean entity to ObjectBox: its name and class, its numeric entity id, and
 * each stored property with its position and property id. It also records which property is the
 * key, how to read that key, and which factory builds cursors for it. The static fields hold this
 * data and the interface methods just return them, so the store and DownMusicBeanCursor read the
 * same shared objects.
 */
package com.velvador.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * DownMusicBean 的元模型类。可以使用类型安全的属性引用来查询实体。
 */
public final class DownMusicBean_ implements EntityInfo<DownMusicBean> {

    /**
     * __DB_NAME and __ENTITY_NAME are both the plain class name, so the stored entity name matches
     * the Java class.
     */
    public static final String __DB_NAME = "DownMusicBean";

    /**
     * Entity id within the store's model; HostBean_ uses 2.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "DownMusicBean";

    public static final Class<DownMusicBean> __ENTITY_CLASS = DownMusicBean.class;

    public static final CursorFactory<DownMusicBean> __CURSOR_FACTORY = new DownMusicBeanCursor.Factory();

    @Internal
    static final DownMusicBeanIdGetter __ID_GETTER = new DownMusicBeanIdGetter();

    /**
     * Must stay above every Property field: static fields initialize in source order, and each
     * Property takes __INSTANCE as its entity, so moving this lower would hand them null.
     */
    public final static DownMusicBean_ __INSTANCE = new DownMusicBean_();

    /**
     * Arguments are the entity, the ordinal (the index in __ALL_PROPERTIES), the property id, the
     * Java type and the property name. Here every property id is its ordinal plus one; for
     * example, title has ordinal 4 and id 5, and DownMusicBeanCursor copies these ids into its
     * __ID_ constants.
     */
    public final static Property<DownMusicBean> type =
            new Property<>(__INSTANCE, 0, 1, String.class, "type");

    /**
     * The key property uses the longer constructor: true marks it as the object's id, and the last
     * argument is its name in the database.
     */
    public final static Property<DownMusicBean> id =
            new Property<DownMusicBean>(__INSTANCE, 1, 2, long.class, "id", true, "id");

    public final static Property<DownMusicBean> mid =
            new Property<>(__INSTANCE, 2, 3, String.class, "mid");

    public final static Property<DownMusicBean> userId =
            new Property<>(__INSTANCE, 3, 4, String.class, "userId");

    public final static Property<DownMusicBean> title =
            new Property<>(__INSTANCE, 4, 5, String.class, "title");

    public final static Property<DownMusicBean> artist =
            new Property<>(__INSTANCE, 5, 6, String.class, "artist");

    public final static Property<DownMusicBean> album =
            new Property<>(__INSTANCE, 6, 7, String.class, "album");

    public final static Property<DownMusicBean> artistId =
            new Property<>(__INSTANCE, 7, 8, String.class, "artistId");

    public final static Property<DownMusicBean> albumId =
            new Property<>(__INSTANCE, 8, 9, String.class, "albumId");

    public final static Property<DownMusicBean> trackNumber =
            new Property<>(__INSTANCE, 9, 10, int.class, "trackNumber");

    public final static Property<DownMusicBean> duration =
            new Property<>(__INSTANCE, 10, 11, long.class, "duration");

    public final static Property<DownMusicBean> isLove =
            new Property<>(__INSTANCE, 11, 12, boolean.class, "isLove");

    public final static Property<DownMusicBean> isOnline =
            new Property<>(__INSTANCE, 12, 13, boolean.class, "isOnline");

    public final static Property<DownMusicBean> uri =
            new Property<>(__INSTANCE, 13, 14, String.class, "uri");

    public final static Property<DownMusicBean> lyric =
            new Property<>(__INSTANCE, 14, 15, String.class, "lyric");

    public final static Property<DownMusicBean> coverUri =
            new Property<>(__INSTANCE, 15, 16, String.class, "coverUri");

    public final static Property<DownMusicBean> coverBig =
            new Property<>(__INSTANCE, 16, 17, String.class, "coverBig");

    public final static Property<DownMusicBean> coverSmall =
            new Property<>(__INSTANCE, 17, 18, String.class, "coverSmall");

    public final static Property<DownMusicBean> fileName =
            new Property<>(__INSTANCE, 18, 19, String.class, "fileName");

    public final static Property<DownMusicBean> fileSize =
            new Property<>(__INSTANCE, 19, 20, long.class, "fileSize");

    public final static Property<DownMusicBean> year =
            new Property<>(__INSTANCE, 20, 21, String.class, "year");

    public final static Property<DownMusicBean> date =
            new Property<>(__INSTANCE, 21, 22, long.class, "date");

    public final static Property<DownMusicBean> isCp =
            new Property<>(__INSTANCE, 22, 23, boolean.class, "isCp");

    public final static Property<DownMusicBean> isDl =
            new Property<>(__INSTANCE, 23, 24, boolean.class, "isDl");

    public final static Property<DownMusicBean> collectId =
            new Property<>(__INSTANCE, 24, 25, String.class, "collectId");

    public final static Property<DownMusicBean> quality =
            new Property<>(__INSTANCE, 25, 26, int.class, "quality");

    public final static Property<DownMusicBean> listenPermission =
            new Property<>(__INSTANCE, 26, 27, int.class, "listenPermission");

    public final static Property<DownMusicBean> downStatus =
            new Property<>(__INSTANCE, 27, 28, int.class, "downStatus");

    public final static Property<DownMusicBean> isAllowPlay =
            new Property<>(__INSTANCE, 28, 29, boolean.class, "isAllowPlay");

    public final static Property<DownMusicBean> hq =
            new Property<>(__INSTANCE, 29, 30, boolean.class, "hq");

    public final static Property<DownMusicBean> sq =
            new Property<>(__INSTANCE, 30, 31, boolean.class, "sq");

    public final static Property<DownMusicBean> high =
            new Property<>(__INSTANCE, 31, 32, boolean.class, "high");

    public final static Property<DownMusicBean> hasMv =
            new Property<>(__INSTANCE, 32, 33, int.class, "hasMv");

    /**
     * Order must match the ordinals given above: entry n is the property constructed with ordinal
     * n, from type at 0 to hasMv at 32.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DownMusicBean>[] __ALL_PROPERTIES = new Property[] {
        type,
        id,
        mid,
        userId,
        title,
        artist,
        album,
        artistId,
        albumId,
        trackNumber,
        duration,
        isLove,
        isOnline,
        uri,
        lyric,
        coverUri,
        coverBig,
        coverSmall,
        fileName,
        fileSize,
        year,
        date,
        isCp,
        isDl,
        collectId,
        quality,
        listenPermission,
        downStatus,
        isAllowPlay,
        hq,
        sq,
        high,
        hasMv
    };

    /**
     * The key is id, the one property constructed with the id flag set.
     */
    public final static Property<DownMusicBean> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<DownMusicBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the shared array itself, not a copy, so any write to it would be seen by every
     * caller.
     */
    @Override
    public Property<DownMusicBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownMusicBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownMusicBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownMusicBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    } 
    /**
     * Reads the key through DownMusicBean.getId; DownMusicBeanCursor.getId delegates here, and its
     * put writes the assigned value back with setId.
     */
    @Internal
    static final class DownMusicBeanIdGetter implements IdGetter<DownMusicBean> {
    
        @Override
        public long getId(DownMusicBean object) {
            return object.getId();
        }
    }
    
}
