// Stand-in for the Play-services binder stub base under its shrunk name: a BinderStub under a descriptor.
package app.ui;

public abstract class setLocation extends BinderStub {
    protected setLocation(String descriptor) {
        super(descriptor);
    }
}
