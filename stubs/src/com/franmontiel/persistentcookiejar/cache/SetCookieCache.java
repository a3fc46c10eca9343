// Stands in for com.franmontiel.persistentcookiejar.cache.SetCookieCache (PersistentCookieJar): the cookies
// in memory, one per name, domain and path, a newer one replacing the older.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            // Leaves out secure and hostOnly, which the library's cookie identity also compares.
            String key = cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
            cookies.remove(key);
            cookies.put(key, cookie);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
