package app.ui;

/** Stand-in for the bundled JSON library's built-in adapters (short name x): booleans that may come as strings, for map keys. */
public final class x {
    public static final TypeAdapter<Boolean> MediaBrowserCompat$MediaItem = new TypeAdapter<Boolean>() {
        @Override
        public Boolean RemoteActionCompatParcelizer(ac in) {
            JsonTokenType token = in.peek();
            if (token == JsonTokenType.NULL) {
                in.nextNull();
                return null;
            }
            return token == JsonTokenType.STRING ? Boolean.valueOf(in.nextString()) : in.nextBoolean();
        }

        @Override
        public void MediaBrowserCompat$CustomActionResultReceiver(aj out, Boolean value) {
            if (value == null) {
                out.nullValue();
            } else {
                out.string(value.toString());
            }
        }
    };

    private x() {
    }
}
