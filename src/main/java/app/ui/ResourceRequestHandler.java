/*
 * Decodes bitmaps from Android resources named by a nonzero resource id or an android.resource
 * URI. load resolves the Resources and id through ResourceResolver, then decodes, optionally after
 * a bounds-only pass that picks a sample size.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;

final class ResourceRequestHandler extends ImageRequestHandler {
  private final Context context;

  ResourceRequestHandler(Context context) {
    this.context = context;
  }

  @Override public final boolean canHandle(Request data) {
    // A nonzero id returns before the URI is read, so the URI is only consulted when no id is set.
    if (data.resourceId != 0) {
      return true;
    }
    return "android.resource".equals(data.uri.getScheme());
  }

  @Override public final Result load(Request request) throws FileNotFoundException {
    Resources res = ResourceResolver.getResources(context, request);
    final int id = ResourceResolver.getResourceId(res, request);
    final Bitmap bitmap = decodeBitmap(res, id, request);
    // Resource decodes are always tagged as a disk load.
    return new Result(bitmap, ImageLoader.LoadSource.DISK);
  }

  private static Bitmap decodeBitmap(Resources res, int resId, Request request) {
    final BitmapFactory.Options options = createBitmapOptions(request);
    // Null options mean one full decode; with inJustDecodeBounds set, the first decode fills only
    // outWidth and outHeight for calculateSampleSize, and the final decode reuses the same
    // adjusted options.
    final boolean justBounds = options != null && options.inJustDecodeBounds;
    if (justBounds) {
      BitmapFactory.decodeResource(res, resId, options);
      calculateSampleSize(request.targetWidth, request.targetHeight, options.outWidth,
              options.outHeight, options);
    }

    return BitmapFactory.decodeResource(res, resId, options);
  }
}
