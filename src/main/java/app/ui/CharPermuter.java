package app.ui;

public final class CharPermuter {
    /**
     * Bit i of mask (shift taken mod 64) sends input[i] to slots 0-3 and otherwise to slot 4
     * onward. When one side is full, the other takes the element. Example: mask 0b101 and "abcdef"
     * give "acefbd".
     */
    public static char[] permute(long mask, char[] input) {
        final int length = input.length;
        final char[] result = new char[length];

        int left = 0;
        int right = 4;

        for (int i = 0; i < input.length; ++i) {
            final boolean isSet = ((mask >>> i) & 1) == 1;

            // Once right reaches length, every remaining element goes left. This also covers
            // inputs shorter than four, which keep their order.
            if ((isSet && left < 4) || right >= length) {
                result[left++] = input[i];
            } else {
                result[right++] = input[i];
            }
        }
        return result;
    }
}
