// Stand-in for youth Banner 1.4 (com.youth.banner.loader.ImageLoader), written from the app's calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Fills the ImageView the Banner made for one page with the entry given to setImages. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
