/*
 * Turns Bluetooth LE scan results into beacon identifiers and records each sighting in the
 * service's shared registry. onScanResult parses the first manufacturer-specific data block into a
 * UUID, two 16-bit values and one byte. It then finds or creates the BeaconEntry for those
 * identifiers, folds the signal strength into its running average, stamps the time seen and asks
 * the service to refresh.
 */
package app.ui;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.time.Instant;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconScanCallback extends ScanCallback {
    /**
     * Supplies the registry that each result updates and the refresh that follows it.
     */
    private BeaconScanService scanService;
    
    BeaconScanCallback(BeaconScanService beaconScanService) {
        this.scanService = beaconScanService;
    }
    
    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        BeaconIdentifiers beaconIdentifiers;
        super.onScanResult(callbackType, result);
        if (result != null) {
            Intrinsics.checkNotNullParameter(result, "$this$toBeaconIdentifiers");
            ScanRecord scanRecord = result.getScanRecord();
            if (scanRecord == null) {
                beaconIdentifiers = null;
            }
            else {
                SparseArray<byte[]> manufacturerSpecificData = scanRecord.getManufacturerSpecificData();
                // A result with no scan record or no manufacturer data yields no identifiers, so
                // nothing is recorded or refreshed.
                if (manufacturerSpecificData == null || manufacturerSpecificData.size() == 0) {
                    beaconIdentifiers = null;
                }
                else {
                    // Only the entry at index 0 is read; any further manufacturer blocks in the
                    // same advertisement are ignored.
                    byte[] beaconData = manufacturerSpecificData.valueAt(0);
                    if (beaconData == null) {
                        beaconIdentifiers = null;
                    }
                    else if (beaconData.length < 23) {
                        beaconIdentifiers = null;
                    }
                    else {
                        // 16-byte UUID from offset 2, two big-endian 16-bit values at 18 and 20, one byte at 22
                        byte[] data = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                        
                        System.arraycopy(beaconData, 2, data, 0, 16);
                        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
                        Intrinsics.checkNotNullExpressionValue(byteBuffer, "byteBuffer");
                        // ByteBuffer reads big-endian, so bytes 2 to 9 form the high UUID half and
                        // bytes 10 to 17 the low half; bytes 18 = 0x01 and 19 = 0x02 give 258.
                        beaconIdentifiers = new BeaconIdentifiers(new UUID(byteBuffer.getLong(), byteBuffer.getLong()), (beaconData[19] & 0xFF) + ((beaconData[18] & 0xFF) << 8), (beaconData[21] & 0xFF) + ((beaconData[20] & 0xFF) << 8), beaconData[22]);
                    }
                }
            }
            if (beaconIdentifiers != null) {
                FlagRegistry registry = BeaconScanService.getRegistry(this.scanService);
                int rssi = result.getRssi();
                Intrinsics.checkNotNullParameter(beaconIdentifiers, "identifiers");
                if (registry.beacons.get(beaconIdentifiers) == null) {
                    registry.beacons.put(beaconIdentifiers, new BeaconEntry(beaconIdentifiers));
                }
                BeaconEntry beaconEntry = registry.beacons.get(beaconIdentifiers);
                if (beaconEntry != null) {
                    // A stale entry gets fresh stats so an old average does not carry into the new
                    // sighting.
                    if (beaconEntry.isStale()) {
                        beaconEntry.rssiStats = new RssiStats();
                    }
                    RssiStats rssiStats = beaconEntry.rssiStats;
                    
                    // Moving average; the weight of earlier samples is capped at 9
                    float count = java.lang.Math.min(rssiStats.sampleCount, 9);
                    // Example: an average of -70 over 12 samples uses weight 9, so a reading of
                    // -60 gives (-630 - 60) / 10 = -69. On fresh stats, (0 * 0 + rssi) / 1 makes
                    // the first reading the average.
                    rssiStats.averageRssi = ((rssiStats.averageRssi * count) + rssi) / (count + 1.0f);
                    rssiStats.sampleCount++;
                    beaconEntry.lastSeen = Instant.now();
                }
                // Refresh runs for every parsed result, after the entry has been updated.
                BeaconScanService.refresh(this.scanService);
            }
        }
    }
}
