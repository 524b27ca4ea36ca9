package app.ui;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Thrown when bytes that should hold a message field cannot be read, such as invalid UTF-8.
 */
public class InvalidDataException extends InvalidProtocolBufferException {
    public InvalidDataException(String description) {
        super(description);
    }

    static InvalidDataException invalidUtf8() {
        return new InvalidDataException("Protocol message had invalid UTF-8.");
    }
}
