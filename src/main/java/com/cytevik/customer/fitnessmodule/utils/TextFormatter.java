/*
 * Formats names as a single shared stateless instance. formatName capitalises each word of a name,
 * and getInitials takes the first letters of the first and last word, with a static entry that
 * chooses the whitespace delimiter.
 */
package com.cytevik.customer.fitnessmodule.utils;

/**
 * Formats instructor names for the filter rows: the name with each word capitalised, and the
 * initials for the text avatar.
 */
public final class TextFormatter {

    public static final TextFormatter INSTANCE = new TextFormatter();

    private TextFormatter() {
    }

    public String formatName(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // Trimming and splitting on runs of whitespace drop extra spaces: "  jOHN   smITH " gives
        // "John Smith". A null name gives "".
        for (String word : name.trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (out.length() > 0) {
                out.append(' ');
            }
            // The first letter is upper-cased and the rest lower-cased, so "mcDONALD" becomes
            // "Mcdonald".
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase());
        }
        return out.toString();
    }

    /** The first letter of the first and the last word, upper case. */
    public String getInitials(String name, String delimiter) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        // The delimiter is a regular expression, so "Anna Maria Lopez" split on "\\s+" gives "AL",
        // and a one-word "anna" gives "A".
        String[] words = name.trim().split(delimiter);
        String initials = words[0].substring(0, 1);
        if (words.length > 1 && !words[words.length - 1].isEmpty()) {
            initials += words[words.length - 1].substring(0, 1);
        }
        return initials.toUpperCase();
    }

    /** The call form Kotlin's default arguments take: bit 2 of mask leaves the delimiter out. */
    public static String getInitials$default(TextFormatter formatter, String name, String delimiter, int mask, Object unused) {
        // With bit 2 set, the delimiter argument is ignored and whitespace runs are used; with
        // mask 0 the caller's delimiter is kept.
        if ((mask & 2) != 0) {
            delimiter = "\\s+";
        }
        return formatter.getInitials(name, delimiter);
    }
}
