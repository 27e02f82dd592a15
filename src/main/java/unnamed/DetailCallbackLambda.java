package unnamed;

import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabTabsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

public final class DetailCallbackLambda implements Function1 {
	public final byte type;
	public final MutableIntState value;

	public DetailCallbackLambda(MutableIntState value, byte lambdaType) {
		super();
		type = lambdaType;
		this.value = value;
	}

	@Override
	public final Object invoke(Object arg) {
		byte lambdaType = type;
		MutableIntState holder = value;
		// Values above 2 go to updateTabsSize.
		switch (lambdaType) {
			case 0:
				return Lidarr2ArtistDetailViewKt.onArtistLayout(holder, (LayoutInfo) arg);
			case 1: {
				// upper 32 bits of the packed value
				int upperValue = (int) (((IntSize) arg).getPackedValue() >> 32);
				((MutableIntState) holder).setValue(upperValue);
				return Unit.INSTANCE;
			}
			case 2:
				return SabSheetsKt.updateSheetSize(holder, (IntSize) arg);
			default:
				return SabTabsKt.updateTabsSize(holder, (IntSize) arg);
		}
	}
}
