package com.renmevia.zzcq.ewan;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
