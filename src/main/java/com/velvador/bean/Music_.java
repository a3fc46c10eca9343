/*
 * Describes the Music entity to the store: its name, class and entity id, the ordered list of its
 * 36 properties, and the hooks for reading ids and creating cursors. Each Property pairs a
 * zero-based ordinal, matching its slot in __ALL_PROPERTIES, with a model id that must agree with
 * buildEntityMusic and with the __ID_ constants MusicCursor reads. The static fields depend on
 * declaration order. __INSTANCE must exist before the properties that reference it, and the
 * properties must exist before __ALL_PROPERTIES and __ID_PROPERTY collect them.
 */
package com.velvador.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Music_ implements EntityInfo<Music> {

public static final String __DB_NAME = "Music";

/**
 * Must equal the entity id 3 given to Music in buildEntityMusic and the value getEntityId returns.
 */
public static final int __ENTITY_ID = 3;

public static final String __ENTITY_NAME = "Music";

public static final Class<Music> __ENTITY_CLASS = Music.class;

/**
 * One shared factory, handed out by getCursorFactory, which the store uses to create MusicCursor
 * instances.
 */
public static final CursorFactory<Music> __CURSOR_FACTORY = new MusicCursor.Factory();

/**
 * MusicCursor reads this as its ID_GETTER, so id lookups from the cursor and from this class go
 * through the same instance.
 */
static final MusicIdGetter __ID_GETTER = new MusicIdGetter();

/**
 * Declared ahead of every Property below because each one is constructed with __INSTANCE; if it
 * were placed after them, it would still be null when they are built.
 */
public static final Music_ __INSTANCE = new Music_();

/**
 * Arguments are entity, ordinal, model id, Java type and name; type is ordinal 0 with model id 1,
 * and every model id here is one above its ordinal.
 */
public static final Property<Music> type = new Property<>(__INSTANCE, 0, 1, String.class, "type");

/**
 * The extra true and "id" mark this as the id property with column name id; its model id 2 matches
 * the ID-flagged property in buildEntityMusic.
 */
public static final Property<Music> id = new Property<>(__INSTANCE, 1, 2, long.class, "id", true, "id");

public static final Property<Music> mid = new Property<>(__INSTANCE, 2, 3, String.class, "mid");

public static final Property<Music> did = new Property<>(__INSTANCE, 3, 4, String.class, "did");

public static final Property<Music> userId = new Property<>(__INSTANCE, 4, 5, String.class, "userId");

public static final Property<Music> title = new Property<>(__INSTANCE, 5, 6, String.class, "title");

public static final Property<Music> artist = new Property<>(__INSTANCE, 6, 7, String.class, "artist");

public static final Property<Music> album = new Property<>(__INSTANCE, 7, 8, String.class, "album");

public static final Property<Music> artistId = new Property<>(__INSTANCE, 8, 9, String.class, "artistId");

public static final Property<Music> albumId = new Property<>(__INSTANCE, 9, 10, String.class, "albumId");

public static final Property<Music> trackNumber = new Property<>(__INSTANCE, 10, 11, int.class, "trackNumber");

public static final Property<Music> duration = new Property<>(__INSTANCE, 11, 12, long.class, "duration");

/**
 * Boolean properties such as isLove are written by MusicCursor.put as 1 or 0 in numeric slots.
 */
public static final Property<Music> isLove = new Property<>(__INSTANCE, 12, 13, boolean.class, "isLove");

public static final Property<Music> isOnline = new Property<>(__INSTANCE, 13, 14, boolean.class, "isOnline");

public static final Property<Music> uri = new Property<>(__INSTANCE, 14, 15, String.class, "uri");

public static final Property<Music> lyric = new Property<>(__INSTANCE, 15, 16, String.class, "lyric");

public static final Property<Music> coverUri = new Property<>(__INSTANCE, 16, 17, String.class, "coverUri");

public static final Property<Music> coverBig = new Property<>(__INSTANCE, 17, 18, String.class, "coverBig");

public static final Property<Music> coverSmall = new Property<>(__INSTANCE, 18, 19, String.class, "coverSmall");

public static final Property<Music> fileName = new Property<>(__INSTANCE, 19, 20, String.class, "fileName");

public static final Property<Music> fileSize = new Property<>(__INSTANCE, 20, 21, long.class, "fileSize");

public static final Property<Music> year = new Property<>(__INSTANCE, 21, 22, String.class, "year");

public static final Property<Music> date = new Property<>(__INSTANCE, 22, 23, long.class, "date");

public static final Property<Music> isCp = new Property<>(__INSTANCE, 23, 24, boolean.class, "isCp");

public static final Property<Music> isDl = new Property<>(__INSTANCE, 24, 25, boolean.class, "isDl");

public static final Property<Music> collectId = new Property<>(__INSTANCE, 25, 26, String.class, "collectId");

public static final Property<Music> quality = new Property<>(__INSTANCE, 26, 27, int.class, "quality");

public static final Property<Music> listenPermission = new Property<>(__INSTANCE, 27, 28, int.class, "listenPermission");

public static final Property<Music> isAllowPlay = new Property<>(__INSTANCE, 28, 29, boolean.class, "isAllowPlay");

public static final Property<Music> hq = new Property<>(__INSTANCE, 29, 30, boolean.class, "hq");

public static final Property<Music> sq = new Property<>(__INSTANCE, 30, 31, boolean.class, "sq");

public static final Property<Music> high = new Property<>(__INSTANCE, 31, 32, boolean.class, "high");

public static final Property<Music> hasMv = new Property<>(__INSTANCE, 32, 33, int.class, "hasMv");

public static final Property<Music> trialStatus = new Property<>(__INSTANCE, 33, 34, boolean.class, "trialStatus");

public static final Property<Music> trialTime = new Property<>(__INSTANCE, 34, 35, long.class, "trialTime");

/**
 * progress is the only float property and fills the single float slot in MusicCursor.put.
 */
public static final Property<Music> progress = new Property<>(__INSTANCE, 35, 36, float.class, "progress");

/**
 * Order must follow the ordinals, so index n holds the property with ordinal n; progress, ordinal
 * 35, is last at index 35.
 */
@SuppressWarnings("unchecked")
public static final Property<Music>[] __ALL_PROPERTIES = new Property[]{
        type,
        id,
        mid,
        did,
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
        isAllowPlay,
        hq,
        sq,
        high,
        hasMv,
        trialStatus,
        trialTime,
        progress
};

/**
 * The same object as id, returned by getIdProperty.
 */
public static final Property<Music> __ID_PROPERTY = id;

@Override
public String getEntityName() {
    // Returns the literal rather than __ENTITY_NAME; both are "Music".
    return "Music";
}

@Override
public Class<Music> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getDbName() {
    return __DB_NAME;
}

@Override
@SuppressWarnings("unchecked")
public Property<Music>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

@Override
public Property<Music> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public IdGetter<Music> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<Music> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public int getEntityId() {
    // Returns the literal 3, equal to __ENTITY_ID.
    return 3;
}

/**
 * Reads the id straight from the entity; 0 means the object has not been put yet.
 */
static final class MusicIdGetter implements IdGetter<Music> {
    @Override
    public long getId(Music object) {
        return object.getId();
    }
}

}
