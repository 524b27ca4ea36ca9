// Stand-in for the protobuf runtime's table that the generated messages' read(method, ...) switch
// goes through: method number n (1 to 7) selects case CASES[n - 1].
package app.ui;

public final class MethodToInvokeSwitch {
    private MethodToInvokeSwitch() {
    }

    public static final int[] CASES = {1, 2, 3, 4, 5, 6, 7};
}
