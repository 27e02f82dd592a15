/*
 * A composable lambda that, when called with (Composer, changed flags), renders details of the
 * captured UsenetClientInfo. Variant 0 draws the job info row, and any other variant draws the
 * history sheet info.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

public final class SabActionLambda implements Function2 {
    public final byte variant;
    public final UsenetClientInfo clientInfo;

    public SabActionLambda(UsenetClientInfo usenetClientInfo, byte b) {
        this.variant = b;
        this.clientInfo = usenetClientInfo;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return SabSheetsKt.jobInfoRow(this.clientInfo, composer, intValue);
            default:
                return SabSheetsKt.HistorySheetInfo(this.clientInfo, composer, intValue);
        }
    }
}
