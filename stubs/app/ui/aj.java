package app.ui;

import java.io.StringWriter;

/**
 * Stand-in for the bundled JSON library's stream writer (short name aj). The generated adapters
 * drive its inner steps themselves (write a pending name, place the separator, open a scope,
 * write the bracket to out, close the scope), so it keeps the library's scope stack here and
 * answers under every name the callers use. JsonWriter, JsonWriter2, JsonStreamWriter and
 * JsonOutput are its subclasses; the registry makes writers of the last one. Text goes into a
 * StringWriter, so no call throws a checked exception.
 */
public class aj {
    static final int EMPTY_ARRAY = 1, NONEMPTY_ARRAY = 2, EMPTY_OBJECT = 3, DANGLING_NAME = 4,
            NONEMPTY_OBJECT = 5, EMPTY_DOCUMENT = 6, NONEMPTY_DOCUMENT = 7;

    public final StringWriter out;
    public final StringWriter writer;
    public final StringWriter output;
    public final StringWriter MediaBrowserCompat$CustomActionResultReceiver;

    private int[] stack = new int[32];
    private int size = 0;
    private String deferredName;
    // Set once the separator and any pending name are out, until the value itself is written.
    private boolean prepared;
    private boolean serializeNulls = true;

    public aj() {
        out = writer = output = MediaBrowserCompat$CustomActionResultReceiver = new StringWriter();
        stack[size++] = EMPTY_DOCUMENT;
    }

    public void setSerializeNulls(boolean serializeNulls) {
        this.serializeNulls = serializeNulls;
    }

    public boolean getSerializeNulls() {
        return serializeNulls;
    }

    /** Writes the pending name and the separator before a value; a second call is a no-op. */
    public void beforeValue() {
        if (prepared) {
            return;
        }
        if (deferredName != null) {
            int context = stack[size - 1];
            if (context == NONEMPTY_OBJECT) {
                out.write(',');
            } else if (context != EMPTY_OBJECT) {
                throw new IllegalStateException("Nesting problem.");
            }
            stack[size - 1] = DANGLING_NAME;
            quote(deferredName);
            deferredName = null;
        }
        switch (stack[size - 1]) {
            case NONEMPTY_DOCUMENT:
                throw new IllegalStateException("JSON must have only one top-level value.");
            case EMPTY_DOCUMENT:
                stack[size - 1] = NONEMPTY_DOCUMENT;
                break;
            case EMPTY_ARRAY:
                stack[size - 1] = NONEMPTY_ARRAY;
                break;
            case NONEMPTY_ARRAY:
                out.write(',');
                break;
            case DANGLING_NAME:
                out.write(':');
                stack[size - 1] = NONEMPTY_OBJECT;
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
        prepared = true;
    }

    /** Opens a scope; the caller writes the bracket to out. */
    public void push(int scope) {
        beforeValue();
        if (size == stack.length) {
            stack = java.util.Arrays.copyOf(stack, size * 2);
        }
        stack[size++] = scope;
        prepared = false;
    }

    /** Closes the innermost scope, which must be empty or nonempty, with the given bracket. */
    public aj close(int empty, int nonempty, String bracket) {
        int context = stack[size - 1];
        if (context != empty && context != nonempty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        size--;
        out.write(bracket);
        return this;
    }

    public aj name(String name) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (deferredName != null || size == 0 || (stack[size - 1] != EMPTY_OBJECT && stack[size - 1] != NONEMPTY_OBJECT)) {
            throw new IllegalStateException("Unexpected name: " + name);
        }
        deferredName = name;
        return this;
    }

    /** Writes a quoted string value, after beforeValue. */
    public void string(String value) {
        beforeValue();
        quote(value);
        prepared = false;
    }

    /** Writes a value that is already JSON text. */
    public aj jsonValue(String json) {
        if (json == null) {
            return nullValue();
        }
        beforeValue();
        out.write(json);
        prepared = false;
        return this;
    }

    public aj nullValue() {
        if (deferredName != null && !serializeNulls && !prepared) {
            deferredName = null;
            return this;
        }
        return jsonValue("null");
    }

    // value(String) and value(boolean) are declared by JsonWriter, with their bodies in JsonWriter2.
    public aj value(Boolean value) {
        return value == null ? nullValue() : jsonValue(value.toString());
    }

    public aj value(Number value) {
        if (value == null) {
            return nullValue();
        }
        String text = value.toString();
        if (text.equals("NaN") || text.equals("Infinity") || text.equals("-Infinity")) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        return jsonValue(text);
    }

    public aj beginObject() {
        push(EMPTY_OBJECT);
        out.write('{');
        return this;
    }

    public aj endObject() {
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, "}");
    }

    /** The text written so far. */
    public String toString() {
        return out.toString();
    }

    private void quote(String value) {
        out.write('"');
        for (int i = 0, n = value.length(); i < n; i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': out.write("\\\""); break;
                case '\\': out.write("\\\\"); break;
                case '\n': out.write("\\n"); break;
                case '\r': out.write("\\r"); break;
                case '\t': out.write("\\t"); break;
                case '\b': out.write("\\b"); break;
                case '\f': out.write("\\f"); break;
                default:
                    if (c < 0x20) {
                        out.write(String.format("\\u%04x", (int) c));
                    } else {
                        out.write(c);
                    }
            }
        }
        out.write('"');
    }

    // The callers' other names for the same steps.
    public void writeDeferredName() { beforeValue(); }
    public void beginValue() { beforeValue(); }
    public void newline() { beforeValue(); }
    public void indent() { beforeValue(); }
    public void endValue() { beforeValue(); }
    public void startValue() { beforeValue(); }
    public void startNode() { beforeValue(); }
    public void writePendingName() { beforeValue(); }
    public void beginObjectScope() { beforeValue(); }
    public void write() { beforeValue(); }
    public void RemoteActionCompatParcelizer() { beforeValue(); }
    public void pushScope(int scope) { push(scope); }
    public void enterScope(int scope) { push(scope); }
    public void setScope(int scope) { push(scope); }
    public void beginNested(int scope) { push(scope); }
    public void beginContainer(int scope) { push(scope); }
    public void setIndent(int scope) { push(scope); }
    public void RemoteActionCompatParcelizer(int scope) { push(scope); }
    public aj RemoteActionCompatParcelizer(Boolean value) { return value(value); }
    public aj closeScope(int empty, int nonempty, String bracket) { return close(empty, nonempty, bracket); }
    public aj exitScope(int empty, int nonempty, String bracket) { return close(empty, nonempty, bracket); }
    public aj pop(int empty, int nonempty, String bracket) { return close(empty, nonempty, bracket); }
    public aj endScope(int empty, int nonempty, String bracket) { return close(empty, nonempty, bracket); }
    public aj closeObject(int empty, int nonempty, String bracket) { return close(empty, nonempty, bracket); }
    public aj finishBlock(int empty, int nonempty, String bracket) { return close(empty, nonempty, bracket); }
    public aj IconCompatParcelizer(int empty, int nonempty, String bracket) { return close(empty, nonempty, bracket); }
    public void writeString(String value) { string(value); }
    public void read(String value) { string(value); }
    public aj writeName(String name) { return name(name); }
    public aj numberValue(Number value) { return value(value); }
    public aj writeNumber(Number value) { return value(value); }
    public aj booleanValue(boolean value) { return jsonValue(String.valueOf(value)); }
    public aj IconCompatParcelizer() { return nullValue(); }
    public aj IconCompatParcelizer(Number value) { return value(value); }
    public aj write(boolean value) { return jsonValue(String.valueOf(value)); }
    public aj MediaBrowserCompat$CustomActionResultReceiver(String name) { return name(name); }
}
