/*
 * Builds a lookup table indexed by ToggleableState ordinal for switch statements. It maps On to 1,
 * Off to 2, and any other state to 0.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

// Switch lookup table for ToggleableState ordinals.
public abstract class ToggleStateMapping {
	public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

	static {
		int[] ordinals = new int[ToggleableState.values().length];
		// A NoSuchFieldError is swallowed, so a constant absent at run time leaves its slot at 0.
		try {
			ordinals[ToggleableState.On.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ToggleableState.Off.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$androidx$compose$ui$state$ToggleableState = ordinals;
	}
}
