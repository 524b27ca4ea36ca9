// Stand-in for an option of the image loader (Glide's Option): a named setting, which a request
// sets with set(option, value).
package com.bumptech.glide.load;

public final class Option<T> {
    public final String key;

    private Option(String key) {
        this.key = key;
    }

    /** An option that is kept in memory only, under its key. */
    public static <T> Option<T> memory(String key) {
        return new Option<>(key);
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
