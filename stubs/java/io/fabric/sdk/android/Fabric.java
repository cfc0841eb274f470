// Stand-in for Fabric (io.fabric.sdk.android.Fabric).
// Not the real SDK: the crash reporting service is not rebuilt; setting up Fabric does nothing
// beyond remembering that it was set up.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    private Fabric() {
    }

    /**
     * Kits are ignored here, unlike real Fabric, which starts them.
     */
    public static Fabric with(Context context, Kit... kits) {
        return with(new Fabric());
    }

    public static Fabric with(Fabric fabric) {
        if (singleton == null) {
            singleton = fabric;
        }
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            return this;
        }

        public Builder debuggable(boolean enabled) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
