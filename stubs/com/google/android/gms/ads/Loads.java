// Stand-in for the AdMob SDK internals (not served by any registry): the shared load rule and delayed main-looper answer.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

final class Loads {
    static final int DELAY_MS = 300;
    static final int ERROR_CODE = 1;

    private Loads() {
    }

    /** Id "0" (remote config not fetched) or null fails with code 1; any other id loads. */
    static void answer(String adUnitId, Runnable loaded, IntConsumer failed) {
        boolean ok = adUnitId != null && !"0".equals(adUnitId);
        later(() -> {
            if (ok) {
                loaded.run();
            } else {
                failed.accept(ERROR_CODE);
            }
        });
    }

    static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, DELAY_MS);
    }
}
