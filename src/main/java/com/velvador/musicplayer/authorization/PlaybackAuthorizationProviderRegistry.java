/*
 * Holds one process-wide PlaybackAuthorizationProvider. get returns null until install is called,
 * and a later install replaces the earlier provider.
 */
package com.velvador.musicplayer.authorization;

public final class PlaybackAuthorizationProviderRegistry {
    /**
     * volatile, so a provider installed on one thread is seen by get on other threads.
     */
    private static volatile PlaybackAuthorizationProvider provider;

    private PlaybackAuthorizationProviderRegistry() {
    }

    public static void install(PlaybackAuthorizationProvider provider) {
        PlaybackAuthorizationProviderRegistry.provider = provider;
    }

    public static PlaybackAuthorizationProvider get() {
        return provider;
    }
}
