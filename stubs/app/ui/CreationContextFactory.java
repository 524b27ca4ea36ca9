// Stand-in for the data transport's maker of back ends' creation contexts: the application context
// and the two clocks (wall and monotonic) each creation context gets.
package app.ui;

import android.content.Context;

public final class CreationContextFactory {
    public final Context applicationContext;
    public final Clock primaryClock;
    public final Clock secondaryClock;

    public CreationContextFactory(Context applicationContext, Clock primaryClock, Clock secondaryClock) {
        this.applicationContext = applicationContext;
        this.primaryClock = primaryClock;
        this.secondaryClock = secondaryClock;
    }
}
