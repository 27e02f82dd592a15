/*
 * Collects StaticLayout settings in public mutable fields, starting from the constructor's
 * defaults, and turns them into a StaticLayout in build. Callers adjust fields between
 * construction and build. build itself also writes back end and, for single-line right-to-left
 * text, alignment, so those values carry into any later build on the same object.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class TextLayoutBuilder
{
    public fg6 configurer;
    public final int width;
    public boolean isRtl;
    public final TextPaint paint;
    public Layout.Alignment alignment;
    public CharSequence text;
    public int maxLines;
    public TextUtils.TruncateAt ellipsize;
    public int hyphenationFrequency;
    public int end;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier;
    public boolean includePad;
    
    /**
     * text must be non-null here, because its length seeds end. A null assigned to text later is
     * replaced with an empty string by build.
     */
    public TextLayoutBuilder(final CharSequence text, final TextPaint paint, final int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }
    
    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0, and that value is used for both ellipsizing and the
        // layout.
        final int max = Math.max(0, this.width);
        CharSequence source = this.text;
        if (this.maxLines == 1) {
            // Single-line text is ellipsized to the width before layout, which can shorten it, so
            // end is clamped next. For example, 20 characters cut down to 8 make end 8.
            source = TextUtils.ellipsize(source, this.paint, max, this.ellipsize);
        }
        this.end = Math.min(source.length(), this.end);
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        final StaticLayout.Builder obtain = StaticLayout.Builder.obtain(source, 0, this.end, this.paint, max);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        TextDirectionHeuristic textDirectionHeuristic;
        if (this.isRtl) {
            textDirectionHeuristic = TextDirectionHeuristics.RTL;
        }
        else {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        }
        obtain.setTextDirection(textDirectionHeuristic);
        final TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            obtain.setEllipsize(truncateAt);
        }
        obtain.setMaxLines(this.maxLines);
        final float lineSpacingAdd = this.lineSpacingAdd;
        // Line spacing is set only when the values differ from the defaults of 0 added and a 1.0
        // multiplier.
        if (lineSpacingAdd != 0.0f || this.lineSpacingMultiplier != 1.0f) {
            obtain.setLineSpacing(lineSpacingAdd, this.lineSpacingMultiplier);
        }
        // Hyphenation frequency is applied only to layouts that allow more than one line.
        if (this.maxLines > 1) {
            obtain.setHyphenationFrequency(this.hyphenationFrequency);
        }
        fg6 configurer;
        if ((configurer = this.configurer) != null) {
            // configurer must be an nj4 whose s field holds a TextInputLayout. That layout's L
            // field supplies the break strategy.
            final TextInputLayout textInputLayout = (TextInputLayout)((nj4)configurer).s;
            final int[][] stateSets = TextInputLayout.U0;
            obtain.setBreakStrategy(textInputLayout.L.getBreakStrategy());
        }
        return obtain.build();
    }
}
