package app.ui;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * A {@link ResourceDecoder} for decoding drawables from android.resource URIs.
 */
public final class AndroidResourceDecoder implements ResourceDecoder {
  private final DrawableLoader loader;
  private final BitmapPool pool;

  public AndroidResourceDecoder(DrawableLoader loader, BitmapPool pool )
  {
    this.loader = loader;
    this.pool = pool;
  }

  @Override public boolean handles(java.lang.Object model, Options options)
  {
    // The model is cast without a check, so a model that is not a Uri throws ClassCastException.
    return ContentResolver.SCHEME_ANDROID_RESOURCE.equals( ( (Uri) model ).getScheme());
  }

  @Override public Resource decode( java.lang.Object model, int width, int height, Options options )
  {
    Uri uri = (Uri) model;
    Resource<Drawable> resource = this.loader.load( uri );

    // When the loader returns no resource, nothing is wrapped and null is returned.
    if( resource == null ) {
      return null;
    }

    Drawable drawable = resource.get();
    // The requested width and height are passed on to the wrapper.
    return Drawables.wrap( this.pool, drawable, width, height );
  }
}
