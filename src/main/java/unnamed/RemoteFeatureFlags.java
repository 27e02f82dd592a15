/*
 * Registers one feature flag under a fixed key, defaulting to false.
 */
package unnamed;

public final class RemoteFeatureFlags {
    public static final FeatureFlag flag = FeatureFlagRegistry.instance.flag("45850581", false);
}
