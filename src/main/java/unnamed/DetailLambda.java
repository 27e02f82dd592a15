/*
 * Binds six composable arguments and, on invoke, passes them with the composer and changed mask to
 * drawAlbumCover or statChip. The constructor overload fixes the target: the modifier-first one
 * sets type 1 for statChip, and the title-first one sets type 0 for drawAlbumCover.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.onboarding.OnboardingScreenKt;

public final class DetailLambda implements TwoArgFunction {
	public final UiModifier modifier;
	public final String title;
	public final String subtitle;
	public final boolean fontSize;
	public final int content;
	public final int i;
	public final byte type;

	/**
	 * Takes the same values as the title-first constructor; only the parameter order differs, so
	 * the argument order alone decides which composable runs.
	 */
	public DetailLambda(UiModifier modifier, String title, String subtitle, boolean fontSize, int content, int i) {
		super();
		type = 1;
		this.modifier = modifier;
		this.title = title;
		this.subtitle = subtitle;
		this.fontSize = fontSize;
		this.content = content;
		this.i = i;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// Type 0 comes only from the title-first constructor; every other value renders statChip.
		switch (type) {
			case 0 -> {
				ComposeContext composer = (ComposeContext) composerArg;
				// Both branches cast the same way, so a null changedArg throws
				// NullPointerException on unboxing.
				int changed = (Integer) changedArg;
				Object result = Lidarr2DetailComposablesKt.drawAlbumCover(modifier, title, subtitle, fontSize, content, i, composer, changed);
				return result;
			}
			default -> {
				ComposeContext composer = (ComposeContext) composerArg;
				int changed = (Integer) changedArg;
				Object result = OnboardingScreenKt.statChip(modifier, title, subtitle, fontSize, content, i, composer, changed);
				return result;
			}
		}
	}

	public DetailLambda(String title, String subtitle, UiModifier modifier, boolean fontSize, int content, int i) {
		super();
		type = 0;
		this.title = title;
		this.subtitle = subtitle;
		this.modifier = modifier;
		this.fontSize = fontSize;
		this.content = content;
		this.i = i;
	}
}
