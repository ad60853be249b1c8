/*
 * Process-wide mutable game settings and coin balance kept in static fields; every value returns
 * to these defaults whenever the process starts.
 */
package com.ralmerex.blackpinkpianogame;

public class GameConfig  {
    public static int interstitialCount=2;
    public static int coins = 500;
    public static int bonusCoins = 250;
    public static int playCost = 100;
    public static int unlockCost = 100;
    public static String rewardedFlag = "1";
    public static String privacyPolicyUrl = "https://docs.google.com/document/d/example/edit?usp=sharing";
}
