// protobuf stand-in (NewInstanceSchemaLite, bundled under a short name): a new empty lite message of
// the default instance's type.
package o;

import com.google.protobuf.MessageLite;

final class LiteInstanceSchema implements InstanceSchema {
    @Override
    public Object newInstance(Object defaultInstance) {
        return ((MessageLite) defaultInstance).newBuilderForType().buildPartial();
    }
}
