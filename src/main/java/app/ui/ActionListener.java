package app.ui;

/** What the item screen does with a failed request (the error body and its tag) and how it shows its title. */
public interface ActionListener {
    void setConnection(Object jsonBody, String tag);

    void showTitle();
}
