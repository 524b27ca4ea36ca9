/*
 * Runnable that loads an image URL into an ImageView with Glide, with a caller-chosen drawable
 * shown while loading and on failure, GIF animation off and no disk cache.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;

/**
 * Loads url into imageView with Glide; placeholderId goes both to the chained call and to the
 * ContextCompat.getDrawable with the context.
 */
public final class ImageLoadRunnable implements Runnable {
	private ImageView imageView;
	private Context context;
	private String url;
	/**
	 * Must be a drawable resource id; ContextCompat.getDrawable throws Resources.NotFoundException
	 * for an unknown id when run() executes.
	 */
	private int placeholderId;

	public ImageLoadRunnable(ImageView imageView, Context context, String url, int placeholderId) {
		this.imageView = imageView;
		this.context = context;
		this.url = url;
		this.placeholderId = placeholderId;
	}

	@Override
	public final void run() {
		int height = imageView.getLayoutParams().height;

		// DiskCacheStrategy.NONE keeps the loaded image off disk, so a later run fetches it again
		// unless Glide's memory cache still has it.
		Glide.with(context)
				.load(url)
				.placeholder(placeholderId)
				.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
				.dontAnimate()
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.error(ContextCompat.getDrawable(context, placeholderId))
				.into(imageView);
	}
}
