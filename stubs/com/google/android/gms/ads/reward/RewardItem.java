// Stand-in for Google AdMob's RewardItem (not served by any registry): a plain marker handed to onRewarded.
package com.google.android.gms.ads.reward;

/**
 * Empty here, unlike AdMob's RewardItem, which reports getType and getAmount.
 */
public class RewardItem {
}
