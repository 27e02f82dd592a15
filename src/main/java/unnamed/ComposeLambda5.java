/*
 * Captures eleven values and, when invoked as a two-argument composable callback, forwards them
 * all with the composer to androidx.compose.material3.m.k, then returns Unit.
 */
package unnamed;

public final class ComposeLambda5 implements TwoArgFunction {
	public final YearRange onDismiss;
	public final Long key;
	public final long onClick;
	public final int onLongClick;
	public final SingleArgFunction colors;
	public final SingleArgFunction shape;
	public final CalendarSource onChange;
	public final DateFormatterSpec onSwitchChanged;
	public final SelectableDatesSpec onSwitchClicked;
	public final PickerColors onDateSelected;
	public final DisplayOptions onDateLongClicked;

	/**
	 * Field names do not follow parameter position: onDismiss is the seventh argument, after
	 * onChange, so callers must pass values in the order of this signature.
	 */
	public ComposeLambda5(Long key, long onClick, int onLongClick, SingleArgFunction colors, SingleArgFunction shape, CalendarSource onChange, YearRange onDismiss, DateFormatterSpec onSwitchChanged, SelectableDatesSpec onSwitchClicked, PickerColors onDateSelected, DisplayOptions onDateLongClicked, int logConfig) {
		super();
		this.key = key;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.colors = colors;
		this.shape = shape;
		this.onChange = onChange;
		this.onDismiss = onDismiss;
		this.onSwitchChanged = onSwitchChanged;
		this.onSwitchClicked = onSwitchClicked;
		this.onDateSelected = onDateSelected;
		this.onDateLongClicked = onDateLongClicked;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// composerArg must be a ComposeContext, or the cast throws ClassCastException.
		ComposeContext composer = (ComposeContext) composerArg;
		// changedArg is not read; the mask passed on is updateChangedFlags(1), computed anew on
		// every call.
		int changed = ChangedFlags.updateChangedFlags(1);
		androidx.compose.material3.m.k(key, onClick, onLongClick, colors, shape, onChange, onDismiss, onSwitchChanged, onSwitchClicked, onDateSelected, onDateLongClicked, composer, changed);
		return UnitValue.INSTANCE;
	}
}
