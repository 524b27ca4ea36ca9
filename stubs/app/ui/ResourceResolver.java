// Stand-in for the image loader's resource helpers: the resources and the id an image request names,
// by its resource id or its android.resource uri (android.resource://package/id or
// android.resource://package/type/name).
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.io.FileNotFoundException;
import java.util.List;

public final class ResourceResolver {
    private ResourceResolver() {
    }

    public static Resources getResources(Context context, ImageRequestHandler.Request request) throws FileNotFoundException {
        if (request.resourceId != 0 || request.uri == null) {
            return context.getResources();
        }
        String pkg = request.uri.getAuthority();
        if (pkg == null) {
            throw new FileNotFoundException("No package in " + request.uri);
        }
        try {
            return context.getPackageManager().getResourcesForApplication(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            throw new FileNotFoundException("No package " + pkg);
        }
    }

    public static int getResourceId(Resources resources, ImageRequestHandler.Request request) throws FileNotFoundException {
        if (request.resourceId != 0 || request.uri == null) {
            return request.resourceId;
        }
        List<String> segments = request.uri.getPathSegments();
        try {
            if (segments.size() == 1) {
                return Integer.parseInt(segments.get(0));
            }
        } catch (NumberFormatException e) {
            throw new FileNotFoundException("Bad resource id in " + request.uri);
        }
        if (segments.size() == 2) {
            int id = resources.getIdentifier(segments.get(1), segments.get(0), request.uri.getAuthority());
            if (id != 0) {
                return id;
            }
        }
        throw new FileNotFoundException("No resource for " + request.uri);
    }
}
