// protobuf stand-in (NewInstanceSchema, bundled under a short name): makes a new instance of a
// message from its default instance.
package o;

public interface InstanceSchema {
}
