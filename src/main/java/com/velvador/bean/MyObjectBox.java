/*
 * Builds the store's schema for six entities and returns a BoxStoreBuilder that already knows each
 * one. builder() serialises the model through getModel and then registers the EntityInfo instance
 * of every entity, so the entity list there and the buildEntity calls name the same six types.
 * getModel records the highest entity, index and relation ids, then adds each entity. Each entity
 * method declares its id and last property id, then each property with its id, type and flags, and
 * closes with entityDone. Every id pairs a small number with a long uid, and the numbers must
 * agree with descriptor classes such as Music_.
 */
package com.velvador.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // The model bytes come first; the entity calls that follow attach the Java-side descriptor
        // for each entity in that model.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // One registration per buildEntity method in getModel, in the same order.
        builder.entity(DownMusicBean_.__INSTANCE);
        builder.entity(HostBean_.__INSTANCE);
        builder.entity(Music_.__INSTANCE);
        builder.entity(SearchHistoryBean_.__INSTANCE);
        builder.entity(WatchDramaBean_.__INSTANCE);
        builder.entity(DownloadedDramaBean_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity id 6 and its uid are the values DownloadedDramaBean uses, the highest entity id
        // in the model.
        modelBuilder.lastEntityId(6, 3799199679696623102L);
        // Index 3 with this uid is the index on dramaSeriesId in WatchDramaBean; indexes 1 and 2
        // sit on the two mid properties.
        modelBuilder.lastIndexId(3, 2115649165094613059L);
        // Zero for both id and uid because no entity declares a relation.
        modelBuilder.lastRelationId(0, 0L);

        // Each call opens one entity on the shared builder and closes it with entityDone before
        // the next one starts.
        buildEntityDownMusicBean(modelBuilder);
        buildEntityHostBean(modelBuilder);
        buildEntityMusic(modelBuilder);
        buildEntitySearchHistoryBean(modelBuilder);
        buildEntityWatchDramaBean(modelBuilder);
        buildEntityDownloadedDramaBean(modelBuilder);

        // Serialises the finished model into the byte array that BoxStoreBuilder takes.
        return modelBuilder.build();
    }

    private static void buildEntityDownMusicBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownMusicBean");
        // lastPropertyId 33 equals the highest property id below, hasMv, and repeats its uid.
        entityBuilder.id(1, 9093098191213620499L).lastPropertyId(33, 714928891155134662L);
        entityBuilder.property("type", PropertyType.String).id(1, 4276647603850773498L);
        // The ID flag marks this Long as the entity's key.
        entityBuilder.property("id", PropertyType.Long).id(2, 3568905586603110344L).flags(PropertyFlags.ID);
        // UNIQUE with INDEX_HASH indexes mid by hash and makes the store refuse a second record
        // with the same mid; this index has id 1.
        entityBuilder.property("mid", PropertyType.String).id(3, 1434135854633482112L).flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH).indexId(1, 1389703841452749603L);
        entityBuilder.property("userId", PropertyType.String).id(4, 3598423596336897998L);
        entityBuilder.property("title", PropertyType.String).id(5, 472259670233438994L);
        entityBuilder.property("artist", PropertyType.String).id(6, 7855297382143575102L);
        entityBuilder.property("album", PropertyType.String).id(7, 977259172945711639L);
        entityBuilder.property("artistId", PropertyType.String).id(8, 8891625509427357296L);
        entityBuilder.property("albumId", PropertyType.String).id(9, 1535722298222634649L);
        entityBuilder.property("trackNumber", PropertyType.Int).id(10, 6204857721726295161L);
        entityBuilder.property("duration", PropertyType.Long).id(11, 8574874978326088709L);
        entityBuilder.property("isLove", PropertyType.Bool).id(12, 7386320057647468362L);
        entityBuilder.property("isOnline", PropertyType.Bool).id(13, 1315630153095554580L);
        entityBuilder.property("uri", PropertyType.String).id(14, 3574431103978811060L);
        entityBuilder.property("lyric", PropertyType.String).id(15, 2483630993166152016L);
        entityBuilder.property("coverUri", PropertyType.String).id(16, 1890161007651803114L);
        entityBuilder.property("coverBig", PropertyType.String).id(17, 2004927974735217755L);
        entityBuilder.property("coverSmall", PropertyType.String).id(18, 1843829708214690568L);
        entityBuilder.property("fileName", PropertyType.String).id(19, 5651191923828564191L);
        entityBuilder.property("fileSize", PropertyType.Long).id(20, 2111100007200336321L);
        entityBuilder.property("year", PropertyType.String).id(21, 1050020396440713982L);
        entityBuilder.property("date", PropertyType.Long).id(22, 5990478362285376670L);
        entityBuilder.property("isCp", PropertyType.Bool).id(23, 70204540180340760L);
        entityBuilder.property("isDl", PropertyType.Bool).id(24, 1334027727691631513L);
        entityBuilder.property("collectId", PropertyType.String).id(25, 4902843742844067196L);
        entityBuilder.property("quality", PropertyType.Int).id(26, 6820759469576557742L);
        entityBuilder.property("listenPermission", PropertyType.Int).id(27, 6982820467928338067L);
        // Property ids are per entity: downStatus takes 28 here, while in Music 28 is
        // listenPermission, and this entity has no did at all.
        entityBuilder.property("downStatus", PropertyType.Int).id(28, 9014229214361651234L);
        entityBuilder.property("isAllowPlay", PropertyType.Bool).id(29, 7317497262424133005L);
        entityBuilder.property("hq", PropertyType.Bool).id(30, 2157693631699220796L);
        entityBuilder.property("sq", PropertyType.Bool).id(31, 5129734507775939187L);
        entityBuilder.property("high", PropertyType.Bool).id(32, 8928594695693216704L);
        entityBuilder.property("hasMv", PropertyType.Int).id(33, 714928891155134662L);
        entityBuilder.entityDone();
    }

    private static void buildEntityHostBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HostBean");
        // lastPropertyId 3 names wsBaseUrl, the last of the three properties.
        entityBuilder.id(2, 9023878914380674310L).lastPropertyId(3, 1722849245429253980L);
        entityBuilder.property("id", PropertyType.Long).id(1, 307586524150653599L).flags(PropertyFlags.ID);
        entityBuilder.property("httpBaseUrl", PropertyType.String).id(2, 5583336333139331769L);
        entityBuilder.property("wsBaseUrl", PropertyType.String).id(3, 1722849245429253980L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMusic(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Music");
        // Entity id 3 matches Music_.__ENTITY_ID, and lastPropertyId 36 is progress, the last
        // entry in Music_.__ALL_PROPERTIES.
        entityBuilder.id(3, 5954922504712953296L).lastPropertyId(36, 6982529459049995378L);
        // Each id here must equal the model id passed to the matching Property in Music_; for
        // example, title is 6 in both.
        entityBuilder.property("type", PropertyType.String).id(1, 9200645907127373836L);
        entityBuilder.property("id", PropertyType.Long).id(2, 5752589041811461651L).flags(PropertyFlags.ID);
        // Same flags as mid in DownMusicBean, but a separate index with id 2.
        entityBuilder.property("mid", PropertyType.String).id(3, 4375432951635514679L).flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH).indexId(2, 6951839734248452165L);
        entityBuilder.property("did", PropertyType.String).id(4, 4700260588099124292L);
        entityBuilder.property("userId", PropertyType.String).id(5, 4189658141690493759L);
        entityBuilder.property("title", PropertyType.String).id(6, 1759746971851443903L);
        entityBuilder.property("artist", PropertyType.String).id(7, 3231933111259958565L);
        entityBuilder.property("album", PropertyType.String).id(8, 1441047330684890803L);
        entityBuilder.property("artistId", PropertyType.String).id(9, 944502542066953586L);
        entityBuilder.property("albumId", PropertyType.String).id(10, 3619987192017605289L);
        entityBuilder.property("trackNumber", PropertyType.Int).id(11, 8443344484170477745L);
        entityBuilder.property("duration", PropertyType.Long).id(12, 6017020398147991370L);
        entityBuilder.property("isLove", PropertyType.Bool).id(13, 4173726614091483294L);
        entityBuilder.property("isOnline", PropertyType.Bool).id(14, 2295378498379298578L);
        entityBuilder.property("uri", PropertyType.String).id(15, 7493616565435253894L);
        entityBuilder.property("lyric", PropertyType.String).id(16, 5674110607288992358L);
        entityBuilder.property("coverUri", PropertyType.String).id(17, 6255455963089529851L);
        entityBuilder.property("coverBig", PropertyType.String).id(18, 6289913181653539271L);
        entityBuilder.property("coverSmall", PropertyType.String).id(19, 8094538849984884349L);
        entityBuilder.property("fileName", PropertyType.String).id(20, 1395808222659999577L);
        entityBuilder.property("fileSize", PropertyType.Long).id(21, 8329143831292061512L);
        entityBuilder.property("year", PropertyType.String).id(22, 915983893030362873L);
        entityBuilder.property("date", PropertyType.Long).id(23, 4749871164800889544L);
        entityBuilder.property("isCp", PropertyType.Bool).id(24, 3971184543879201318L);
        entityBuilder.property("isDl", PropertyType.Bool).id(25, 7296936485189212956L);
        entityBuilder.property("collectId", PropertyType.String).id(26, 2909964798757652380L);
        entityBuilder.property("quality", PropertyType.Int).id(27, 1862707757797304193L);
        entityBuilder.property("listenPermission", PropertyType.Int).id(28, 554755621419581465L);
        entityBuilder.property("isAllowPlay", PropertyType.Bool).id(29, 5494151782842295987L);
        entityBuilder.property("hq", PropertyType.Bool).id(30, 6027473249358503592L);
        entityBuilder.property("sq", PropertyType.Bool).id(31, 548634276071915665L);
        entityBuilder.property("high", PropertyType.Bool).id(32, 304482061323293040L);
        entityBuilder.property("hasMv", PropertyType.Int).id(33, 1204112769188401737L);
        entityBuilder.property("trialStatus", PropertyType.Bool).id(34, 7538318469751222308L);
        entityBuilder.property("trialTime", PropertyType.Long).id(35, 1270808394189821162L);
        // PropertyType.Float matches float.class on Music_.progress and the float slot
        // MusicCursor.put fills.
        entityBuilder.property("progress", PropertyType.Float).id(36, 6982529459049995378L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySearchHistoryBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchHistoryBean");
        // Four properties, the last being createDateTime with id 4.
        entityBuilder.id(4, 4698575020830544685L).lastPropertyId(4, 8254842643220853983L);
        // This entity's key is tabId rather than id, which is why SearchHistoryBeanCursor reads
        // and sets tabId.
        entityBuilder.property("tabId", PropertyType.Long).id(1, 3020410419031090026L).flags(PropertyFlags.ID);
        entityBuilder.property("keyWord", PropertyType.String).id(2, 5523117262054650116L);
        entityBuilder.property("type", PropertyType.String).id(3, 4757861583305916845L);
        entityBuilder.property("createDateTime", PropertyType.Long).id(4, 8254842643220853983L);
        entityBuilder.entityDone();
    }

    private static void buildEntityWatchDramaBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WatchDramaBean");
        entityBuilder.id(5, 5763670017435824359L).lastPropertyId(7, 3254965611691938295L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3313111791751812752L).flags(PropertyFlags.ID);
        entityBuilder.property("dramaId", PropertyType.String).id(2, 3757231402333770695L);
        entityBuilder.property("userId", PropertyType.String).id(3, 6537118947141311776L);
        // Unique hash index id 3, the highest index id and the one passed to lastIndexId.
        entityBuilder.property("dramaSeriesId", PropertyType.String).id(4, 5771316108931020290L).flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH).indexId(3, 2115649165094613059L);
        entityBuilder.property("name", PropertyType.String).id(5, 7691436667509761021L);
        // NON_PRIMITIVE_TYPE marks these Longs as boxed fields on the Java side, so they may hold
        // null.
        entityBuilder.property("currentPlayTime", PropertyType.Long).id(6, 2703839679718830028L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("totalTime", PropertyType.Long).id(7, 3254965611691938295L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.entityDone();
    }

    private static void buildEntityDownloadedDramaBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownloadedDramaBean");
        // The highest entity id, 6, and its uid repeat the values passed to lastEntityId.
        entityBuilder.id(6, 3799199679696623102L).lastPropertyId(3, 1824281590836861576L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1524483157593396374L).flags(PropertyFlags.ID);
        entityBuilder.property("radioDramaSeries", PropertyType.String).id(2, 1322736459550662713L);
        entityBuilder.property("path", PropertyType.String).id(3, 1824281590836861576L);
        entityBuilder.entityDone();
    }
}
