package app.ui;

/** Something that carries a code, such as a parsed survey question. */
public interface HasCode {
    String getCode();
}
