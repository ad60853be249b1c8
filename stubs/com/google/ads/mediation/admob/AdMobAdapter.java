// Stand-in for Google's AdMobAdapter (not served by any registry): an empty class used only as the network-extras key.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
