// Stand-in for the bundled REST client's built-in converters: a RequestBody or ResponseBody passes
// as is, a String answer is read as text, and a Void answer is dropped.
package app.ui;

import java.lang.reflect.Type;

public final class BuiltInConverters extends Retrofit.ConverterFactory {
    @Override
    public Retrofit.BodyConverter<ResponseBody, ?> responseBodyConverter(Type type) {
        if (type == ResponseBody.class) {
            return body -> body;
        }
        if (type == String.class) {
            return ResponseBody::string;
        }
        if (type == Void.class) {
            return body -> null;
        }
        return null;
    }

    @Override
    public Retrofit.BodyConverter<?, RequestBody> requestBodyConverter(Type type) {
        if (type == RequestBody.class) {
            return value -> (RequestBody) value;
        }
        return null;
    }
}
