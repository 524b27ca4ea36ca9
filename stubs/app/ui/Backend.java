// Stand-in for the data transport's back end: where the events of one back-end name are sent.
package app.ui;

public interface Backend {
}
