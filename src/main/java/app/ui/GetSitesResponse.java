/*
 * Pairs a list of sites with a Pages value, with value equality and hashing over both fields.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are public and mutable. Equality requires Intrinsics.areEqual to hold for both sites and
 * pages.
 */
public final class GetSitesResponse {
    public List<Site> sites;
    public Pages pages;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof GetSitesResponse) && Intrinsics.areEqual((Object) this.sites, (Object) ((GetSitesResponse) obj).sites) && Intrinsics.areEqual((Object) this.pages, (Object) ((GetSitesResponse) obj).pages)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<Site> list = this.sites;
        int i = 0;
        // The sites hash is multiplied by 31 before the pages hash is added, with nulls counting
        // as 0; with sites null and a pages hash of 7, the result is 0 * 31 + 7 = 7.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Pages pages = this.pages;
        if (pages != null) {
            i = pages.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // The sites list prints under the label data.
        return "GetSitesResponse(data=" + this.sites + ", pages=" + this.pages + ")";
    }
}
