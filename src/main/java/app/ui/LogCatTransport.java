package app.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LogPrinter;

import java.util.ArrayList;
import java.util.Collections;

public final class LogCatTransport implements Transport
{
    private static final Uri uri;
    private final LogPrinter logPrinter;
    
    static {
        final Uri.Builder builder = new Uri.Builder();
        builder.scheme("uri");
        builder.authority("local");
        uri = builder.build();
    }
    
    public LogCatTransport() {
        this.logPrinter = new LogPrinter(4, "GA/LogCatTransport");
    }
    
    @Override
    public final Uri getUri() {
        return LogCatTransport.uri;
    }
    
    @Override
    public final void send(final Hit payload) {
        // The entries are copied first, so sorting leaves the Hit's own collection untouched.
        final ArrayList list = new ArrayList(payload.getEntries());
        Collections.sort(list, new ParameterComparator(this));
        final StringBuilder sb = new StringBuilder();
        int size;
        int n;
        Object value;
        String string;
        for (size = list.size(), n = 0; n < size; ++n) {
            value = list.get(n);
            string = ((app.Payload)value).toString();
            // Empty strings are skipped, and the separator goes in only after something was
            // appended, so "a", "", "b" gives "a, b".
            if (TextUtils.isEmpty(string)) {
                continue;
            }
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(string);
        }
        this.logPrinter.println(sb.toString());
    }
}
