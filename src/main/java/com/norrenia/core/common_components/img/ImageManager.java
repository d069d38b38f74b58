/*
 * Loads images into views through Glide.
 */
package com.norrenia.core.common_components.img;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageManager {

    /**
     * The one shared instance, created when the class loads; getImageLoader returns it, and the
     * class keeps no other state.
     */
    private static final ImageManager IMAGE_LOADER = new ImageManager();

    public static ImageManager getImageLoader() {
        return IMAGE_LOADER;
    }

    /**
     * Glide binds the request to the view's lifecycle and replaces any earlier load into the same
     * view.
     */
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
