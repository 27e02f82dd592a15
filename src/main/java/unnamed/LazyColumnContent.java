/*
 * Fills a lazy column with one item per month across a span of years. invoke receives the list
 * scope, derives the item count from range, and registers one composable item body built from the
 * stored picker state. All captured values go into a single CalendarContent, so every item shares
 * the same source, selection, options and callbacks.
 */
package unnamed;

public final class LazyColumnContent implements Function1 {
    public final androidx.compose.foundation.lazy.b lazyState;
    public final PickerConfig config;
    public final CalendarDate selectedValue;
    public final Long timeMillis;
    public final PickerOptions options;
    public final Function1 onSelected;
    public final CalendarSource itemsSource;
    public final DatePlurals plurals;
    public final CalendarMonth2 calendarMonth;
    public final PickerActions actions;
    public final ZeroArgFunction onDismiss;
    public final IntRange range;

    public LazyColumnContent(CalendarDate selectedValueVal, CalendarSource itemsSourceVal, CalendarMonth2 calendarMonth2, PickerConfig configVal, DatePlurals pluralsVal, PickerOptions optionsVal, PickerActions actionsVal, ZeroArgFunction function0, Function1 onSelectedVal, IntRange intRange, androidx.compose.foundation.lazy.b lazyStateVal, Long timeMillisVal) {
        this.range = intRange;
        this.itemsSource = itemsSourceVal;
        this.calendarMonth = calendarMonth2;
        this.onSelected = onSelectedVal;
        this.selectedValue = selectedValueVal;
        this.timeMillis = timeMillisVal;
        this.options = optionsVal;
        this.plurals = pluralsVal;
        this.config = configVal;
        this.lazyState = lazyStateVal;
        this.actions = actionsVal;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope LazyColumn = (ListScope)obj;
        // The range is inclusive at both ends, so 2000..2002 gives 3 × 12 = 36 items. A range
        // whose last value is first minus one gives 0.
        int months = (range.last - range.first + 1) * 12;
        CalendarContent calendarContent = new CalendarContent(itemsSource, calendarMonth, onSelected, selectedValue, timeMillis, options, plurals, config, lazyState, actions, onDismiss);
        // The item body is wrapped in a ComposableLambdaImpl with a fixed numeric key and true as
        // its second argument.
        ListScope.items(LazyColumn, months, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-600599685, true, calendarContent), 6);

        return Unit.INSTANCE;
    }
}
