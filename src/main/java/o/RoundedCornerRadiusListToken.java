/*
 * Gson TypeToken subclass that keeps the generic type List<ListEntry>.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RoundedCornerRadiusListToken extends TypeToken<List<ListEntry>> {
}
