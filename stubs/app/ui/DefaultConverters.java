// Stand-in for a bundled library's default-header interface, under the name DeviceHeaders implements.
// Puts default headers into a request's headers (see DeviceHeaders).
package app.ui;

public interface DefaultConverters {
    void apply(Receiver headers);

    /** Takes each header. */
    interface Receiver {
        void put(String name, String value);
    }
}
