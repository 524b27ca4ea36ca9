// protobuf stand-in (NewInstanceSchemaLite, bundled under a short name): SchemaProvider's lite schema
// (nothing makes instances through it here).
package o;

final class LiteInstanceSchema implements InstanceSchema {
}
