/*
 * Maps a name to a compression mode: only "gzip", in any case, gives GZIP, and anything else, null
 * included, gives NONE.
 */
package app.ui;

public enum Compression{
    NONE, GZIP;
    public static Compression fromString(java.lang.String value){
        if(GZIP.name().equalsIgnoreCase(value)){
            return GZIP;
        }else{
            return NONE;
        }
    }
}
