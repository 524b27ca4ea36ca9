package app.ui;

/** Stand-in: the JSON token kinds under the name TokenKind (constants in JsonToken). */
public interface TokenKind extends JsonToken {
}
