// Stand-in for the web view library's page loading control: stops a load or starts the page again.
package app.ui;

public interface LoadController {
    void stop();

    void restart();
}
