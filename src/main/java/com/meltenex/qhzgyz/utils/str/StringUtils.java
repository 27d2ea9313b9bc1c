package com.meltenex.qhzgyz.utils.str;

/**
 * 字符串工具: null-safe tests, comparisons and edits of text.
 */
public class StringUtils {
    public static final String EMPTY = "";
    private static final int INDEX_NOT_FOUND = -1;

    /**
     * null or "" only; "   " is not empty.
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * null, "" or only whitespace.
     */
    public static boolean isBlank(CharSequence cs) {
        int length;
        // The length is read once, in the test, and reused by the loop.
        if (cs == null || (length = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * True when no argument is blank.
     */
    public static boolean isNoneBlank(CharSequence... css) {
        // A null array or no arguments at all gives false.
        if (css == null || css.length == 0) {
            return false;
        }
        for (CharSequence cs : css) {
            if (isBlank(cs)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two nulls are equal; null never equals text.
     */
    public static boolean equals(CharSequence cs1, CharSequence cs2) {
        // Covers the same instance and two nulls.
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        // Different lengths can never match, so the character compare is skipped.
        if (cs1.length() != cs2.length()) {
            return false;
        }
        // Other CharSequences are compared by content, since StringBuilder.equals compares
        // identity; a StringBuilder holding "ab" equals the String "ab".
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        return CharSequenceUtils.regionMatches(cs1, false, 0, cs2, 0, cs1.length());
    }

    /**
     * False when either argument is null.
     */
    public static boolean contains(CharSequence seq, CharSequence searchSeq) {
        if (seq == null || searchSeq == null) {
            return false;
        }
        return CharSequenceUtils.indexOf(seq, searchSeq, 0) >= 0;
    }

    /**
     * The text after the last separator; "" when the separator is missing or ends the text, null
     * for null.
     */
    public static String substringAfterLast(String str, String separator) {
        // Examples: ("a.b.c", ".") gives "c"; ("a.b.", ".") gives ""; ("abc", ".") gives "".
        if (isEmpty(str)) {
            return str;
        }
        if (isEmpty(separator)) {
            return EMPTY;
        }
        int pos = str.lastIndexOf(separator);
        // pos at length - separator length means the separator ends the text and nothing follows
        // it.
        if (pos == INDEX_NOT_FOUND || pos == str.length() - separator.length()) {
            return EMPTY;
        }
        return str.substring(pos + separator.length());
    }

    /**
     * Replaces every occurrence; null text stays null, and an empty search or a null replacement
     * leaves the text as it was.
     */
    public static String replace(String text, String searchString, String replacement) {
        if (isEmpty(text) || isEmpty(searchString) || replacement == null) {
            return text;
        }
        // String.replace(CharSequence, CharSequence) matches literally, not as a regular
        // expression.
        return text.replace(searchString, replacement);
    }

    /**
     * Takes remove off the start once, if the text starts with it.
     */
    public static String removeStart(String str, String remove) {
        if (isEmpty(str) || isEmpty(remove)) {
            return str;
        }
        if (str.startsWith(remove)) {
            return str.substring(remove.length());
        }
        return str;
    }

    /**
     * Takes remove off the end once, if the text ends with it.
     */
    public static String removeEnd(String str, String remove) {
        if (isEmpty(str) || isEmpty(remove)) {
            return str;
        }
        if (str.endsWith(remove)) {
            // removeEnd("photo.jpg", ".jpg") gives "photo"; "photo.jpg.jpg" loses only one ".jpg".
            return str.substring(0, str.length() - remove.length());
        }
        return str;
    }
}
