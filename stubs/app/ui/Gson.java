package app.ui;

/** Stand-in: the bundled JSON library's adapter registry under the name Gson; all of it is in getByte. */
public class Gson extends getByte {
    public Gson() {
    }
}
