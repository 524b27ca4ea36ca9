// Stand-in for the image cache's value store type that an encoder is made with.
package app.ui;

public interface ValueStore {
}
