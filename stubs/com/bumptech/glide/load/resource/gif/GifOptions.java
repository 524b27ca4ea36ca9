// Stand-in for the image loader's animation options (Glide's GifOptions): DISABLE_ANIMATION is the
// option that a request's dontAnimate sets to TRUE.
package com.bumptech.glide.load.resource.gif;

import com.bumptech.glide.load.Option;

public final class GifOptions {
    /** The option the image requests set to TRUE. */
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");

    private GifOptions() {
    }
}
