// Stand-in for youth Banner 1.4 (com.youth.banner.BannerConfig), written from the app's calls.
package com.youth.banner;

/**
 * Banner styles and indicator gravity. The app also passes the raw style value 4 (dots and the
 * page titles).
 */
public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
