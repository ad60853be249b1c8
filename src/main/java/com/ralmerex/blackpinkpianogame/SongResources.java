/*
 * Eleven named int constants, one per song. As static final primitives set from literals, they are
 * compile-time constants, inlined into every class that reads them.
 */
package com.ralmerex.blackpinkpianogame;

/**
 * Raw resource ids of the bundled songs.
 */
public final class SongResources {
    public static final int boombayah = 2131623937;
    public static final int really = 2131623944;
    public static final int forever_young = 2131623939;
    public static final int kiss_and_make_up = 2131623942;
    public static final int kill_this_love = 2131623941;
    public static final int see_u_later = 2131623945;
    public static final int as_if_its_your_last = 2131623936;
    public static final int ddu_du_ddu_du = 2131623938;
    public static final int whistle = 2131623946;
    public static final int lily = 2131623943;
    public static final int jennie_solo = 2131623940;
}
