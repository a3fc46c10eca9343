/*
 * Turns a URL into a stable cache file name, which the video cache library uses to find the stored
 * audio.
 */
package com.velvador.musicplayer.cache;

import com.danikula.videocache.file.FileNameGenerator;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names the audio cache file of a URL: the MD5 of the URL without its query, so a re-signed link
 * to the same file hits the same cache entry, plus the file's extension.
 */
public class CacheFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        int dot = path.lastIndexOf('.');
        // The extension is kept only when the last dot comes after the last slash: a/b.c/file
        // gives no extension, while a/file.mp3 gives .mp3.
        String extension = dot > path.lastIndexOf('/') ? path.substring(dot) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(path.getBytes(StandardCharsets.UTF_8));
            // %032x pads the positive BigInteger with leading zeros, so the name is always 32 hex
            // digits before the extension.
            return String.format("%032x", new BigInteger(1, digest)) + extension;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
