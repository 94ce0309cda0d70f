package com.garteza.milk_drinks;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
