// protobuf stand-in: the access to a message's list fields by their memory offset, whose kinds
// (FreezableListFieldAccess) merge, make modifiable and freeze them.
package app.ui;

public abstract class ListFieldAccess {
    protected ListFieldAccess() {
    }
}
