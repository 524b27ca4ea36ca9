// Stand-in for the image cache's key encoder type (its encoders turn a key's bytes into text).
package app.ui;

public interface ValueEncoder {
}
