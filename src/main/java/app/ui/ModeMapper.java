/*
 * Stateless singleton mapper that passes each input to BarcodeFormat.map and returns its result.
 */
package app.ui;

final class ModeMapper implements Mapper {
    private static final ModeMapper INSTANCE = new ModeMapper();

    private ModeMapper() {
    }

    public static Mapper getInstance() {
        return INSTANCE;
    }

    @Override
    public final java.lang.Object apply(MapperInput input) {
        return BarcodeFormat.map(input);
    }
}
