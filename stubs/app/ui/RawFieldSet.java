// protobuf stand-in (the set of a message's unknown fields, under the app's name): fields by tag
// (number and wire type) in the order read; sized and written with protobuf-javalite's coded
// output stream, in the plain form or the message-set form (length-delimited fields as message-set
// items). One shared empty set; a set can be frozen.
package app.ui;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Arrays;

public final class RawFieldSet {
    private static final RawFieldSet EMPTY = new RawFieldSet(0, new int[0], new Object[0], false);

    private int count;
    private int[] tags;
    private Object[] values;
    private boolean mutable;

    private RawFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static RawFieldSet getEmpty() {
        return EMPTY;
    }

    public static RawFieldSet newInstance() {
        return new RawFieldSet(0, new int[8], new Object[8], true);
    }

    /** A new set with the fields of the first, then those of the second. */
    public static RawFieldSet merge(RawFieldSet first, RawFieldSet second) {
        int n = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, n);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, n);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new RawFieldSet(n, tags, values, true);
    }

    public void makeImmutable() {
        mutable = false;
    }

    public void storeField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int size = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, size);
            values = Arrays.copyOf(values, size);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    private static ByteString bytes(Object value) {
        return ((ByteData) value).toByteString();
    }

    public int getSize() {
        int size = 0;
        for (int i = 0; i < count; i++) {
            int number = tags[i] >>> 3;
            switch (tags[i] & 7) {
                case 0:
                    size += CodedOutputStream.computeUInt64Size(number, (Long) values[i]);
                    break;
                case 1:
                    size += CodedOutputStream.computeFixed64Size(number, (Long) values[i]);
                    break;
                case 2:
                    size += CodedOutputStream.computeBytesSize(number, bytes(values[i]));
                    break;
                case 3:
                    size += CodedOutputStream.computeTagSize(number) * 2 + ((RawFieldSet) values[i]).getSize();
                    break;
                case 5:
                    size += CodedOutputStream.computeFixed32Size(number, (Integer) values[i]);
                    break;
                default:
                    throw new IllegalStateException("wire type " + (tags[i] & 7));
            }
        }
        return size;
    }

    public int getAlternateSize() {
        int size = 0;
        for (int i = 0; i < count; i++) {
            size += CodedOutputStream.computeRawMessageSetExtensionSize(tags[i] >>> 3, bytes(values[i]));
        }
        return size;
    }

    public void writeTo(WireWriter writer) throws WireEncoding.EncodingException {
        try {
            CodedOutputStream out = writer.output;
            for (int i = 0; i < count; i++) {
                int number = tags[i] >>> 3;
                switch (tags[i] & 7) {
                    case 0:
                        out.writeUInt64(number, (Long) values[i]);
                        break;
                    case 1:
                        out.writeFixed64(number, (Long) values[i]);
                        break;
                    case 2:
                        out.writeBytes(number, bytes(values[i]));
                        break;
                    case 3:
                        out.writeTag(number, 3);
                        ((RawFieldSet) values[i]).writeTo(writer);
                        out.writeTag(number, 4);
                        break;
                    case 5:
                        out.writeFixed32(number, (Integer) values[i]);
                        break;
                    default:
                        throw new IllegalStateException("wire type " + (tags[i] & 7));
                }
            }
        } catch (IOException e) {
            throw e instanceof WireEncoding.EncodingException ? (WireEncoding.EncodingException) e : new WireEncoding.EncodingException(e);
        }
    }

    public void writeAlternateTo(WireWriter writer) throws WireEncoding.EncodingException {
        try {
            for (int i = 0; i < count; i++) {
                writer.output.writeRawMessageSetExtension(tags[i] >>> 3, bytes(values[i]));
            }
        } catch (IOException e) {
            throw new WireEncoding.EncodingException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawFieldSet)) {
            return false;
        }
        RawFieldSet set = (RawFieldSet) other;
        return count == set.count && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(set.tags, count))
                && Arrays.equals(Arrays.copyOf(values, count), Arrays.copyOf(set.values, count));
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(Arrays.copyOf(tags, count)) + Arrays.hashCode(Arrays.copyOf(values, count));
    }
}
