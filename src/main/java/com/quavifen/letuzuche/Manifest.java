/*
 * Holds the app's custom message permission name as a string constant.
 */
package com.quavifen.letuzuche;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.quavifen.letuzuche.permission.JPUSH_MESSAGE";
  }
}
