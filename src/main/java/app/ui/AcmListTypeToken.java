package app.ui;

import java.util.List;

/** Type token for a list of AddressComponent. */
public final class AcmListTypeToken extends TypeToken<List<AddressComponent>> {
}
