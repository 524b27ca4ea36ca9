// Stand-in for the image loader's animated (GIF) drawable as its transcoder reads it: its state
// holds the frame loader, whose decoder holds the image's encoded data.
package app;

import java.nio.ByteBuffer;

public final class FrameSource {
    /** Decodes the frames of the image from its encoded data. */
    public static final class Decoder {
        private final ByteBuffer data;

        public Decoder(ByteBuffer data) {
            this.data = data;
        }

        /** The encoded data of the image. */
        public ByteBuffer read() {
            return data;
        }
    }

    /** Loads the next frame with its decoder. */
    public static final class Loader {
        public final Decoder decoder;

        public Loader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    /** What copies of the drawable share. */
    public static final class State {
        public final Loader loader;

        public State(Loader loader) {
            this.loader = loader;
        }
    }

    public final State state;

    public FrameSource(ByteBuffer data) {
        this.state = new State(new Loader(new Decoder(data)));
    }
}
