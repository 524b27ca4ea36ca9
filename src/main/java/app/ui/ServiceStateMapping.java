/*
 * ONSITE maps to case 1 and CLOSE to case 2; every other Proximity value stays 0 and matches no
 * case.
 */
package app.ui;

// Ordinal lookup table for switches over BeaconScanService.Proximity
public final class ServiceStateMapping
{
    public static final int[] $SwitchMap$app$ui$BeaconScanService$Proximity = new int[BeaconScanService.Proximity.values().length];

    static
    {
        $SwitchMap$app$ui$BeaconScanService$Proximity[BeaconScanService.Proximity.ONSITE.ordinal()] = 1;
        $SwitchMap$app$ui$BeaconScanService$Proximity[BeaconScanService.Proximity.CLOSE.ordinal()] = 2;
    }
}
