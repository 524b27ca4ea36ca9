package app.ui;

/**
 * A BinderStub under the name some remote interfaces use.
 */
public abstract class BinderBase extends BinderStub {
    protected BinderBase(String descriptor) {
        super(descriptor);
    }
}
