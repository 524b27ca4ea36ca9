package server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.function.BooleanSupplier;

/**
 * Test side of the back-end stand-in: start(context) starts the server (once per JVM), puts its
 * seed data back, and points the default shared preference server_key at it.
 */
public final class Backend {
    private Backend() {
    }

    public static String start(Context context) {
        String url = BackendServer.start();
        BackendServer.db().reset();
        BackendServer.log().clear();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_key", url).commit();
        return url;
    }

    /** Whether a wait (a progress dialog) shown in this test is still up. */
    public static boolean waitShowing() {
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing());
    }

    /**
     * Runs the main looper until the screens' AsyncTasks, calls to the back end (BackendRequests' pool)
     * and image loads (AppUtils' and the Glide stand-in's pools) have all ended and their answers have
     * run. The serial executor is asked too: a task that an answer starts is its own before a pool
     * thread runs it.
     */
    public static void settle() {
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        java.util.concurrent.ThreadPoolExecutor calls = (java.util.concurrent.ThreadPoolExecutor) org.robolectric.util.ReflectionHelpers.getStaticField(
                org.robolectric.util.ReflectionHelpers.loadClass(Backend.class.getClassLoader(), "app.ui.BackendRequests"), "CALLS");
        java.util.concurrent.ThreadPoolExecutor images = (java.util.concurrent.ThreadPoolExecutor) org.robolectric.util.ReflectionHelpers.getStaticField(
                org.robolectric.util.ReflectionHelpers.loadClass(Backend.class.getClassLoader(), "com.bumptech.glide.Glide"), "LOADER");
        java.util.concurrent.ThreadPoolExecutor pictures = (java.util.concurrent.ThreadPoolExecutor) org.robolectric.util.ReflectionHelpers.getStaticField(
                org.robolectric.util.ReflectionHelpers.loadClass(Backend.class.getClassLoader(), "app.ui.AppUtils"), "BACKGROUND");
        int[] quiet = {0}; // idle at 10 checks in a row: a call handed to an idle pool thread is not active until that thread wakes
        idleUntil(() -> (serialIdle() && tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty() && calls.getActiveCount() == 0
                && images.getActiveCount() == 0 && images.getQueue().isEmpty() && pictures.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? ++quiet[0] : (quiet[0] = 0)) >= 10);
    }

    private static boolean serialIdle() {
        java.util.concurrent.Executor serial = android.os.AsyncTask.SERIAL_EXECUTOR;
        synchronized (serial) {
            return org.robolectric.util.ReflectionHelpers.getField(serial, "mActive") == null
                    && ((java.util.Collection<?>) org.robolectric.util.ReflectionHelpers.getField(serial, "mTasks")).isEmpty();
        }
    }

    /**
     * Runs the main looper until an alert with that message has been shown, and gives it: the
     * latest alert may be another one (the splash's loading dialog, an earlier screen's notice).
     */
    public static android.app.AlertDialog alert(String message) {
        android.app.AlertDialog[] found = new android.app.AlertDialog[1];
        idleUntil(() -> (found[0] = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof android.app.AlertDialog && message.equals(String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage())))
                .reduce((a, b) -> b).orElse(null)) != null);
        return found[0];
    }

    /** Runs the main looper until done holds (answers arrive on other threads), at most 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the back end");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Points server_key at a server that answers every call 200 with that text, which is not JSON (empty, or an error page); stop it when done. */
    public static com.sun.net.httpserver.HttpServer answerNotJson(Context context, String body) throws java.io.IOException {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        byte[] text = body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, text.length == 0 ? -1 : text.length);
            exchange.getResponseBody().write(text);
            exchange.close();
        });
        server.start();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_key", "http://127.0.0.1:" + server.getAddress().getPort() + "/rest/").commit();
        return server;
    }

    /** Puts that handler before the back end's own until closed: the calls it answers (not null) are answered so. */
    public static AutoCloseable answerFirst(Handler handler) {
        java.util.List<Handler> handlers = org.robolectric.util.ReflectionHelpers.getStaticField(BackendServer.class, "HANDLERS");
        handlers.add(0, handler);
        return () -> handlers.remove(handler);
    }

    /** Holds the answers to the paths that start with that one until the latch is counted down or the hold closed (20 s at most). */
    public static AutoCloseable hold(String path, java.util.concurrent.CountDownLatch released) {
        AutoCloseable first = answerFirst((req, db) -> {
            if (req.path.startsWith(path)) {
                try { released.await(20, java.util.concurrent.TimeUnit.SECONDS); } catch (InterruptedException e) { }
            }
            return null;
        });
        return () -> { released.countDown(); first.close(); };
    }

    /** The member of that email holds the ordering grant "odg-test", kept where the screens read it. */
    public static void orderingGrant(Context context, String email) {
        com.google.gson.JsonObject grant = new com.google.gson.JsonObject();
        grant.addProperty("email", email);
        grant.addProperty("authorization_grant", "odg-test");
        BackendServer.db().insert("od_grants", grant);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("saveODAccessToken", "odg-test").commit();
    }
}
