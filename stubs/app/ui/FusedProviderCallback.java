// Stand-in for the fused location provider's callback interface (IFusedLocationProviderCallback):
// a binder interface handed along with location requests.
package app.ui;

import android.os.IInterface;

public interface FusedProviderCallback extends IInterface {
}
