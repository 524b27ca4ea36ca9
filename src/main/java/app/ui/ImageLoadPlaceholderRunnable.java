/*
 * Runnable that loads an image URL into an ImageView with Glide, showing the loading_image
 * drawable while loading and on failure. Nothing happens until run() is called.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class ImageLoadPlaceholderRunnable implements Runnable {

	private ImageView imageView;
	private Context context;
	private String url;

	public ImageLoadPlaceholderRunnable(ImageView imageView, Context context, String url) {
		this.imageView = imageView;
		this.context = context;
		this.url = url;
	}

	@Override
	public final void run() {
		int height = imageView.getLayoutParams().height;

		// The same drawable serves as placeholder and as error image, so a failed load keeps
		// showing the loading picture; GIF animation is turned off and nothing is cached on disk.
		Glide.with(context)
				.load(url)
				.placeholder(R.drawable.loading_image)
				.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
				.dontAnimate()
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.error(ContextCompat.getDrawable(context, R.drawable.loading_image))
				.into(imageView);
	}
}
