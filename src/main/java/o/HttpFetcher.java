/*
 * Opens preconfigured HTTP connections, reports whether a connected network is active, and reads a
 * whole response body into memory. A caller opens a connection with openHttpConnection, then
 * passes it to readStream to get the bytes. On platform levels below 19, HTTPS connections get the
 * custom socket factory from sslSocketFactory. isNetworkAvailable calls checkInitialized before
 * querying the connectivity service.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpFetcher extends BaseComponent {
    // A custom socket factory is only used below API level 19
    private final SSLSocketFactory sslSocketFactory = Build.VERSION.SDK_INT < 19 ? new LegacySslSocketFactory() : null;

    @Override
    protected final boolean onInitialize() {
        return false;
    }

    public HttpFetcher(ComponentHost host) {
        super(host);
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();
        Object systemService = getContext().getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = null;
        try {
            // A SecurityException, such as one from a missing network-state permission, leaves
            // activeNetworkInfo null, so the method reports no network instead of throwing.
            activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
        } catch (SecurityException unused) {
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    protected final HttpURLConnection openHttpConnection(URL url) throws IOException {
        HttpURLConnection httpURLConnection;
        URLConnection openConnection = url.openConnection();
        if (openConnection instanceof HttpURLConnection) {
            SSLSocketFactory sSLSocketFactory = this.sslSocketFactory;
            // When the field is null (level 19 and up), or the connection is plain HTTP, the
            // platform's default socket factory stays in place.
            if (sSLSocketFactory != null && (openConnection instanceof HttpsURLConnection)) {
                ((HttpsURLConnection) openConnection).setSSLSocketFactory(sSLSocketFactory);
            }
            HttpURLConnection httpURLConnection2 = (HttpURLConnection) openConnection;
            httpURLConnection2.setDefaultUseCaches(false);
            // Timeouts are in milliseconds: 60 seconds to connect and 61 seconds per read.
            httpURLConnection2.setConnectTimeout(60000);
            httpURLConnection2.setReadTimeout(61000);
            // Redirects are not followed, so the caller receives 3xx responses itself.
            httpURLConnection2.setInstanceFollowRedirects(false);
            httpURLConnection2.setDoInput(true);
            httpURLConnection = httpURLConnection2;
        } else {
            // URLs whose connection is not an HttpURLConnection, such as file URLs, fail here.
            throw new IOException("Failed to obtain HTTP connection");
        }
        return httpURLConnection;
    }

    static byte[] readStream(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                // read returns -1 at end of stream; with a 1024-byte buffer it never returns 0, so
                // the loop ends only at end of stream.
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            byte[] toByteArray = byteArrayOutputStream.toByteArray();
            return toByteArray;
        } finally {
            // If getInputStream throws, inputStream is still null and nothing is closed; the
            // connection itself is never disconnected here.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
