// Stands in for com.aliyun.player.source.UrlSource (Aliyun player SDK): a media source by URL or path.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
