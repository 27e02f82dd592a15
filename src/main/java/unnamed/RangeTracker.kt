/*
 * Tracks the span covered by a run of regex matches. The first match's start is kept only while
 * startIndex is still -1, and endIndex moves to one past each match's last index, so matches at
 * 2..4 then 7..9 give 2 and 10. Both kinds take the same steps and return an empty string.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RangeTracker(
	@JvmField val startIndex: Ref.IntRef,
	@JvmField val endIndex: Ref.IntRef,
	@JvmField val kind: Byte
) : Lambda1 {
	override fun invoke(obj: Any): Any {
		val match = obj as MatchEntry
		when (kind) {
			0.toByte() -> {
				if (startIndex.element == -1) startIndex.element = (match as RegexMatchEntry).range().first
				endIndex.element = (match as RegexMatchEntry).range().last + 1
				return ""
			}
			else -> {
				if (startIndex.element == -1) startIndex.element = (match as RegexMatchEntry).range().first
				endIndex.element = (match as RegexMatchEntry).range().last + 1
				return ""
			}
		}
	}
}
