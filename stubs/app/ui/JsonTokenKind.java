package app.ui;

/** Stand-in: the JSON token kinds under the name JsonTokenKind (constants in JsonToken). */
public interface JsonTokenKind extends JsonToken {
}
