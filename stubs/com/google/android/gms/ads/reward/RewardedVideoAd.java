// Stand-in for Google AdMob's RewardedVideoAd (not served by any registry): v() = is loaded, k() = show.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void loadAd(String adUnitId, AdRequest request);

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    boolean v();

    void k();
}
