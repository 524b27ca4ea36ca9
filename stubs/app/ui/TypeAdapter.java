package app.ui;

import java.io.IOException;
import java.io.StringReader;

/**
 * Stand-in for the bundled JSON library's type adapter, the one class of that role:
 * TypeAdapterBase, BaseTypeAdapter, AdapterBase, ValueAdapter and
 * TypeAdapterRuntime extend it in that order. The app's adapters each override one read and one
 * write, under the name and reader/writer class they were written against; every other form hands
 * on round the ring below until it reaches the overridden one (readers are JsonInput and writers
 * JsonOutput, the last of their chains, so each cast holds).
 */
public abstract class TypeAdapter<T> {

    public T RemoteActionCompatParcelizer(ac in) {
        try {
            return read((JsonReader) in);
        } catch (IOException e) {
            throw ac.sneaky(e);
        }
    }

    public T read(JsonReader in) throws IOException {
        return read((JsonReader2) in);
    }

    public T read(JsonReader2 in) {
        return read((JsonStreamReader) in);
    }

    public T read(JsonStreamReader in) {
        return read((JsonInput) in);
    }

    public T read(JsonInput in) {
        return RemoteActionCompatParcelizer((ac) in);
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(aj out, T value) {
        try {
            write((JsonWriter) out, value);
        } catch (IOException e) {
            throw ac.sneaky(e);
        }
    }

    public void write(JsonWriter out, T value) throws IOException {
        write((JsonWriter2) out, value);
    }

    public void write(JsonWriter2 out, T value) {
        write((JsonStreamWriter) out, value);
    }

    public void write(JsonStreamWriter out, T value) {
        write((JsonOutput) out, value);
    }

    public void write(JsonOutput out, T value) {
        MediaBrowserCompat$CustomActionResultReceiver((aj) out, value);
    }

    /** The value as JSON text. */
    public final String toJson(T value) {
        JsonOutput out = new JsonOutput();
        write(out, value);
        return out.toString();
    }

    /** Reads one value from JSON text. */
    public final T fromJson(String json) {
        return read(new JsonInput(new StringReader(json)));
    }
}
