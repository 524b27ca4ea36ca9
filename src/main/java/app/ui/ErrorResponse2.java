package app.ui;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * A failed call's field errors: each field's name with its messages (Response and ErrorResponseTypeAdapter read it).
 * The errors map is public and mutable. equals and hashCode read it on each call, so changing it
 * changes both.
 */
public class ErrorResponse2 {
    public Map<String, List<String>> errors;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ErrorResponse2) && Intrinsics.areEqual((Object) this.errors, (Object) ((ErrorResponse2) obj).errors)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * A null map hashes to 0.
     */
    @Override
    public final int hashCode() {
        Map<String, List<String>> map = this.errors;
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "ErrorResponse(errors=" + this.errors + ")";
    }
}
