package com.ralmerex.blackpinkpianogame.support;

/**
 * Title case for song names: "kill this love" becomes "Kill This Love".
 */
public class TextFormat {

    public static String format(String text) {
        StringBuilder result = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            // Only the first character and characters after whitespace are uppercased; the rest
            // stay as they are, so "KILL" stays upper case. A null text throws.
            result.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = Character.isWhitespace(c);
        }
        return result.toString();
    }
}
