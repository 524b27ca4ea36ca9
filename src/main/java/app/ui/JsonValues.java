package app.ui;

/** JsonHelper under the name JsonValues; all of it is in JsonHelper. */
public final class JsonValues extends JsonHelper {
    private JsonValues() {
    }
}
