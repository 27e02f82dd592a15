/*
 * Packs seventeen zero-argument bh2 actions into one class that holds two captured values and a
 * kind byte. invoke switches on kind and either forwards both values to a named handler function
 * or runs a small inline action, such as opening a link, remapping text input, invoking a callback
 * or removing a listener. Kind 9 is the largest: it rewrites line breaks in the current text and
 * returns the new text with its offset mapping, or null when nothing changed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.AbstractComposeView;

import com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet.WatchProviderBottomSheetFragment;
import com.solvonix.nzb360.radarrapi.CastMember;
import com.solvonix.nzb360.torrents2.TorItem;
import com.solvonix.nzb360.torrents2.TorPickedFile;
import com.solvonix.nzb360.torrents2.ui.TorFileNode;
import com.solvonix.nzb360.torrents2.ui.TorFileTreeKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;
import com.solvonix.nzb360.torrents2.ui.Torrents2Host;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailView;
import com.solvonix.nzb360.unraid.Contract;
import com.solvonix.nzb360.unraid.UnraidView;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;

import java.util.Set;

public final class DispatchRunnable implements bh2 {
    /**
     * Selects the action in invoke. Values 0 through 15 have their own case, and any other value
     * runs the default branch.
     */
    public final byte kind;
    public final Object obj0;
    public final Object obj1;

    /**
     * obj0 must be an ik and obj1 a b97; the first argument is not stored.
     */
    public DispatchRunnable(androidx.compose.foundation.text.h source, ik obj0, b97 obj1) {
        kind = 0;
        this.obj0 = obj0;
        this.obj1 = obj1;
    }

    /**
     * The caller supplies kind directly and must pair it with obj0 and obj1 of the types that case
     * casts to. A mismatch surfaces only when invoke runs, as a ClassCastException.
     */
    public DispatchRunnable(Object obj0, Object obj1, byte kind) {
        this.kind = kind;
        this.obj0 = obj0;
        this.obj1 = obj1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ik linkRange = (ik) this.obj0;
                b97 handler = (b97) this.obj1;
                wp3 link = (wp3) linkRange.a;
                // Only links of type vp3 carry a string in b that is handed to the opener; any
                // other link type does nothing.
                if (link instanceof vp3) {
                    try {
                        String url = ((vp3) link).b;
                        // handler must be a kg here. Only IllegalArgumentException is caught, so a
                        // string the opener rejects is silently ignored.
                        kg opener = (kg) handler;
                        opener.a(url);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return d67.a;
            case 1:
                // This is the only forwarding case that passes obj1 before obj0.
                return TorFileTreeKt.setExpandedPaths((ra4) obj1, (Set) this.obj0);
            case 2:
                return TorFileTreeKt.onFolderToggle((ch2) this.obj0, (TorFileNode) obj1);
            case 3:
                return TorSheetsKt.openTorItem((Context) this.obj0, (TorItem) obj1);
            case 4:
                return TorSheetsKt.addPickedFile((SnapshotStateList) this.obj0, (TorPickedFile) obj1);
            case 5:
                return Torrents2ScreenKt.onTorrentClick((Torrents2Host) this.obj0, (TorItem) obj1);
            case 6:
                return TraktMovieDetailComposablesKt.castGridItemClick((ch2) this.obj0, (CastMember) obj1);
            case 7:
                return TraktMovieDetailView.updateState((TraktMovieDetailView) this.obj0, (ra4) obj1);
            case 8:
                {
                    androidx.compose.foundation.text.input.internal.m inputState = (androidx.compose.foundation.text.input.internal.m) this.obj0;
                    lg1 startOffset = (lg1) this.obj1;
                    // Forwards the text from inputState.a.c() together with startOffset and
                    // inputState.e(), and returns the result as is.
                    return androidx.datastore.preferences.protobuf.z.d(inputState.a.c(), startOffset, inputState.e());
                }
            case 9:
                {
                    androidx.compose.foundation.text.input.internal.m inputState = (androidx.compose.foundation.text.input.internal.m) this.obj0;
                    hx1 taggedValue = (hx1) this.obj1;
                    m07 current;
                    gn1 holder = inputState.e;
                    // Uses the text of the m07 held in inputState.e when both the holder and its
                    // value are non-null. Otherwise it falls back to inputState.a.c().
                    oo6 text = (holder == null || (current = (m07) holder.getValue()) == null) ? inputState.a.c() : current.a;
                    hx5 e = inputState.e();
                    p03 changeTracker = new p03((byte) 2);
                    StringBuilder sb = new StringBuilder();
                    boolean changed = false;
                    int charCount;
                    // charCount is the width of the original code point, so a surrogate pair
                    // advances the offset by 2 and is never split.
                    for (int offset = 0; offset < text.t.length(); offset += charCount) {
                        int codePoint = Character.codePointAt(text, offset);
                        // Throws NullPointerException when taggedValue is null, before any output
                        // is built.
                        taggedValue.getClass();
                        // Line feed becomes a space, carriage return becomes U+FEFF.
                        int replacement;
                        if (codePoint == 10) {
                            replacement = 32;
                        } else if (codePoint == 13) {
                            replacement = 65279;
                        } else {
                            replacement = codePoint;
                        }
                        charCount = Character.charCount(codePoint);
                        if (replacement != codePoint) {
                            // Records each replaced span by its start in the output, its end after
                            // charCount units and the width of the replacement. For the input a,
                            // line feed, b it records start 1, end 2, width 1, so later offsets
                            // can be mapped through changeTracker.
                            changeTracker.i(sb.length(), sb.length() + charCount, Character.charCount(replacement));
                            changed = true;
                        }
                        sb.appendCodePoint(replacement);
                    }
                    String string = sb.toString();
                    // When no code point changed, the original text object is kept, so the
                    // identity check below sends unchanged input to the null return.
                    CharSequence transformed = changed ? string : text;
                    if (transformed != text) {
                        // The selection and, when present, the composition range are remapped
                        // through changeTracker with e, so they point at the same characters in
                        // the new text.
                        long selection = androidx.datastore.preferences.protobuf.z.r(text.u, changeTracker, e);
                        ps6 composition = text.v;
                        ps6 mappedComposition = null;
                        if (composition != null) {
                            mappedComposition = new ps6(androidx.datastore.preferences.protobuf.z.r(composition.a, changeTracker, e));
                        }
                        oo6 transformedText = new oo6(transformed, selection, mappedComposition, null, null, null, null, 120);
                        return new m07(transformedText, changeTracker);
                    }
                    // Reached only when the text held no line feed or carriage return.
                    return null;
                }
            case 10:
                return UnraidView.toggleNotifications((Contract.UIState) this.obj0, (ch2) obj1);
            case 11:
                return UpgradeCenterKt.invokeFeatureCardAction((ch2) this.obj0, (com.solvonix.nzb360.upgradecenter.Contract.UnlockableService) obj1);
            case 12:
                return UpgradeCenterKt.upgradeCenterScreenEffect((com.solvonix.nzb360.upgradecenter.Contract.UIState) this.obj0, (ch2) obj1);
            case 13:
                {
                    ch2 onUserClick = (ch2) this.obj0;
                    // obj1 must be a j97, and the callback's own result is discarded.
                    onUserClick.invoke((j97) this.obj1);
                    return d67.a;
                }
            case 14:
                AbstractComposeView abstractComposeView = (AbstractComposeView) this.obj0;
                // Detaches the sk6 listener held in obj1 from the view held in obj0.
                abstractComposeView.removeOnAttachStateChangeListener((sk6) this.obj1);
                return d67.a;
            case 15:
                dn3 target = (dn3) this.obj0;
                w2 value = (w2) this.obj1;
                target.b(value);
                return d67.a;
            default:
                // Reached for kind 16 and any other value not listed above.
                return WatchProviderBottomSheetFragment.openWatchLink((WatchProviderBottomSheetFragment) this.obj0, (String) obj1);
        }
    }
}
