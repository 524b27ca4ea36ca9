// Stand-in for the image loader's decoder of android.resource URIs: the drawable that the URI
// names (by id, or by type and name) in the app's resources, as a resource; null when it names none.
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

public final class ResourceDrawableLoader {
    private final Context context;

    public ResourceDrawableLoader(Context context) {
        this.context = context;
    }

    public app.Resource<Drawable> load(Uri uri) {
        List<String> segments = uri.getPathSegments();
        int id = 0;
        if (segments.size() == 1) {
            try {
                id = Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                id = 0;
            }
        } else if (segments.size() == 2) {
            id = context.getResources().getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
        }
        if (id == 0) {
            return null;
        }
        final Drawable drawable = context.getResources().getDrawable(id, context.getTheme());
        return new app.Resource<Drawable>() {
            @Override
            public Class<Drawable> getValueClass() {
                return Drawable.class;
            }

            @Override
            public Drawable getValue() {
                return drawable;
            }

            @Override
            public int getSize() {
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            }

            @Override
            public void recycle() {
            }
        };
    }
}
