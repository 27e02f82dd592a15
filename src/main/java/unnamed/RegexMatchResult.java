/*
 * Exposes one regex match over a Matcher and its input. getGroupValues builds its list on first
 * use and caches it, getRange is built from the matcher's start and end, and nextMatch searches
 * the same input with a fresh matcher.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult implements MatchResultBase {
    /**
     * Null until getGroupValues first runs, after which it is reused.
     */
    public GroupValuesList groupValues;
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroups groups;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroups(this, (byte) 0);
    }

    public final List getGroupValues() {
        GroupValuesList groupValues = this.groupValues;
        // The cache is filled without synchronization, so concurrent first calls may each build a
        // list.
        if (groupValues == null) {
            groupValues = new GroupValuesList(this);
            this.groupValues = groupValues;
        }
        return groupValues;
    }

    public final IndexRange getRange() {
        Matcher matcher = this.matcher;
        return IntRangesKt.rangeTo(matcher.start(), matcher.end());
    }

    public final RegexMatchResult nextMatch() {
        Matcher matcher = this.matcher;
        // An empty match advances by one so the search makes progress
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // Searching past the input's end returns null: an empty match at offset 2 of "ab" would
        // start the next search at 3, which is beyond length 2.
        if (end > charSequence.length()) {
            return null;
        }
        // A new matcher is used so that this result's matcher keeps its current start and end.
        Matcher nextMatcher = matcher.pattern().matcher(charSequence);
        if (nextMatcher.find(end)) {
            return new RegexMatchResult(nextMatcher, charSequence);
        }
        return null;
    }
}
