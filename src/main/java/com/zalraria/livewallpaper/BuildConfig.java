package com.zalraria.livewallpaper;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
