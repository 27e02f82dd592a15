/*
 * Declares one boolean flag, "measurement.session_stitching_token_enabled", defaulting to false,
 * through FlagRegistry.factory.
 */
package unnamed;

public final class SessionStitchingFlags
{
	public static final Flag sessionStitchingTokenEnabled;

	static
	{
		sessionStitchingTokenEnabled = FlagRegistry.factory.booleanFlag("measurement.session_stitching_token_enabled", false);
	}
}
