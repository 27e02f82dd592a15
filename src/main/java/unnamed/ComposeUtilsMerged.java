// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ComposeUtils.kt.
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasureResult;

public abstract class ComposeUtilsMerged {
	public static final long packedSize;
	public static final int zero;

	static {
		zero = 0;
		packedSize = ColorPacker.pack(0, 0, 0, 0, 5);
	}

	/**
	 * The value is rebuilt only when LTR-ness differs from the last call or nothing is remembered
	 * yet. LTR reuses the shared MeasureResult.Empty. Other directions get a new object holding
	 * packedSize and an empty list.
	 */
	public static final MeasureResult rememberCached(LayoutDirection2 direction, Composer composer) {
		boolean isLtr = direction.equals(LayoutDirections.Ltr);
		Composer composerImpl = (Composer) composer;
		boolean changed = composerImpl.changed(isLtr);
		Object value = composerImpl.rememberedValue();
		if (changed || value == Composer.Companion.getEmpty()) {
			if (isLtr) {
				value = MeasureResult.Empty;
			} else {
				coil3.compose.c result = new coil3.compose.c();
				value = result;
				result.c = packedSize;
				result.s = new ArrayList();
			}
			composerImpl.updateRememberedValue(value);
		}
		return (MeasureResult) value;
	}

	public static final long packFloatPair(long l) {
		// Each 32-bit half is read as float bits and clamped on its own. The mask keeps a negative
		// low half from sign-extending over the high half.
		return (long) DefaultLambdaFactory.clampFloat(Float.intBitsToFloat((int) (l >> 32))) << 32 | DefaultLambdaFactory.clampFloat(Float.intBitsToFloat((int) (l & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
	}

	/**
	 * Always throws and never returns normally.
	 */
	public static void throwUnsupportedType(String type) {
		String hint = "If you wish to display this "
				+ type
				+ ", use androidx.compose.foundation.Image.";
		throw new IllegalArgumentException("Unsupported type: "
				+ type
				+ ". "
				+ hint);
	}
}
