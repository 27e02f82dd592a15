package unnamed;

import java.util.Comparator;
import java.util.Date;

/**
 * One comparator whose ordering the kind picks. Kinds 17 to 22 are the natural orderings the
 * torrent list sorts its keys with (Integer, Float, Date, Long, Double, String); a null argument
 * throws. The other orderings R8 merged into this class are kept in SortComparatorMerged.java;
 * no caller builds them.
 */
public final class SortComparator implements Comparator {
	public final byte kind;

	public SortComparator(byte kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object first, Object second) {
		switch (this.kind) {
			case 17:
				return Integer.compare((Integer) first, (Integer) second);
			case 18:
				return Float.compare((Float) first, (Float) second);
			case 19:
				return ((Date) first).compareTo((Date) second);
			case 20:
				return Long.compare((Long) first, (Long) second);
			case 21:
				return Double.compare((Double) first, (Double) second);
			case 22:
				return ((String) first).compareTo((String) second);
			case 23:
				// The Tracearr users list by join date (SortKeys, JoinDate): the parsed createdAt times.
				return SortKeys.parseInstant(((UserItem) first).createdAt).compareTo(SortKeys.parseInstant(((UserItem) second).createdAt));
			case 24:
				// The Tracearr users list by last activity (SortKeys, LastActivity).
				return SortKeys.parseInstant(((UserItem) first).lastActivityAt)
						.compareTo(SortKeys.parseInstant(((UserItem) second).lastActivityAt));
			default:
				throw new IllegalArgumentException("SortComparator: kind " + this.kind + " has no ordering");
		}
	}
}
