/*
 * Single-method callback that receives a Payload to act on.
 */
package app;

public interface PayloadHandler {
    void apply(Payload payload);
}
