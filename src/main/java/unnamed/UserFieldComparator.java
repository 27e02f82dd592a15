package unnamed;

import java.util.Comparator;

/** Ascending orders of the users tab: kind 24 by display name (case-insensitive), kind 25 by trust score. */
public final class UserFieldComparator implements Comparator {
    public final byte kind;

    public UserFieldComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        UserItem first = (UserItem) a;
        UserItem second = (UserItem) b;
        if (kind == 25) {
            return Integer.compare(first.trustScore, second.trustScore);
        }
        return String.CASE_INSENSITIVE_ORDER.compare(first.displayName, second.displayName);
    }
}
