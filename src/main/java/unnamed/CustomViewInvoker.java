/*
 * Picks one of three date-picker composables by the selector byte. It calls that composable with
 * the stored state, input function and MutableState, plus the Composer and Integer supplied at
 * invocation.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.CustomViewDialogKt;

public final class CustomViewInvoker implements Function2 {
	public final byte selector;
	public final ViewStateHolder state;
	public final Function1 input;
	public final MutableState context;

	public CustomViewInvoker(ViewStateHolder state, Function1 input, MutableState context, byte selector) {
		this.selector = selector;
		this.state = state;
		this.input = input;
		this.context = context;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		byte selector = this.selector;
		Composer composer = (Composer) o;
		int intValue = (Integer) o1;
		// Selector 0 goes to the radarr2 renderer and 1 to the sonarr2 renderer. Every other
		// value, including negative bytes, falls to lidarr2's datePickerField.
		switch (selector) {
			case 0:
				return CustomViewDialogKt.renderDatePicker(state, input, context, composer, intValue);
			case 1:
				return com.solvonix.nzb360.sonarr2.CustomViewDialogKt.renderDatePicker(state, input, context, composer, intValue);
			default:
				return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.datePickerField(state, input, context, composer, intValue);
		}
	}
}
