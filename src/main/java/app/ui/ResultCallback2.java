package app.ui;

/** The curbside SDK's result callback: it reads each result (an ApiResult) as it is posted. */
public interface ResultCallback2 {
    void read(Object result);
}
