/*
 * Writes Music entities into the store and reads back their ids, serving as the cursor that Music_
 * hands out through MusicCursor.Factory. put reads every property through the entity's getters and
 * passes them to the native store in seven batched collect calls. The first call opens the record
 * and the last commits it under the entity's id. Each value is tagged with a property id cached in
 * the static __ID_ fields, which are read from Music_ and must match the model ids built in
 * MyObjectBox. The id the store assigns on commit is written back into the entity before put
 * returns.
 */
package com.velvador.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Music 保存数据库内对象数据的 Cursor 实现.
 */
public final class MusicCursor extends Cursor<Music> {

    public MusicCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passing Music_.__INSTANCE ties this cursor to the Music entity description, so it works
        // on Music records within the given transaction.
        super(tx, cursor, Music_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Music entity) {
        // Delegates to Music_'s id getter, which returns entity.getId(); a value of 0 marks an
        // entity that has not been stored yet.
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Music entity) {
        // The four __id slots are reused by each batch below; an id of 0 leaves its slot empty, so
        // a null string is not written and reads back as absent.
        int __id0 = 0;
        int __id1 = 0;
        int __id2 = 0;
        int __id3 = 0;
        String type = entity.getType();
        int __id4 = type != null ? __ID_type : 0;
        String mid = entity.getMid();
        int __id5 = mid != null ? __ID_mid : 0;
        String did = entity.getDid();
        int __id6 = did != null ? __ID_did : 0;
        String userId = entity.getUserId();
        int __id7 = userId != null ? __ID_userId : 0;
        // Flag 1 opens a new record; this batch and the next three carry four strings each, which
        // covers every string property except collectId.
        collect400000(cursor, 0, 1, __id4, type, __id5, mid, __id6, did, __id7, userId);

        String title = entity.getTitle();
        __id1 = title != null ? __ID_title : 0;
        String artist = entity.getArtist();
        __id2 = artist != null ? __ID_artist : 0;
        String album = entity.getAlbum();
        __id3 = album != null ? __ID_album : 0;
        String artistId = entity.getArtistId();
        __id0 = artistId != null ? __ID_artistId : 0;
        collect400000(cursor, 0, 0, __id1, title, __id2, artist, __id3, album, __id0, artistId);

        String albumId = entity.getAlbumId();
        __id1 = albumId != null ? __ID_albumId : 0;
        String uri = entity.getUri();
        __id2 = uri != null ? __ID_uri : 0;
        String lyric = entity.getLyric();
        __id3 = lyric != null ? __ID_lyric : 0;
        String coverUri = entity.getCoverUri();
        __id0 = coverUri != null ? __ID_coverUri : 0;
        collect400000(cursor, 0, 0, __id1, albumId, __id2, uri, __id3, lyric, __id0, coverUri);

        String coverBig = entity.getCoverBig();
        __id1 = coverBig != null ? __ID_coverBig : 0;
        String coverSmall = entity.getCoverSmall();
        __id2 = coverSmall != null ? __ID_coverSmall : 0;
        String fileName = entity.getFileName();
        __id3 = fileName != null ? __ID_fileName : 0;
        String year = entity.getYear();
        __id0 = year != null ? __ID_year : 0;
        collect400000(cursor, 0, 0, __id1, coverBig, __id2, coverSmall, __id3, fileName, __id0, year);

        String collectId = entity.getCollectId();
        __id0 = collectId != null ? __ID_collectId : 0;
        // Only the first string slot is used, for collectId; the numeric slots take three longs
        // (duration, fileSize, date), three ints (trackNumber, quality, listenPermission) and the
        // float progress.
        collect313311(cursor, 0, 0, __id0, collectId, 0, null, 0, null, 0, null,
                __ID_duration, entity.getDuration(), __ID_fileSize, entity.getFileSize(), __ID_date, entity.getDate(), __ID_trackNumber, entity.getTrackNumber(), __ID_quality, entity.getQuality(), __ID_listenPermission, entity.getListenPermission(), __ID_progress, entity.getProgress(), 0, 0);
        // Booleans go in as 1 or 0 because the slots are numeric; trialTime, hasMv and isLove fill
        // the three long slots, and isOnline, isCp and isDl fill the int slots.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_trialTime, entity.getTrialTime(), __ID_hasMv, entity.getHasMv(), __ID_isLove, entity.isLove() ? 1 : 0, __ID_isOnline, entity.isOnline() ? 1 : 0, __ID_isCp, entity.isCp() ? 1 : 0, __ID_isDl, entity.isDl() ? 1 : 0, 0, 0, 0, 0);
        // Flag 2 completes the record and the call returns its id; passing entity.getId() as the
        // key overwrites the stored record with that id, while 0 makes the store assign a new one.
        long __assignedId = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null,
                __ID_isAllowPlay, entity.isAllowPlay() ? 1 : 0, __ID_hq, entity.getHq() ? 1 : 0, __ID_sq, entity.getSq() ? 1 : 0, __ID_high, entity.getHigh() ? 1 : 0, __ID_trialStatus, entity.getTrialStatus() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back means a later put of the same object overwrites its record instead
        // of inserting a copy.
        entity.setId(__assignedId);
        return __assignedId;
    }

    private static final Music_.MusicIdGetter ID_GETTER = Music_.__ID_GETTER;

    /**
     * Each constant is the property's model id from Music_; for example, title resolves to 6, the
     * same id that buildEntityMusic gives title.
     */
    private static final int __ID_type = Music_.type.id;
    private static final int __ID_mid = Music_.mid.id;
    private static final int __ID_did = Music_.did.id;
    private static final int __ID_userId = Music_.userId.id;
    private static final int __ID_title = Music_.title.id;
    private static final int __ID_artist = Music_.artist.id;
    private static final int __ID_album = Music_.album.id;
    private static final int __ID_artistId = Music_.artistId.id;
    private static final int __ID_albumId = Music_.albumId.id;
    private static final int __ID_trackNumber = Music_.trackNumber.id;
    private static final int __ID_duration = Music_.duration.id;
    private static final int __ID_isLove = Music_.isLove.id;
    private static final int __ID_isOnline = Music_.isOnline.id;
    private static final int __ID_uri = Music_.uri.id;
    private static final int __ID_lyric = Music_.lyric.id;
    private static final int __ID_coverUri = Music_.coverUri.id;
    private static final int __ID_coverBig = Music_.coverBig.id;
    private static final int __ID_coverSmall = Music_.coverSmall.id;
    private static final int __ID_fileName = Music_.fileName.id;
    private static final int __ID_fileSize = Music_.fileSize.id;
    private static final int __ID_year = Music_.year.id;
    private static final int __ID_date = Music_.date.id;
    private static final int __ID_isCp = Music_.isCp.id;
    private static final int __ID_isDl = Music_.isDl.id;
    private static final int __ID_collectId = Music_.collectId.id;
    private static final int __ID_quality = Music_.quality.id;
    private static final int __ID_listenPermission = Music_.listenPermission.id;
    private static final int __ID_isAllowPlay = Music_.isAllowPlay.id;
    private static final int __ID_hq = Music_.hq.id;
    private static final int __ID_sq = Music_.sq.id;
    private static final int __ID_high = Music_.high.id;
    private static final int __ID_hasMv = Music_.hasMv.id;
    private static final int __ID_trialStatus = Music_.trialStatus.id;
    private static final int __ID_trialTime = Music_.trialTime.id;
    private static final int __ID_progress = Music_.progress.id;

    /**
     * Registered as Music_.__CURSOR_FACTORY, so the store wraps each native cursor it opens on
     * Music in a MusicCursor.
     */
    static final class Factory implements CursorFactory<Music> {
        @Override
        public Cursor<Music> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MusicCursor(tx, cursor, boxStore);
        }
    }
}
