/*
 * Matches a search query against text, either as a case-insensitive substring or through a
 * normalized key in which letters and digits are lowercased and each run of other characters
 * becomes one space. The constructor builds both forms: raw, which is trimmed and lowercased, and
 * key, from Key.of. An empty key means the query has no letters or digits, and every method then
 * falls back to raw. matches tests containment, ranges reports the hits as index ranges in the
 * searched string, and getWildcard turns the spaces in the key into asterisks.
 */
package com.solvonix.nzb360.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import unnamed.SequenceUtils;
import unnamed.StringUtils;

public final class LooseSearch {
    private final String raw;
    private final String key;

    public LooseSearch(String str) {
        // Throws a NullPointerException for a null query before any other work is done.
        str.getClass();
        this.raw = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
        this.key = Key.Companion.of(str).getText();
    }

    // Entry points used by the sequence lambdas built in ranges().
    public static Integer nextMatch(String str, LooseSearch looseSearch, int i) {
        return ranges$lambda$1(str, looseSearch, i);
    }

    public static IntRange rangeAt(LooseSearch looseSearch, int i) {
        return ranges$lambda$2(looseSearch, i);
    }

    private static final Integer ranges$lambda$1(String str, LooseSearch looseSearch, int i) {
        // The search resumes just past the previous hit: with raw "ab" and a hit at 3, it starts
        // again at 5, so hits never overlap.
        int indexOf = StringsKt.indexOf(str, looseSearch.raw, looseSearch.raw.length() + i, false);
        if (indexOf >= 0) {
            return indexOf;
        }
        return null;
    }

    /**
     * Returns null for an empty query. For example, the query "foo  bar" has the key "foo bar" and
     * gives "foo*bar".
     */
    public final String getWildcard() {
        if (isEmpty()) {
            return null;
        }
        if (this.key.length() == 0) {
            return this.raw;
        }
        return StringUtils.replace(this.key, ' ', '*');
    }

    private static final IntRange ranges$lambda$2(LooseSearch looseSearch, int i) {
        // Builds an end-exclusive range that covers one raw hit, so a hit at 3 of "ab" gives 3
        // until 5.
        return RangesKt.until(i, looseSearch.raw.length() + i);
    }

    public final boolean isEmpty() {
        return this.raw.length() == 0;
    }

    public final boolean matches(String str) {
        if (str == null) {
            return false;
        }
        // An empty query matches any string that is not null.
        if (isEmpty()) {
            return true;
        }
        // A query such as "--" has an empty key, so it is compared as a plain lowercase substring.
        if (this.key.length() == 0) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            return StringsKt.contains(lowerCase, this.raw, false);
        }
        // Both sides are normalized, so the query "foo bar" matches "Foo--Bar!", because each has
        // the key "foo bar".
        return StringsKt.contains(Key.Companion.of(str).getText(), this.key, false);
    }

    public final List<IntRange> ranges(String str) {
        str.getClass();
        if (isEmpty()) {
            return EmptyList.INSTANCE;
        }
        if (this.key.length() == 0) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            int indexOf = StringsKt.indexOf(lowerCase, this.raw, 0, false);
            Integer first = indexOf < 0 ? null : indexOf;
            // Each hit start is mapped through rangeAt, and nextMatch finds the next start after
            // it.
            return SequenceUtils.toList(SequencesKt.map(SequenceUtils.generateSequence((Integer at) -> nextMatch(lowerCase, this, at), first), (Integer at) -> rangeAt(this, at)));
        }
        Key of = Key.Companion.of(str);
        ArrayList<IntRange> arrayList = new ArrayList<>();
        int i = 0;
        while (true) {
            int indexOf2 = StringsKt.indexOf(of.getText(), this.key, i, false);
            if (indexOf2 < 0) {
                return arrayList;
            }
            // origin maps the first and last key positions back to the original string: for
            // "Foo--Bar!" and the key "bar", key index 4 gives the inclusive range 5..7, which is
            // exactly "Bar".
            arrayList.add(new IntRange(of.getOrigin()[indexOf2], of.getOrigin()[(indexOf2 + this.key.length()) - 1]));
            i = indexOf2 + this.key.length();
        }
    }

    /**
     * Pairs the normalized text with origin, where origin[k] is the index in the source string of
     * the character that produced text[k]; a collapsed space points at the first separator of its
     * run.
     */
    private static final class Key {
        public static final Companion Companion = new Companion(null);

        private final int[] origin;
        private final String text;

        public Key(String str, int[] iArr) {
            str.getClass();
            iArr.getClass();
            this.text = str;
            this.origin = iArr;
        }

        public final int[] getOrigin() {
            return this.origin;
        }

        public final String getText() {
            return this.text;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Key of(String str) {
                str.getClass();
                StringBuilder sb = new StringBuilder(str.length());
                int length = str.length();
                // Sized to the source length, which the normalized text can never exceed.
                int[] iArr = new int[length];
                int i = 0;
                for (int i2 = 0; i2 < str.length(); i2++) {
                    char charAt = str.charAt(i2);
                    int i3 = i + 1;
                    if (Character.isLetterOrDigit(charAt)) {
                        iArr[sb.length()] = i;
                        sb.append(Character.toLowerCase(charAt));
                    } else if (sb.length() > 0 && StringsKt.last(sb) != ' ') {
                        iArr[sb.length()] = i;
                        sb.append(' ');
                    }
                    i = i3;
                }
                // Removes a trailing space; its origin entry stays in the array but lies past the
                // end of the text.
                if (sb.length() > 0 && StringsKt.last(sb) == ' ') {
                    sb.setLength(sb.length() - 1);
                }
                String sb2 = sb.toString();
                return new Key(sb2, iArr);
            }

            private Companion() {
            }
        }
    }

}
