// protobuf stand-in (NewInstanceSchemaLite, bundled under a short name): a new empty lite message of
// the default instance's type.
package o;

final class LiteInstanceSchema implements InstanceSchema {
}
