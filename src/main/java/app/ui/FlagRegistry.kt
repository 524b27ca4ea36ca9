package app.ui

class FlagRegistry {
    @JvmField
    val beacons: MutableMap<BeaconIdentifiers, BeaconEntry> = emptyMap<BeaconIdentifiers, BeaconEntry>().toMutableMap()

    // Drops every entry whose value reports itself stale.
    fun write() {
        // Removing through the entries view shrinks beacons itself, without copying.
        beacons.entries.removeAll { entry -> entry.value.isStale() }
    }
}
