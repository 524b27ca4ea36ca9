/*
 * Builds CodecImpl instances for the set of payload encodings given to its constructor, and offers
 * two static helpers: one choosing which location permissions to request and one reading a
 * JsonElement. create checks the requested encoding against that set, then hands the shared
 * registry and error handler to each new codec. The no-argument constructor leaves all three
 * fields null, so create needs an instance built with the three-argument constructor.
 */
package app.ui;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;

import java.io.EOFException;
import java.io.IOException;
import java.util.Set;

public final class CodecFactory implements EncoderFactory {

    private Set<PayloadEncoding> supportedEncodings;
    private CodecRegistry registry;
    private ErrorHandler errorHandler;

    public static String[] permissionsLocation() {
        final String[] locationPermissions;
        // Only on API level 29 (Q) exactly is background location added; every other level, older
        // or newer, gets coarse and fine only.
        if (VERSION.SDK_INT == VERSION_CODES.Q) {
            locationPermissions = new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION,
                    ACCESS_BACKGROUND_LOCATION,
            };
        } else {
            locationPermissions = new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};
        }

        return locationPermissions;
    }

    /**
     * Reads one JSON value and turns failures into wrapped exceptions: JsonParseException and
     * NumberFormatException become WrappedParseException, any other IOException becomes
     * WrappedIoException. The reader must really be a JsonReader, since it is cast before use. The
     * EOFException catch has to come before the IOException one because EOFException is a
     * subclass, and otherwise an empty document would be reported as an I/O failure.
     */
    public static JsonElement parse(JsonReader2 reader) {
        boolean empty = true;
        try {
            ((JsonReader) reader).peek();
            // Cleared only after peek returns, so an EOF thrown before this counts as an
            // empty document.
            empty = false;
            return PrimitiveAdapters.JSON_ELEMENT.read((JsonReader) reader);
        } catch (final EOFException exception) {
            // an empty document yields a null value, a truncated one is a parse error
            if (!empty) {
                throw new WrappedParseException(exception);
            }
            return NullValues.NULL;
        } catch (final JsonParseException exception) {
            throw new WrappedParseException(exception);
        } catch (final IOException exception) {
            throw new WrappedIoException(exception);
        } catch (final NumberFormatException exception) {
            throw new WrappedParseException(exception);
        }
    }


    public CodecFactory(Set<PayloadEncoding> supportedEncodings, CodecRegistry registry, ErrorHandler errorHandler) {
        this.supportedEncodings = supportedEncodings;
        this.registry = registry;
        this.errorHandler = errorHandler;
    }

    @Override
    public final <T> CodecImpl<T> create(String typeName, PayloadEncoding encoding, PayloadTransformer<T, byte[]> transformer) {
        // For example, if the factory was built with one encoding, asking for any other throws
        // IllegalArgumentException whose message lists the supported set.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supportedEncodings));
        }
        // Each call builds a new CodecImpl, while the registry and error handler are shared by all
        // codecs this factory creates.
        return new CodecImpl<>(registry, typeName, encoding, transformer, errorHandler);
    }

    public CodecFactory() {
    }
}
