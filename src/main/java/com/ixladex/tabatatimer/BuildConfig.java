package com.ixladex.tabatatimer;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
