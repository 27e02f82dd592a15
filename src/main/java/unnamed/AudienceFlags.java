/*
 * Creates three measurement feature flags from FlagFactories.measurement once, when the class is
 * initialized. Each flag has its own key and defaults to false, and all three are shared static
 * constants for the code that reads them.
 */
package unnamed;

public final class AudienceFlags {
    public static final FeatureFlag refreshEventCountFiltersTimestamp;
    public static final FeatureFlag useBundleEndTimestampForNonSequencePropertyFilters;
    public static final FeatureFlag useBundleTimestampForEventCountFilters;

    static {
        FlagFactory flagFactory = FlagFactories.measurement;
        refreshEventCountFiltersTimestamp = flagFactory.createFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForNonSequencePropertyFilters = flagFactory.createFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = flagFactory.createFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
