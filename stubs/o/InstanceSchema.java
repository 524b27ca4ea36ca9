// protobuf stand-in (NewInstanceSchema, bundled under a short name): the schema type SchemaProvider
// holds (nothing makes instances through it here).
package o;

public interface InstanceSchema {
}
