// Stand-in: the bundled JSON library (Gson, here getByte) under a third name, as the order summary
// and menu items screens call it.
package app.ui;

public class JsonUtils extends getByte {
}
