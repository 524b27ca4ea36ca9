// Stand-in for the bundled REST client's Gson converter: request bodies written as JSON with the
// given Gson, answers read back into the method's declared type (an empty or non-JSON answer: an
// IOException, as the library's reader throws).
package app.ui;

import java.lang.reflect.Type;

public final class GsonConverterFactory extends Retrofit.ConverterFactory {
    private final Gson gson;

    public GsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Retrofit.BodyConverter<ResponseBody, ?> responseBodyConverter(Type type) {
        return body -> {
            String text = body.string();
            new com.google.gson.stream.JsonReader(new java.io.StringReader(text)).peek();
            return gson.fromJson(text, type);
        };
    }

    @Override
    public Retrofit.BodyConverter<?, RequestBody> requestBodyConverter(Type type) {
        return value -> RequestBody.create("application/json; charset=UTF-8", gson.toJson(value, type));
    }
}
