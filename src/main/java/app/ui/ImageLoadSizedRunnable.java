/*
 * Runnable that loads an image URL into an ImageView with Glide, using a caller-chosen drawable
 * while loading and on failure. It differs from ImageLoadRunnable only in leaving out the
 * dontAnimate() call.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class ImageLoadSizedRunnable implements Runnable {
	private ImageView imageView;
	private Context context;
	private String url;
	private int placeholderId;

	public ImageLoadSizedRunnable(ImageView imageView, Context context, String url, int placeholderId) {
		this.imageView = imageView;
		this.context = context;
		this.url = url;
		this.placeholderId = placeholderId;
	}

	@Override
	public final void run() {
		int height = imageView.getLayoutParams().height;

		// The error drawable is resolved when run() executes, so an invalid placeholderId fails at
		// that moment rather than in the constructor.
		Glide.with(context)
				.load(url)
				.placeholder(placeholderId)
				.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.error(ContextCompat.getDrawable(context, placeholderId))
				.into(imageView);
	}
}
