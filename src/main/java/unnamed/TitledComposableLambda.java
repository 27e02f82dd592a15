/*
 * Gives one ih2 implementation many three-argument composable callbacks that all need the same
 * captured title, with the byte fixed at construction picking the callback. Most branches cast the
 * arguments and forward them, with the title, to a named helper, and any number above 13 or below
 * 0 lands in default and calls renderReopenButton. Cases 0 and 10 do their work inline: they
 * settle the change bits for the received rv6, then either call pv6.b with the title and a nested
 * title-holding lambda wrapped by zz7.M, or call W. Both return d67.a.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.GoogleAccountPickerDialogKt;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCardKt;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddBottomSheetKt;
import com.solvonix.nzb360.overseerr.mainview.ViewIssueBottomSheetKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabHistoryListKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;

public final class TitledComposableLambda implements ih2
{
    /**
     * Fixed per instance, so each object always makes the same call.
     */
    public final byte number;
    public final String title;
    
    public TitledComposableLambda(final String title, final byte number) {
        this.number = number;
        this.title = title;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.number) {
            default: {
                return ViewIssueBottomSheetKt.renderReopenButton(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 13: {
                return ViewIssueBottomSheetKt.renderCloseButton(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 12: {
                return ViewIssueBottomSheetKt.renderCommentButton(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 11: {
                return UpgradeCenterKt.subscriptionSectionSubscribeButton(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 10: {
                // Cases 10 and 0 differ only in the zz7.M key and the nested lambda, which is wh3
                // with 15 here and ft with 25 there.
                final rv6 recomposeItem = (rv6)o;
                final mz0 composer = (mz0)o2;
                int changed = (Integer)o3;
                // When bits 0x6 of changed are clear, the rv6 is checked with g or i, chosen by
                // bit 0x8. The code ORs in 4 if that check returns true and 2 otherwise, so
                // starting from 0 with a true check gives 4.
                if ((changed & 0x6) == 0x0) {
                    changed |= (((changed & 0x8) == 0x0) ? ((ai2)composer).g(recomposeItem) : ((ai2)composer).i(recomposeItem)) ? 4 : 2;
                }
                final ai2 composerImpl = (ai2)composer;
                // The first argument to T is bit 0x1. The second is false only when the bits under
                // 0x13 equal exactly 0x12; for example, 4 & 0x13 is 0, so it is true.
                if (composerImpl.T(changed & 0x1, (changed & 0x13) != 0x12)) {
                    final String title = this.title;
                    // Only bits 0xE of changed, which include the bits set by the check above, are
                    // handed on to pv6.b.
                    pv6.b(recomposeItem, title, null, 0.0f, null, 0L, 0L, zz7.M(660974002, new wh3(title, (byte)15), composerImpl), composerImpl, changed & 0xE);
                }
                else {
                    composerImpl.W();
                }
                return d67.a;
            }
            case 9: {
                return SettingsComponentsKt.renderTextInputSupport(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 8: {
                return SettingsComponentsKt.renderDismissButtonLabel(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 7: {
                return SettingsComponentsKt.renderConfirmButtonLabel(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 6: {
                return SabSheetsKt.renderPrimaryButton(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 5: {
                return SabHistoryListKt.dayHeaderText(this.title, (mb3)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 4: {
                return PopularMusicCardKt.cardMessageContent(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 3: {
                return Lidarr2AddBottomSheetKt.sheetTitleText(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 2: {
                return GoogleAccountPickerDialogKt.greenTitleText(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 1: {
                return GoogleAccountPickerDialogKt.accountPickerTitle(this.title, (gn5)o, (mz0)o2, ((Integer)o3).intValue());
            }
            case 0: {
                final rv6 recomposeItem = (rv6)o;
                final mz0 composer = (mz0)o2;
                int changed = (Integer)o3;
                if ((changed & 0x6) == 0x0) {
                    changed |= (((changed & 0x8) == 0x0) ? ((ai2)composer).g(recomposeItem) : ((ai2)composer).i(recomposeItem)) ? 4 : 2;
                }
                final ai2 composerImpl = (ai2)composer;
                if (composerImpl.T(changed & 0x1, (changed & 0x13) != 0x12)) {
                    final String title = this.title;
                    pv6.b(recomposeItem, title, null, 0.0f, null, 0L, 0L, zz7.M(1330618970, new ft(title, (byte)25), composerImpl), composerImpl, changed & 0xE);
                }
                else {
                    composerImpl.W();
                }
                return d67.a;
            }
        }
    }
}
