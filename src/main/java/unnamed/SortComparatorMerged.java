// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is SortComparator.java.
package unnamed;

import com.solvonix.nzb360.lidarrapi.LidarrAPI;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneapi.Quality;
import com.solvonix.nzb360.radarrapi.RadarrAPI;

import java.io.File;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import kotlin.ranges.IntRange;

/**
 * Each instance runs one comparison, chosen by the kind fixed at construction; any kind without
 * its own case falls to the last branch, which orders by lastActivityAt.
 */
public final class SortComparatorMerged implements Comparator {
	public final byte kind;

	public SortComparatorMerged(byte kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object first, Object second) {
		byte kind = this.kind;
		// Starts at 0, so case 2 returns 0 for two nulls and case 6 returns 0 for equal arrays.
		int result = 0;
		switch (kind) {
			case 0:
				// Kinds 0 and 15 both defer to the shared ComparatorUtils.comparator function and
				// unbox its Number result.
				return ((Number) ComparatorUtils.comparator.invoke(first, second)).intValue();
			case 1: {
				SortableFlag left = (SortableFlag) first;
				// The operands are swapped so enabled entries sort first: enabled left against
				// disabled right compares 0 with 1 and gives -1.
				return Intrinsics.compare(((SortableFlag) second).enabled ? 1 : 0, left.enabled ? 1 : 0);
			}
			case 2:
				// Nulls sort before any value and two nulls are equal; two non-null values use
				// their natural order.
				if (first == null) {
					if (second != null) {
						result = -1;
					}
				} else if (second == null) {
					result = 1;
				} else {
					result = ((Comparable) first).compareTo((Comparable) second);
				}
				return result;
			case 3: {
				File file = (File) first;
				// Second is compared against first, so the most recently modified file comes
				// first.
				return Long.compare(((File) second).lastModified(), file.lastModified());
			}
			case 4: {
				File file = (File) first;
				// Operands are swapped, giving names in descending order.
				return ((File) second).getName().compareTo(file.getName());
			}
			case 5: {
				File file = (File) first;
				File otherFile = (File) second;
				String name = file.getName();
				byte prefixLength = FileNameUtils.prefixLength;
				// Only the first prefixLength characters of each name count, so files sharing that
				// prefix compare equal.
				return name.substring(0, prefixLength).compareTo(otherFile.getName().substring(0, prefixLength));
			}
			case 6: {
				byte[] bytes = (byte[]) first;
				byte[] otherBytes = (byte[]) second;
				// Length decides first: a 3-byte array against a 5-byte one gives -2 without
				// reading contents; equal lengths return the signed difference at the first
				// differing byte, so -1 against 1 gives -2.
				if (bytes.length == otherBytes.length) {
					for (int index = 0; index < bytes.length; index++) {
						byte left = bytes[index];
						byte right = otherBytes[index];
						if (left != right) {
							return left - right;
						}
					}
					return result;
				}
				result = bytes.length - otherBytes.length;
				return result;
			}
			case 7: {
				SortableEntry left = (SortableEntry) first;
				SortableEntry right = (SortableEntry) second;
				return Intrinsics.compare(left.rank, right.rank);
			}
			case 8: {
				Map.Entry entry = (Map.Entry) first;
				Map.Entry otherEntry = (Map.Entry) second;
				return ((String) entry.getKey()).compareTo((String) otherEntry.getKey());
			}
			case 9: {
				IntRange range = (IntRange) first;
				IntRange otherRange = (IntRange) second;
				// Orders by span (last minus first): 2..5 has span 3 and 0..10 has span 10, so the
				// result is -7 and the shorter range comes first.
				return range.getLast() - range.getFirst() - (otherRange.getLast() - otherRange.getFirst());
			}
			case 10: {
				androidx.compose.ui.node.b node = (androidx.compose.ui.node.b) first;
				androidx.compose.ui.node.b otherNode = (androidx.compose.ui.node.b) second;
				float zOrder1 = node.W.p.W;
				float zOrder2 = otherNode.W.p.W;
				// The floats read from each node decide first; only equal floats fall back to
				// comparing the ints from w().
				return zOrder1 == zOrder2 ? Intrinsics.compare(node.w(), otherNode.w()) : Float.compare(zOrder1, zOrder2);
			}
			case 11: {
				IndexedItem left = (IndexedItem) first;
				IndexedItem right = (IndexedItem) second;
				return Intrinsics.compare(left.getIndex(), right.getIndex());
			}
			case 12:
				// Kinds 12 to 14 hand the Quality ordering to each API's own compareQualities.
				return LidarrAPI.compareQualities((Quality) first, (Quality) second);
			case 13:
				return NzbDroneAPI.compareQualities((Quality) first, (Quality) second);
			case 14:
				return RadarrAPI.compareQualities((com.solvonix.nzb360.radarrapi.Quality) first, (com.solvonix.nzb360.radarrapi.Quality) second);
			case 15:
				return ((Number) ComparatorUtils.comparator.invoke(first, second)).intValue();
			case 16: {
				NamedValue left = (NamedValue) first;
				NamedValue right = (NamedValue) second;
				return ((NamedValueImpl) left).name.compareTo(((NamedValueImpl) right).name);
			}
			case 17:
				// Kinds 17 to 22 use the natural order of the boxed type each kind expects.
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
			case 23: {
				UserItem left2 = (UserItem) first;
				UserItem right2 = (UserItem) second;
				// Both items are compared by the key SortKeys.sortKey derives from createdAt, not
				// by the raw values.
				return SortKeys.sortKey(left2.createdAt).compareTo(SortKeys.sortKey(right2.createdAt));
			}
			default: {
				UserItem left3 = (UserItem) first;
				UserItem right3 = (UserItem) second;
				return SortKeys.sortKey(left3.lastActivityAt).compareTo(SortKeys.sortKey(right3.lastActivityAt));
			}
		}
	}
}
