// Stands in for com.danikula.videocache.file.FileNameGenerator (AndroidVideoCache): names the cache file of a URL.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
