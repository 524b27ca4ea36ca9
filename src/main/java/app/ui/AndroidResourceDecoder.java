/*
 * Turns android.resource URIs into sized resources: handles accepts a model by its URI scheme
 * alone, and decode loads the drawable through the loader and wraps it with the pool at the
 * requested width and height.
 */
package app.ui;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * A {@link ResourceDecoder} for decoding drawables from android.resource URIs.
 */
public final class AndroidResourceDecoder implements ResourceDecoder {
  private final ResourceDrawableLoader loader;
  private final ImageLoader pool;

  public AndroidResourceDecoder(ResourceDrawableLoader loader, ImageLoader pool )
  {
    this.loader = loader;
    this.pool = pool;
  }

  @Override public boolean handles(java.lang.Object model, DecodeOptions options)
  {
    return ContentResolver.SCHEME_ANDROID_RESOURCE.equals( ( (Uri) model ).getScheme());
  }

  @Override public app.Resource decode( java.lang.Object model, int width, int height, DecodeOptions options )
  {
    Uri uri = (Uri) model;
    app.Resource<Drawable> resource = this.loader.load( uri );

    // A failed load yields null instead of a wrapped resource.
    if( resource == null ) {
      return null;
    }

    Drawable drawable = resource.get();
    return Drawables.wrap( this.pool, drawable, width, height );
  }
}
