package app.ui;

/** Stand-in: the JSON token kinds under the name al (constants in JsonToken). */
public interface al extends JsonToken {
}
