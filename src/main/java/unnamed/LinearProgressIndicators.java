package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvonix.nzb360.commoncomposeviews.WavyProgressIndicatorKt;

/**
 * Linear progress indicators: the indeterminate wavy bar (Material 3's LinearWavyProgressIndicator
 * with its defaults) the dashboard's loading rows show. Every caller leaves the strokes, gap,
 * amplitude, wavelength and speed at their defaults (null and 0 here), which the indicator applies
 * itself. The library copy R8 left in this class (its own keyframes, strokes and drawing) is kept in
 * LinearProgressIndicatorsMerged.java; these forward to WavyProgressIndicator.kt.
 */
public abstract class LinearProgressIndicators {

    /** The wavy indicator in color over trackColor (packed Color bits), sized by modifier. */
    public static final void linearProgress(Modifier modifier, long color, long trackColor, Object stroke,
            Object trackStroke, float gapSize, float amplitude, float wavelength, float waveSpeed, Composer composer,
            int changed) {
        WavyProgressIndicatorKt.linearWavyProgressIndicator(modifier, color, trackColor, composer, 0);
    }

    /** The same indicator under the name the Tracearr dashboard's lambdas use. */
    public static final void drawLinearWavyProgressIndicator(Modifier modifier, long color, long trackColor,
            Object stroke, Object trackStroke, float gapSize, float amplitude, float wavelength, float waveSpeed,
            Composer composer, int changed) {
        WavyProgressIndicatorKt.linearWavyProgressIndicator(modifier, color, trackColor, composer, 0);
    }
}
