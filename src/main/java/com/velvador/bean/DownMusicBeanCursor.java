/*
 * Writes DownMusicBean objects into an ObjectBox store through a native cursor bound to one
 * transaction. put reads every property from the entity and hands the values to the store in a
 * series of collect calls. The first call carries PUT_FLAG_FIRST, and the last carries
 * PUT_FLAG_COMPLETE plus the object's id. The value that final call returns becomes the entity's
 * id. Property ids come from the DownMusicBean_ metamodel, which also holds the Factory that
 * builds this cursor.
 */
package com.velvador.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * 本地下载音乐数据库表操作
 */
public final class DownMusicBeanCursor extends Cursor<DownMusicBean> {
    
    /**
     * Shared getter from the metamodel; getId below delegates to it, and it reads the entity's id
     * through getId().
     */
    private final static DownMusicBean_.DownMusicBeanIdGetter ID_GETTER = DownMusicBean_.__ID_GETTER;
    
    // 一个属性占用一行
    private final static int __ID_type = 
            DownMusicBean_.type.id;
    /**
     * Like __ID_type above, each constant caches the numeric property id declared in
     * DownMusicBean_ (title is 5, for example), read once at class load and used by put to label
     * each value.
     */
    private final static int __ID_mid = 
            DownMusicBean_.mid.id;
    private final static int __ID_userId = 
            DownMusicBean_.userId.id;
    private final static int __ID_title = 
            DownMusicBean_.title.id;
    private final static int __ID_artist = 
            DownMusicBean_.artist.id;
    private final static int __ID_album = 
            DownMusicBean_.album.id;
    private final static int __ID_artistId = 
            DownMusicBean_.artistId.id;
    private final static int __ID_albumId = 
            DownMusicBean_.albumId.id;
    private final static int __ID_trackNumber = 
            DownMusicBean_.trackNumber.id;
    private final static int __ID_duration = 
            DownMusicBean_.duration.id;
    private final static int __ID_isLove = 
            DownMusicBean_.isLove.id;
    private final static int __ID_isOnline = 
            DownMusicBean_.isOnline.id;
    private final static int __ID_uri = 
            DownMusicBean_.uri.id;
    private final static int __ID_lyric = 
            DownMusicBean_.lyric.id;
    private final static int __ID_coverUri = 
            DownMusicBean_.coverUri.id;
    private final static int __ID_coverBig = 
            DownMusicBean_.coverBig.id;
    private final static int __ID_coverSmall = 
            DownMusicBean_.coverSmall.id;
    private final static int __ID_fileName = 
            DownMusicBean_.fileName.id;
    private final static int __ID_fileSize = 
            DownMusicBean_.fileSize.id;
    private final static int __ID_year = 
            DownMusicBean_.year.id;
    private final static int __ID_date = 
            DownMusicBean_.date.id;
    private final static int __ID_isCp = 
            DownMusicBean_.isCp.id;
    private final static int __ID_isDl = 
            DownMusicBean_.isDl.id;
    private final static int __ID_collectId = 
            DownMusicBean_.collectId.id;
    private final static int __ID_quality = 
            DownMusicBean_.quality.id;
    private final static int __ID_listenPermission = 
            DownMusicBean_.listenPermission.id;
    private final static int __ID_downStatus = 
            DownMusicBean_.downStatus.id;
    private final static int __ID_isAllowPlay = 
            DownMusicBean_.isAllowPlay.id;
    private final static int __ID_hq = 
            DownMusicBean_.hq.id;
    private final static int __ID_sq = 
            DownMusicBean_.sq.id;
    private final static int __ID_high = 
            DownMusicBean_.high.id;
    private final static int __ID_hasMv = 
            DownMusicBean_.hasMv.id;

    public DownMusicBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownMusicBean_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(DownMusicBean entity) {
        return ID_GETTER.getId(entity);
    }
    
    /**
     * The native side builds one record across several collect calls, so the call with
     * PUT_FLAG_FIRST must come first and the one with PUT_FLAG_COMPLETE last.
     */
    @Override
    public final long put(DownMusicBean entity) {
        // 属性为 null 时传 0，表示不写入该属性
        String type = entity.getType();
        // The same pattern repeats for all sixteen String properties, which are sent four at a
        // time.
        int __id1 = type != null ? __ID_type : 0;
        String mid = entity.getMid();
        int __id2 = mid != null ? __ID_mid : 0;
        String userId = entity.getUserId();
        int __id3 = userId != null ? __ID_userId : 0;
        String title = entity.getTitle();
        int __id4 = title != null ? __ID_title : 0;
        // First batch: the key slot is 0 and PUT_FLAG_FIRST opens a new record holding these four
        // strings.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, type, __id2, mid, __id3, userId, __id4, title);
        String artist = entity.getArtist();
        int __id5 = artist != null ? __ID_artist : 0;
        String album = entity.getAlbum();
        int __id6 = album != null ? __ID_album : 0;
        String artistId = entity.getArtistId();
        int __id7 = artistId != null ? __ID_artistId : 0;
        String albumId = entity.getAlbumId();
        int __id8 = albumId != null ? __ID_albumId : 0;
        // The middle calls pass flags 0 and add their properties to the record opened above.
        collect400000(cursor, 0, 0, __id5, artist, __id6, album, __id7, artistId, __id8, albumId);
        String uri = entity.getUri();
        int __id9 = uri != null ? __ID_uri : 0;
        String lyric = entity.getLyric();
        int __id10 = lyric != null ? __ID_lyric : 0;
        String coverUri = entity.getCoverUri();
        int __id11 = coverUri != null ? __ID_coverUri : 0;
        String coverBig = entity.getCoverBig();
        int __id12 = coverBig != null ? __ID_coverBig : 0;
        collect400000(cursor, 0, 0, __id9, uri, __id10, lyric, __id11, coverUri, __id12, coverBig);
        String coverSmall = entity.getCoverSmall();
        int __id13 = coverSmall != null ? __ID_coverSmall : 0;
        String fileName = entity.getFileName();
        int __id14 = fileName != null ? __ID_fileName : 0;
        String year = entity.getYear();
        int __id15 = year != null ? __ID_year : 0;
        String collectId = entity.getCollectId();
        int __id16 = collectId != null ? __ID_collectId : 0;
        collect400000(cursor, 0, 0, __id13, coverSmall, __id14, fileName, __id15, year, __id16, collectId);
        // Numeric properties use a call whose string and byte-array slots are left empty (id 0,
        // null), as are its float and double slots; only the six int and long pairs are set.
        // Unlike strings, these are always written, with no null check.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_duration, entity.getDuration(), __ID_fileSize, entity.getFileSize(), __ID_date, entity.getDate(), __ID_trackNumber, entity.getTrackNumber(), __ID_quality, entity.getQuality(), __ID_listenPermission, entity.getListenPermission(), 0, 0.0F, 0, 0.0);
        // Booleans are stored as 1 for true and 0 for false.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_downStatus, entity.getDownStatus(), __ID_hasMv, entity.getHasMv(), __ID_isLove, entity.isLove() ? 1L : 0L, __ID_isOnline, entity.isOnline() ? 1 : 0, __ID_isCp, entity.isCp() ? 1 : 0, __ID_isDl, entity.isDl() ? 1 : 0, 0, 0.0F, 0, 0.0);
        // The final call closes the record with PUT_FLAG_COMPLETE and the entity's current id. An
        // id of 0 makes ObjectBox assign a new one; otherwise the record with that id is replaced.
        // The call returns the id actually used.
        long __assignedScalarFlags = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_isAllowPlay, entity.isAllowPlay() ? 1 : 0, __ID_hq, entity.getHq() ? 1 : 0, __ID_sq, entity.getSq() ? 1 : 0, __ID_high, entity.getHigh() ? 1 : 0);
        // Writing the id back means a later put of the same object updates its record instead of
        // inserting another.
        entity.setId(__assignedScalarFlags);
        return __assignedScalarFlags;
    }
    
    /**
     * A single instance lives in DownMusicBean_.__CURSOR_FACTORY; the store calls createCursor to
     * get a cursor for a given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<DownMusicBean> {
    
        @Override
        public Cursor<DownMusicBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DownMusicBeanCursor(tx, cursor, boxStore);
        }
    }
}
