/*
 * A Function1 that holds two ints and a mode byte. Mode 0 deletes text around a TextEditBuffer's
 * selection: up to first code points before its start and up to second after its end, counting a
 * surrogate pair as one. Mode 1 and every other mode pass both ints and the argument to a detail
 * view-model helper, z for the season state and D for the series state.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailViewModel;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewModel;

public final class SurroundingTextDeleter implements Function1 {
    public final int first;
    public final int second;
    public final byte mode;

    public SurroundingTextDeleter(int first, int second, byte kind) {
        this.mode = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        byte b = this.mode;
        int after = this.second;
        int before = this.first;
        switch (b) {
            default:
                // Every mode except 0 and 1 casts the argument to the series UIState.
                return Sonarr2SeriesDetailViewModel.D(before, after, (Sonarr2SeriesDetailContract.UIState) object);
            case 1:
                return Sonarr2SeasonDetailViewModel.z(before, after, (Sonarr2SeasonDetailContract.UIState) object);
            case 0:
                TextEditBuffer buffer = (TextEditBuffer) object;
                // If reportInvalidArgument returns, a negative count only makes its loop run zero
                // times.
                if (before < 0 || after < 0) {
                    PreconditionErrors.reportInvalidArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + before + " and " + after + " respectively.");
                }
                int i = 0;
                int deleteBefore = 0;
                // Each step widens deleteBefore by 1, or by 2 when the chars at start-next-1 and
                // start-next form a surrogate pair; e.g. in "a😀b" with start 3 and before 1, the
                // chars at 1 and 2 pair up and deleteBefore = 2.
                while (i < before) {
                    int next = deleteBefore + 1;
                    // Checked before reading chars, so charAt never gets a negative index; at the
                    // buffer start, deleteBefore is clamped to start.
                    if (Options.start(buffer.selection) <= next) {
                        deleteBefore = Options.start(buffer.selection);
                        break;
                    }
                    char high = buffer.text.charAt(Options.start(buffer.selection) - next - 1);
                    char low = buffer.text.charAt(Options.start(buffer.selection) - next);
                    deleteBefore = Character.isHighSurrogate(high) && Character.isLowSurrogate(low) ? deleteBefore + 2 : next;
                    ++i;
                }
                i = 0;
                int deleteAfter = 0;
                while (i < after) {
                    int next = deleteAfter + 1;
                    // Checked before reading, so end + next stays inside the text; at the end,
                    // deleteAfter becomes the remaining length.
                    if (Options.end(buffer.selection) + next >= buffer.text.length()) {
                        deleteAfter = buffer.text.length() - Options.end(buffer.selection);
                        break;
                    }
                    char high = buffer.text.charAt(Options.end(buffer.selection) + next - 1);
                    char low = buffer.text.charAt(Options.end(buffer.selection) + next);
                    deleteAfter = Character.isHighSurrogate(high) && Character.isLowSurrogate(low) ? deleteAfter + 2 : next;
                    ++i;
                }
                // Text after the selection is deleted first, so the start offset used for the
                // second deletion has not moved.
                DrawHelper.delete(buffer, Options.end(buffer.selection), Options.end(buffer.selection) + deleteAfter);
                DrawHelper.delete(buffer, Options.start(buffer.selection) - deleteBefore, Options.start(buffer.selection));
                return Unit.INSTANCE;
        }
    }
}
