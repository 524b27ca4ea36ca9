package app.ui;

/** The detail object that a ConfigBean holds; its adapter comes from the registry. */
public class DetailBean {
}
