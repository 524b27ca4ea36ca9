package app.ui;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for the bundled JSON library's stream reader (short name ac). It hands the work on to
 * Gson's com.google.gson.stream.JsonReader and answers under every name the callers use:
 * JsonReader, JsonReader2, JsonStreamReader and JsonInput are its subclasses, and the registry
 * makes readers of the last one, so a reader fits any adapter. Checked I/O errors pass through
 * unwrapped, as the generated adapters declare none.
 */
public class ac {
    final com.google.gson.stream.JsonReader in;

    public ac(Reader reader) {
        this(new com.google.gson.stream.JsonReader(reader));
    }

    ac(com.google.gson.stream.JsonReader in) {
        this.in = in;
    }

    public JsonTokenType peek() {
        try {
            return JsonTokenType.valueOf(in.peek().name());
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public void beginObject() {
        try { in.beginObject(); } catch (IOException e) { throw sneaky(e); }
    }

    public void endObject() {
        try { in.endObject(); } catch (IOException e) { throw sneaky(e); }
    }

    public void beginArray() {
        try { in.beginArray(); } catch (IOException e) { throw sneaky(e); }
    }

    public void endArray() {
        try { in.endArray(); } catch (IOException e) { throw sneaky(e); }
    }

    public boolean hasNext() {
        try { return in.hasNext(); } catch (IOException e) { throw sneaky(e); }
    }

    public String nextName() {
        try { return in.nextName(); } catch (IOException e) { throw sneaky(e); }
    }

    public String nextString() {
        try { return in.nextString(); } catch (IOException e) { throw sneaky(e); }
    }

    public boolean nextBoolean() {
        try { return in.nextBoolean(); } catch (IOException e) { throw sneaky(e); }
    }

    public void nextNull() {
        try { in.nextNull(); } catch (IOException e) { throw sneaky(e); }
    }

    public int nextInt() {
        try { return in.nextInt(); } catch (IOException e) { throw sneaky(e); }
    }

    public long nextLong() {
        try { return in.nextLong(); } catch (IOException e) { throw sneaky(e); }
    }

    public double nextDouble() {
        try { return in.nextDouble(); } catch (IOException e) { throw sneaky(e); }
    }

    public void skipValue() {
        try { in.skipValue(); } catch (IOException e) { throw sneaky(e); }
    }

    // The callers' other names for the same calls.
    public void consume() { skipValue(); }
    public void consumeNull() { nextNull(); }
    public void advanceField() { nextNull(); }
    public void endValue() { nextNull(); }
    public JsonTokenType MediaSessionCompat$QueueItem() { return peek(); }
    public boolean MediaMetadataCompat() { return nextBoolean(); }
    public String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() { return nextString(); }
    public void RatingCompat() { nextNull(); }
    public void MediaSessionCompat$Token() { skipValue(); }
    public boolean MediaBrowserCompat$ItemReceiver() { return hasNext(); }
    public void read() { beginObject(); }
    public void write() { endObject(); }
    public int MediaBrowserCompat$MediaItem() { return nextInt(); }
    public void RemoteActionCompatParcelizer() { beginArray(); }
    public void IconCompatParcelizer() { endArray(); }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException sneaky(Throwable t) throws E {
        throw (E) t;
    }
}
