package app.ui;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/**
 * Holds a message value lazily together with its serialized bytes.
 */
public class LazyFieldLite {
    private static final ExtensionRegistryLite DEFAULT_REGISTRY;
    private ByteString delayed;
    private volatile MessageLite value;
    private volatile ByteString bytes;

    static {
        DEFAULT_REGISTRY = ExtensionRegistryLite.getEmptyRegistry();
    }

    /**
     * Two fields are equal when they hold equal messages or equal bytes. Which of the two they
     * hold does not matter.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LazyFieldLite)) {
            return false;
        }

        final LazyFieldLite other = (LazyFieldLite) o;

        final MessageLite value1 = this.value;
        final MessageLite value2 = other.value;
        if (value1 == null && value2 == null) {
            // LazyField contains only bytes.
            final ByteString b1 = this.getBytes();
            final ByteString b2 = other.getBytes();
            return b1.equals(b2);
        } else if (value1 != null && value2 != null) {
            // LazyField contains an MessageLite value.
            return value1.equals(value2);
        } else {
            // LazyField contains either value or bytes.
            final MessageLite message;
            if (value1 != null) {
                message = value1;
                // When only one side holds a value, the other side parses its bytes as that value's
                // type and keeps the result, which is then compared as that message.
                final MessageLite defaultMessage = value1.getDefaultInstanceForType();
                return message.equals(other.setValue(defaultMessage));
            } else {
                message = value2;
                final MessageLite defaultMessage = value2.getDefaultInstanceForType();
                return setValue(defaultMessage).equals(message);
            }

        }
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal fields with equal hashes, however the content is held.
        return 1;
    }

    /**
     * Sets the value only if none is present yet, parsing any held bytes with the given message's
     * type. A concurrent caller that wins keeps its value,
     * and that value is returned.
     */
    private MessageLite setValue(final MessageLite value) {
        if (this.value == null) {
            synchronized(this) {
                if (this.value == null) {
                    try {
                        // Keeps the catch clause reachable for the checked exception.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        final ByteString data = bytes != null ? bytes : delayed;
                        if (data != null) {
                            this.value = value.getParserForType().parseFrom(data, DEFAULT_REGISTRY);
                            bytes = data;
                        } else {
                            this.value = value;
                            bytes = ByteString.EMPTY;
                        }
                    } catch (InvalidProtocolBufferException ignored) {
                        this.value = value;
                        bytes = ByteString.EMPTY;
                    }
                }
            }
        }

        return this.value;
    }

    /** Replace the previous MessageLite with this value. */
    public final MessageLite replaceValue(final MessageLite value) {
        final MessageLite previous = this.value;
        // Cached bytes are dropped so they cannot go stale against the new value.
        this.delayed = null;
        this.bytes = null;
        this.value = value;
        return previous;
    }

    public final int getSerializedSize() {
        // Cached bytes take priority. With neither bytes nor a value, the size is 0.
        if (this.bytes != null) {
            return this.bytes.size();
        }

        if (value != null) {
            return this.value.getSerializedSize();
        } else {
            return 0;
        }
    }

    /** The field is serialized as a ByteString. */
    public final ByteString getBytes() {
        if (this.bytes != null) {
            return this.bytes;
        }

        // Double-checked under the lock, so bytes are computed once. The volatile field makes them
        // visible to other threads.
        synchronized (this) {
            if (this.bytes != null) {
                return this.bytes;
            }
            // With no value the field serializes as empty bytes. It never returns null.
            if (value == null) {
                this.bytes = ByteString.EMPTY;
            } else {
                this.bytes = value.toByteString();
            }

            return this.bytes;
        }
    }
}
