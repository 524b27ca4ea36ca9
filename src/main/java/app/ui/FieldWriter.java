/*
 * Contract for writing typed values into an output, one field at a time. Every write method takes
 * the field number first, followed by the value, list, object or map to write, and every method
 * except getMode declares FieldOutputStream.WriteException. Scalar types come in several variants
 * with the same Java signature, so callers must pick the variant matching the field's declared
 * encoding. Object, list and map writes receive a FieldSchema or MapFieldType describing how to
 * write nested contents.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import o.ByteSequence;

interface FieldWriter {
    /**
     * Scalar writes take a field number and one value; the Alpha to Zeta suffixes separate
     * variants that share a signature.
     */
    void writeDouble(int i, double d) throws FieldOutputStream.WriteException;

    void writeIntAlpha(int i, int i2) throws FieldOutputStream.WriteException;

    void writeLongAlpha(int i, long j) throws FieldOutputStream.WriteException;

    void writeStringList(int i, List<java.lang.String> list) throws FieldOutputStream.WriteException;

    /**
     * Deprecated counterpart of writeObjectList, taking the same arguments.
     */
    @Deprecated
    void writeObjectListLegacy(int i, List<?> list, FieldSchema schema) throws FieldOutputStream.WriteException;

    /**
     * List writes take a trailing boolean that selects between list encodings chosen by the
     * implementation.
     */
    void writeLongListAlpha(int i, List<Long> list, boolean z) throws FieldOutputStream.WriteException;

    void writeBool(int i, boolean z) throws FieldOutputStream.WriteException;

    void writeIntBeta(int i, int i2) throws FieldOutputStream.WriteException;

    void writeLongBeta(int i, long j) throws FieldOutputStream.WriteException;

    void writeObject(int i, java.lang.Object obj, FieldSchema schema) throws FieldOutputStream.WriteException;

    void writeIntListAlpha(int i, List<Integer> list, boolean z) throws FieldOutputStream.WriteException;

    void writeDoubleList(int i, List<java.lang.Double> list, boolean z) throws FieldOutputStream.WriteException;

    void writeIntListBeta(int i, List<Integer> list, boolean z) throws FieldOutputStream.WriteException;

    void writeBoolList(int i, List<Boolean> list, boolean z) throws FieldOutputStream.WriteException;

    void writeIntListGamma(int i, List<Integer> list, boolean z) throws FieldOutputStream.WriteException;

    void writeIntGamma(int i, int i2) throws FieldOutputStream.WriteException;

    void writeFloatList(int i, List<java.lang.Float> list, boolean z) throws FieldOutputStream.WriteException;

    void writeIntListDelta(int i, List<Integer> list, boolean z) throws FieldOutputStream.WriteException;

    void writeLongListBeta(int i, List<Long> list, boolean z) throws FieldOutputStream.WriteException;

    void writeLongListGamma(int i, List<Long> list, boolean z) throws FieldOutputStream.WriteException;

    void writeIntListEpsilon(int i, List<Integer> list, boolean z) throws FieldOutputStream.WriteException;

    /**
     * Returns an int mode defined by the implementation, which callers can query before writing.
     */
    int getMode();

    /**
     * Takes only a field number and writes no value.
     */
    @Deprecated
    void writeLegacyMarkerAlpha(int i) throws FieldOutputStream.WriteException;

    void writeIntDelta(int i, int i2) throws FieldOutputStream.WriteException;

    void writeLongGamma(int i, long j) throws FieldOutputStream.WriteException;

    /**
     * Accepts a value of any type, leaving the encoding choice to the implementation.
     */
    void writeValue(int i, java.lang.Object obj) throws FieldOutputStream.WriteException;

    void writeString(int i, java.lang.String str) throws FieldOutputStream.WriteException;

    void writeBytesList(int i, List<ByteSequence> list) throws FieldOutputStream.WriteException;

    void writeIntListZeta(int i, List<Integer> list, boolean z) throws FieldOutputStream.WriteException;

    void writeBytes(int i, ByteSequence bytes) throws FieldOutputStream.WriteException;

    @Deprecated
    void writeLegacyMarkerBeta(int i) throws FieldOutputStream.WriteException;

    void writeIntEpsilon(int i, int i2) throws FieldOutputStream.WriteException;

    void writeLongDelta(int i, long j) throws FieldOutputStream.WriteException;

    /**
     * Deprecated counterpart of writeObject, taking the same arguments.
     */
    @Deprecated
    void writeObjectLegacy(int i, java.lang.Object obj, FieldSchema schema) throws FieldOutputStream.WriteException;

    void writeLongListDelta(int i, List<Long> list, boolean z) throws FieldOutputStream.WriteException;

    void writeFloat(int i, float f) throws FieldOutputStream.WriteException;

    void writeIntZeta(int i, int i2) throws FieldOutputStream.WriteException;

    void writeLongEpsilon(int i, long j) throws FieldOutputStream.WriteException;

    /**
     * The schema applies to each element of the list.
     */
    void writeObjectList(int i, List<?> list, FieldSchema schema) throws FieldOutputStream.WriteException;

    void writeLongListEpsilon(int i, List<Long> list, boolean z) throws FieldOutputStream.WriteException;

    <K, V> void writeMap(int i, MapFieldType<K, V> mapType, Map<K, V> map) throws FieldOutputStream.WriteException;
}
