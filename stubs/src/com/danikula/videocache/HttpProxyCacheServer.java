// Stands in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache, a local caching proxy):
// getProxyUrl hands back a playable URL for the same content: the cached file once it is complete, else the
// original URL while the content is fetched over okhttp into the cache directory, under the name the
// FileNameGenerator gives.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpProxyCacheServer {
    private final OkHttpClient client = new OkHttpClient();
    private final Set<String> fetching = new HashSet<>();
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(File cacheRoot, FileNameGenerator fileNameGenerator) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
    }

    public String getProxyUrl(String url) {
        File cached = new File(cacheRoot, fileNameGenerator.generate(url));
        if (cached.isFile()) {
            return Uri.fromFile(cached).toString();
        }
        if (url.startsWith("http") && fetch(url)) {
            new Thread(() -> {
                try {
                    download(url, cached);
                } catch (IOException ignored) {
                    // the original URL stays the one to play
                } finally {
                    synchronized (fetching) {
                        fetching.remove(url);
                    }
                }
            }, "video cache").start();
        }
        // Gives back the original URL while the download runs, unlike the library, which returns a
        // local proxy URL that streams and caches at the same time.
        return url;
    }

    private boolean fetch(String url) {
        synchronized (fetching) {
            return fetching.add(url);
        }
    }

    private void download(String url, File cached) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            Files.createDirectories(cacheRoot.toPath());
            File part = new File(cached.getPath() + ".download");
            try (InputStream in = response.body().byteStream()) {
                Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Files.move(part.toPath(), cached.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public static class Builder {
        private final Context context;
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public HttpProxyCacheServer build() {
            // Without a generator, a file is named by the URL's hashCode in hex, unlike the
            // library, which defaults to an MD5 of the URL. Nothing here limits the cache size
            // either, unlike the library's default 512 MB LRU limit.
            return new HttpProxyCacheServer(cacheRoot != null ? cacheRoot : new File(context.getCacheDir(), "video-cache"),
                    fileNameGenerator != null ? fileNameGenerator : url -> Integer.toHexString(url.hashCode()));
        }
    }
}
