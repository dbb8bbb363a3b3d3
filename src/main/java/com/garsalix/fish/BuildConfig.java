package com.garsalix.fish;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
