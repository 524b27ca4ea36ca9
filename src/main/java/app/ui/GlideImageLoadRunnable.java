/*
 * Reads a static field reflectively, then loads the image at url into imageView with Glide. The
 * class comes from ReflectionLoader.read, called with three arguments derived from platform calls,
 * and its public static MediaDescriptionCompat field is fetched. Any exception there ends run
 * before Glide is reached. The Glide request uses size as a resource id, turns off GIF and
 * transition animation, and skips the disk cache.
 */
package app.ui;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

public final class GlideImageLoadRunnable implements Runnable {
	private ImageView imageView;
	private Context context;
	private String url;
	private int size;

	public GlideImageLoadRunnable(ImageView imageView, Context context, String url, int size) {
		this.imageView = imageView;
		this.context = context;
		this.url = url;
		this.size = size;
	}

	@Override
	public final void run() {
		try {
			long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			long threadTime = SystemClock.currentThreadTimeMillis();
			long cpuTime = Process.getElapsedCpuTime();
			// packedPosition and cpuTime add only their sign (-1, 0 or 1). threadTime is compared
			// with -1 instead, so any value above -1 adds 1.
			char seed = (char) (21901 + (packedPosition < 0 ? -1 : (packedPosition == 0 ? 0 : 1)));
			int offset = 46 + (threadTime < -1 ? -1 : (threadTime == -1 ? 0 : 1));
			int length = 4 + (cpuTime < 0 ? -1 : (cpuTime == 0 ? 0 : 1));
			Class cls = (Class) ReflectionLoader.read(seed, offset, length);
			Field f = cls.getField("MediaDescriptionCompat");
			// The value is read but not used.
			f.get((Object) null);
		} catch (Throwable e) {
			// Unlike the click listeners, this rethrows the throwable exactly as caught, without
			// unwrapping its cause.
			throw sneakyThrow(e);
		}

		// The image view must have layout params; a null return here throws before the Glide
		// request starts.
		int height = this.imageView.getLayoutParams().height;
		// The same size value feeds both the placeholder and the error drawable.
		com.bumptech.glide.Glide.with(this.context).load(this.url)
				.placeholder(this.size)
				.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
				.dontAnimate()
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.error(ContextCompat.getDrawable(this.context, this.size))
				.into(this.imageView);
	}

	// Rethrows any throwable unchanged, checked ones included.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
