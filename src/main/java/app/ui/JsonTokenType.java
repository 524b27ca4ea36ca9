/*
 * Kinds of token a JSON reader can peek; StoreSearchAdapter tests for NULL.
 */
package app.ui;

public enum JsonTokenType implements JsonToken {

    BEGIN_ARRAY,

    END_ARRAY,

    BEGIN_OBJECT,

    END_OBJECT,

    NAME,

    STRING,

    NUMBER,

    BOOLEAN,

    NULL,

    END_DOCUMENT
}
