/*
 * Declares an interface whose implementers report their token parameter and write it, plus an enum
 * tying each parameter to a short text key.
 */
package app.ui;

public interface TokenStore2 {


    TokenParam getTokenParam();


    void write();


    enum TokenParam {
        CHALLENGE("appc"),
        SID("sid"),
        VID("vid"),
        BAKE("bake");

        private String text;

        TokenParam(String text) {
            this.text = text;
        }

        public static TokenParam fromText(String text) {
            for (TokenParam param : TokenParam.values()) {
                // Matching ignores case, so "SID" or "Sid" yields SID; a null or unknown text
                // matches nothing and reaches the exception.
                if (param.text.equalsIgnoreCase(text)) {
                    return param;
                }
            }
            throw new IllegalArgumentException("No constant with text " + text + " found");
        }
    }
}
