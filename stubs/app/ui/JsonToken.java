package app.ui;

/**
 * Stand-in for the bundled JSON library's token kinds under the name JsonToken. The kinds are the
 * app's JsonTokenType values, which implement this interface; TokenKind and JsonTokenKind
 * name the same constants.
 */
public interface JsonToken {
    JsonTokenType BEGIN_ARRAY = JsonTokenType.BEGIN_ARRAY;
    JsonTokenType END_ARRAY = JsonTokenType.END_ARRAY;
    JsonTokenType BEGIN_OBJECT = JsonTokenType.BEGIN_OBJECT;
    JsonTokenType END_OBJECT = JsonTokenType.END_OBJECT;
    JsonTokenType NAME = JsonTokenType.NAME;
    JsonTokenType STRING = JsonTokenType.STRING;
    JsonTokenType NUMBER = JsonTokenType.NUMBER;
    JsonTokenType BOOLEAN = JsonTokenType.BOOLEAN;
    JsonTokenType NULL = JsonTokenType.NULL;
    JsonTokenType END_DOCUMENT = JsonTokenType.END_DOCUMENT;
}
