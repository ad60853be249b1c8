// Stand-in for Google AdMob's RewardedVideoAdListener (not served by any registry): c() = loaded, y() = closed.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void c();

    void y();

    void q();

    void onRewarded(RewardItem rewardItem);

    void z();

    void d();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void C();
}
