/*
 * Static factories for service chat rows. The two public builders set their role-specific fields
 * on a row made by news, which fixes the role, time, content and whether the row is text or
 * pictures.
 */
package com.velvador.util;

import com.velvador.ui_v2.service.bean.ChatItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows of the service chat: what the service says (role 0, with the guessed questions
 * under it) and what is told on the user's side (role 2). A row that carries files shows them as
 * pictures (type 4), any other is text (type 1).
 */
public class ChatManager {

    public static ChatItemBean goSystemNews(long time, String header, String name, String content, String tips) {
        // With no media, the row is always text (type 1).
        return goSystemNews(time, header, name, content, tips, null);
    }

    public static ChatItemBean goSystemNews(long time, String header, String name, String content, String tips, List<String> media) {
        ChatItemBean item = news(0, time, content, media);
        item.setHeader(header);
        item.setName(name);
        item.setTips(tips);
        return item;
    }

    public static ChatItemBean goNarrateNews(long time, String narrate, String content, List<String> media) {
        ChatItemBean item = news(2, time, content, media);
        item.setNarrate(narrate);
        item.setIssue(false);
        return item;
    }

    private static ChatItemBean news(int role, long time, String content, List<String> media) {
        ChatItemBean item = new ChatItemBean();
        item.setRole(role);
        item.setTime(time);
        item.setContent(content);
        // An empty list counts as no media, so both null and an empty list give type 1.
        boolean hasMedia = media != null && !media.isEmpty();
        item.setType(hasMedia ? 4 : 1);
        // The row keeps its own copy, so later changes to the caller's list don't reach it.
        if (hasMedia) item.setMedia(new ArrayList<>(media));
        return item;
    }
}
