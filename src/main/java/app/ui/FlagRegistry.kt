package app.ui

class FlagRegistry {
    val registry: MutableMap<BeaconIdentifiers, BeaconEntry> = emptyMap<BeaconIdentifiers, BeaconEntry>().toMutableMap()

    // Drops every entry whose value reports true from read().
    fun write() {
        // Removing through the entries view shrinks registry itself, without copying.
        registry.entries.removeAll { entry -> entry.value.read() }
    }
}
