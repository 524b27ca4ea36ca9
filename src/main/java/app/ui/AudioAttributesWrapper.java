/*
 * Wraps an AudioAttributes instance together with a legacy stream type. Equality, hashing and the
 * string form all use only the wrapped attributes, so audioAttributes must be set before any of
 * them is called.
 */
package app.ui;

import android.media.AudioAttributes;

public class AudioAttributesWrapper implements AudioAttributesSupport.Impl {

    public AudioAttributes audioAttributes;
    /**
     * Stays -1 until assigned. Two wrappers that differ only in this field are equal and hash
     * alike.
     */
    public int legacyStreamType = -1;

    @Override
    public int hashCode() {
        return audioAttributes.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AudioAttributesWrapper)) {
            return false;
        }
        AudioAttributesWrapper that = (AudioAttributesWrapper) o;
        return audioAttributes.equals(that.audioAttributes);
    }

    @Override
    public String toString() {
        return "AudioAttributesCompat: audioattributes=" + audioAttributes;
    }
}
