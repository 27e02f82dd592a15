/*
 * Builds and compares a full text scale of fifteen regular styles and fifteen emphasized fields.
 * Each style is a copy of one default base style with its own size, line height, letter spacing
 * and color set. Display, headline and label styles are always built here. The six title and body
 * styles come from the arguments unless bits of i ask for the built-in values. Each emphasized
 * field holds the same object as its regular counterpart, and equals, hashCode and toString all
 * walk all thirty fields, so a new style must be added to each of them.
 */
package unnamed;

public final class Typography {
    /**
     * Regular scale: display, headline, title, body and label, each in large, medium and small.
     * All are set once, at the end of the constructor.
     */
    public final TextStyleValue displayLarge;
    public final TextStyleValue displayMedium;
    public final TextStyleValue displaySmall;
    public final TextStyleValue headlineLarge;
    public final TextStyleValue headlineMedium;
    public final TextStyleValue headlineSmall;
    public final TextStyleValue titleLarge;
    public final TextStyleValue titleMedium;
    public final TextStyleValue titleSmall;
    public final TextStyleValue bodyLarge;
    public final TextStyleValue bodyMedium;
    public final TextStyleValue bodySmall;
    public final TextStyleValue labelLarge;
    public final TextStyleValue labelMedium;
    public final TextStyleValue labelSmall;
    /**
     * Emphasized variants. The constructor gives each one the same object as its regular field, so
     * no emphasized style here differs from its regular one.
     */
    public final TextStyleValue displayLargeEmphasized;
    public final TextStyleValue displayMediumEmphasized;
    public final TextStyleValue displaySmallEmphasized;
    public final TextStyleValue headlineLargeEmphasized;
    public final TextStyleValue headlineMediumEmphasized;
    public final TextStyleValue headlineSmallEmphasized;
    public final TextStyleValue titleLargeEmphasized;
    public final TextStyleValue titleMediumEmphasized;
    public final TextStyleValue titleSmallEmphasized;
    public final TextStyleValue bodyLargeEmphasized;
    public final TextStyleValue bodyMediumEmphasized;
    public final TextStyleValue bodySmallEmphasized;
    public final TextStyleValue labelLargeEmphasized;
    public final TextStyleValue labelMediumEmphasized;
    public final TextStyleValue labelSmallEmphasized;

    /**
     * Each of the six style arguments is used as given unless its bit in i is set: 64 title large,
     * 128 title medium, 256 title small, 512 body large, 1024 body medium, 2048 body small. For
     * example, i = 576 (64 + 512) replaces title large and body large with built-ins and keeps the
     * other four arguments. Only these six bits are read.
     */
    public Typography(TextStyleValue titleLarge, TextStyleValue titleMedium, TextStyleValue titleSmall, TextStyleValue bodyLarge, TextStyleValue bodyMedium, TextStyleValue bodySmall, int i) {
        // The repeated tokens.getClass() calls only force a null check. No token value is read,
        // and every size, line height and spacing below is a literal.
        TypographyTokens tokens = TypographyDefaults.tokens;
        TextStyleValue baseStyle = DefaultTextStyles.DEFAULT;
        tokens.getClass();
        ContentColors contentColors = ContentColors.PRIMARY;
        long displayLargeSize = DimensionUnits.ofInt(57);
        long displayLargeLineHeight = DimensionUnits.ofDouble(64.0d);
        long displayLargeBaseSpacing = DimensionUnits.ofDouble(0.2d);
        DimensionUnits.validate(displayLargeBaseSpacing);
        // Display large is the only style whose spacing goes through validate and is then rebuilt
        // from the negated 0.2 and the masked bits of the original. That gives it a negative
        // spacing, while every other style uses a zero or positive literal.
        long displayLargeSpacing = DimensionUnits.pack(-PackedUnits.valueOf(displayLargeBaseSpacing), displayLargeBaseSpacing & 1095216660480L);
        FontFamilyRef fontFamily = FontFamilies.DEFAULT;
        // copy is called with the same base style, null and 0 arguments and trailing constant for
        // every style. Only size, color set, font family, spacing and line height vary, and the
        // font family is the same for all fifteen.
        TextStyleValue displayLargeStyle = TextStyleValue.copy(baseStyle, 0L, displayLargeSize, contentColors, fontFamily, displayLargeSpacing, null, 0, displayLargeLineHeight, null, null, 16645977);
        tokens.getClass();
        long displayMediumSize = DimensionUnits.ofInt(45);
        long displayMediumLineHeight = DimensionUnits.ofDouble(52.0d);
        // Display medium, display small and all three headline styles use the 0.0 spacing as is,
        // without the validate and negate steps of display large.
        long displayMediumSpacing = DimensionUnits.ofDouble(0.0d);
        TextStyleValue displayMediumStyle = TextStyleValue.copy(baseStyle, 0L, displayMediumSize, contentColors, fontFamily, displayMediumSpacing, null, 0, displayMediumLineHeight, null, null, 16645977);
        tokens.getClass();
        long displaySmallSize = DimensionUnits.ofInt(36);
        long displaySmallLineHeight = DimensionUnits.ofDouble(44.0d);
        long displaySmallSpacing = DimensionUnits.ofDouble(0.0d);
        TextStyleValue displaySmallStyle = TextStyleValue.copy(baseStyle, 0L, displaySmallSize, contentColors, fontFamily, displaySmallSpacing, null, 0, displaySmallLineHeight, null, null, 16645977);
        tokens.getClass();
        long headlineLargeSize = DimensionUnits.ofInt(32);
        long headlineLargeLineHeight = DimensionUnits.ofDouble(40.0d);
        long headlineLargeSpacing = DimensionUnits.ofDouble(0.0d);
        TextStyleValue headlineLargeStyle = TextStyleValue.copy(baseStyle, 0L, headlineLargeSize, contentColors, fontFamily, headlineLargeSpacing, null, 0, headlineLargeLineHeight, null, null, 16645977);
        tokens.getClass();
        long headlineMediumSize = DimensionUnits.ofInt(28);
        long headlineMediumLineHeight = DimensionUnits.ofDouble(36.0d);
        long headlineMediumSpacing = DimensionUnits.ofDouble(0.0d);
        TextStyleValue headlineMediumStyle = TextStyleValue.copy(baseStyle, 0L, headlineMediumSize, contentColors, fontFamily, headlineMediumSpacing, null, 0, headlineMediumLineHeight, null, null, 16645977);
        tokens.getClass();
        long headlineSmallSize = DimensionUnits.ofInt(24);
        long headlineSmallLineHeight = DimensionUnits.ofDouble(32.0d);
        long headlineSmallSpacing = DimensionUnits.ofDouble(0.0d);
        TextStyleValue headlineSmallStyle = TextStyleValue.copy(baseStyle, 0L, headlineSmallSize, contentColors, fontFamily, headlineSmallSpacing, null, 0, headlineSmallLineHeight, null, null, 16645977);
        // With bit 64 clear, the caller's title large is kept unchanged. With it set, the argument
        // is discarded and the built-in 22/28/0.0 style is used instead.
        if ((i & 64) != 0) {
            tokens.getClass();
            long titleLargeSize = DimensionUnits.ofInt(22);
            long titleLargeLineHeight = DimensionUnits.ofDouble(28.0d);
            long titleLargeSpacing = DimensionUnits.ofDouble(0.0d);
            titleLarge = TextStyleValue.copy(baseStyle, 0L, titleLargeSize, contentColors, fontFamily, titleLargeSpacing, null, 0, titleLargeLineHeight, null, null, 16645977);
        }
        if ((i & 128) != 0) {
            tokens.getClass();
            // Title medium and title small use the SECONDARY color set, as the three label styles
            // do. The other ten built-in styles use PRIMARY.
            ContentColors secondaryColors = ContentColors.SECONDARY;
            long titleMediumSize = DimensionUnits.ofInt(16);
            long titleMediumLineHeight = DimensionUnits.ofDouble(24.0d);
            long titleMediumSpacing = DimensionUnits.ofDouble(0.2d);
            titleMedium = TextStyleValue.copy(baseStyle, 0L, titleMediumSize, secondaryColors, fontFamily, titleMediumSpacing, null, 0, titleMediumLineHeight, null, null, 16645977);
        }
        if ((i & 256) != 0) {
            tokens.getClass();
            ContentColors secondaryColors = ContentColors.SECONDARY;
            long titleSmallSize = DimensionUnits.ofInt(14);
            long titleSmallLineHeight = DimensionUnits.ofDouble(20.0d);
            long titleSmallSpacing = DimensionUnits.ofDouble(0.1d);
            titleSmall = TextStyleValue.copy(baseStyle, 0L, titleSmallSize, secondaryColors, fontFamily, titleSmallSpacing, null, 0, titleSmallLineHeight, null, null, 16645977);
        }
        if ((i & 512) != 0) {
            tokens.getClass();
            // Built-in body large shares size 16 and line height 24 with built-in title medium. It
            // differs only in spacing (0.5 against 0.2) and in its PRIMARY color set.
            long bodyLargeSize = DimensionUnits.ofInt(16);
            long bodyLargeLineHeight = DimensionUnits.ofDouble(24.0d);
            long bodyLargeSpacing = DimensionUnits.ofDouble(0.5d);
            bodyLarge = TextStyleValue.copy(baseStyle, 0L, bodyLargeSize, contentColors, fontFamily, bodyLargeSpacing, null, 0, bodyLargeLineHeight, null, null, 16645977);
        }
        if ((i & 1024) != 0) {
            tokens.getClass();
            long bodyMediumSize = DimensionUnits.ofInt(14);
            long bodyMediumLineHeight = DimensionUnits.ofDouble(20.0d);
            long bodyMediumSpacing = DimensionUnits.ofDouble(0.2d);
            bodyMedium = TextStyleValue.copy(baseStyle, 0L, bodyMediumSize, contentColors, fontFamily, bodyMediumSpacing, null, 0, bodyMediumLineHeight, null, null, 16645977);
        }
        if ((i & 2048) != 0) {
            tokens.getClass();
            long bodySmallSize = DimensionUnits.ofInt(12);
            long bodySmallLineHeight = DimensionUnits.ofDouble(16.0d);
            long bodySmallSpacing = DimensionUnits.ofDouble(0.4d);
            bodySmall = TextStyleValue.copy(baseStyle, 0L, bodySmallSize, contentColors, fontFamily, bodySmallSpacing, null, 0, bodySmallLineHeight, null, null, 16645977);
        }
        // Label styles have no constructor arguments and are always built here. Built-in label
        // large matches built-in title small in every value passed to copy (14, 20, 0.1,
        // SECONDARY), so the two compare equal when title small is not supplied.
        tokens.getClass();
        ContentColors secondaryColors = ContentColors.SECONDARY;
        long labelLargeSize = DimensionUnits.ofInt(14);
        long labelLargeLineHeight = DimensionUnits.ofDouble(20.0d);
        long labelLargeSpacing = DimensionUnits.ofDouble(0.1d);
        TextStyleValue labelLargeStyle = TextStyleValue.copy(baseStyle, 0L, labelLargeSize, secondaryColors, fontFamily, labelLargeSpacing, null, 0, labelLargeLineHeight, null, null, 16645977);
        tokens.getClass();
        long labelMediumSize = DimensionUnits.ofInt(12);
        long labelMediumLineHeight = DimensionUnits.ofDouble(16.0d);
        long labelMediumSpacing = DimensionUnits.ofDouble(0.5d);
        TextStyleValue labelMediumStyle = TextStyleValue.copy(baseStyle, 0L, labelMediumSize, secondaryColors, fontFamily, labelMediumSpacing, null, 0, labelMediumLineHeight, null, null, 16645977);
        tokens.getClass();
        // Label small, at 11, is the smallest size in the scale. It shares line height 16 and
        // spacing 0.5 with label medium.
        long labelSmallSize = DimensionUnits.ofInt(11);
        long labelSmallLineHeight = DimensionUnits.ofDouble(16.0d);
        long labelSmallSpacing = DimensionUnits.ofDouble(0.5d);
        TextStyleValue labelSmallStyle = TextStyleValue.copy(baseStyle, 0L, labelSmallSize, secondaryColors, fontFamily, labelSmallSpacing, null, 0, labelSmallLineHeight, null, null, 16645977);
        // Fields are assigned only after every style is computed, and titles and bodies take the
        // parameters as they stand after the optional replacements above.
        this.displayLarge = displayLargeStyle;
        this.displayMedium = displayMediumStyle;
        this.displaySmall = displaySmallStyle;
        this.headlineLarge = headlineLargeStyle;
        this.headlineMedium = headlineMediumStyle;
        this.headlineSmall = headlineSmallStyle;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLargeStyle;
        this.labelMedium = labelMediumStyle;
        this.labelSmall = labelSmallStyle;
        // Each emphasized field reuses the regular style object, so titleLargeEmphasized ==
        // titleLarge holds, and the same for every other pair, in every instance built here.
        this.displayLargeEmphasized = displayLargeStyle;
        this.displayMediumEmphasized = displayMediumStyle;
        this.displaySmallEmphasized = displaySmallStyle;
        this.headlineLargeEmphasized = headlineLargeStyle;
        this.headlineMediumEmphasized = headlineMediumStyle;
        this.headlineSmallEmphasized = headlineSmallStyle;
        this.titleLargeEmphasized = titleLarge;
        this.titleMediumEmphasized = titleMedium;
        this.titleSmallEmphasized = titleSmall;
        this.bodyLargeEmphasized = bodyLarge;
        this.bodyMediumEmphasized = bodyMedium;
        this.bodySmallEmphasized = bodySmall;
        this.labelLargeEmphasized = labelLargeStyle;
        this.labelMediumEmphasized = labelMediumStyle;
        this.labelSmallEmphasized = labelSmallStyle;
    }

    /**
     * Compares all thirty fields pairwise with Equality.areEqual and returns false at the first
     * mismatch. Because the fields are final and emphasized fields alias regular ones, the last
     * fifteen checks cannot fail once the first fifteen pass.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        if (!Equality.areEqual(this.displayLarge, typography.displayLarge) || !Equality.areEqual(this.displayMedium, typography.displayMedium) || !Equality.areEqual(this.displaySmall, typography.displaySmall) || !Equality.areEqual(this.headlineLarge, typography.headlineLarge) || !Equality.areEqual(this.headlineMedium, typography.headlineMedium) || !Equality.areEqual(this.headlineSmall, typography.headlineSmall) || !Equality.areEqual(this.titleLarge, typography.titleLarge) || !Equality.areEqual(this.titleMedium, typography.titleMedium) || !Equality.areEqual(this.titleSmall, typography.titleSmall) || !Equality.areEqual(this.bodyLarge, typography.bodyLarge) || !Equality.areEqual(this.bodyMedium, typography.bodyMedium) || !Equality.areEqual(this.bodySmall, typography.bodySmall) || !Equality.areEqual(this.labelLarge, typography.labelLarge) || !Equality.areEqual(this.labelMedium, typography.labelMedium) || !Equality.areEqual(this.labelSmall, typography.labelSmall) || !Equality.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized) || !Equality.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized) || !Equality.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized) || !Equality.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) || !Equality.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) || !Equality.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) || !Equality.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized) || !Equality.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized) || !Equality.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized) || !Equality.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) || !Equality.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) || !Equality.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized) || !Equality.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized) || !Equality.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized) || !Equality.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Nests HashHelper.combine calls with 31 as the factor. The innermost starts from
        // displayLarge's hash times 31, each outer level folds in the next field in declaration
        // order, and labelSmallEmphasized's hash is added last. displayLarge and
        // labelSmallEmphasized are dereferenced directly, not through combine. A field added to
        // equals needs its own level here so that equal objects keep equal hashes.
        return this.labelSmallEmphasized.hashCode() + HashHelper.combine(this.labelMediumEmphasized, HashHelper.combine(this.labelLargeEmphasized, HashHelper.combine(this.bodySmallEmphasized, HashHelper.combine(this.bodyMediumEmphasized, HashHelper.combine(this.bodyLargeEmphasized, HashHelper.combine(this.titleSmallEmphasized, HashHelper.combine(this.titleMediumEmphasized, HashHelper.combine(this.titleLargeEmphasized, HashHelper.combine(this.headlineSmallEmphasized, HashHelper.combine(this.headlineMediumEmphasized, HashHelper.combine(this.headlineLargeEmphasized, HashHelper.combine(this.displaySmallEmphasized, HashHelper.combine(this.displayMediumEmphasized, HashHelper.combine(this.displayLargeEmphasized, HashHelper.combine(this.labelSmall, HashHelper.combine(this.labelMedium, HashHelper.combine(this.labelLarge, HashHelper.combine(this.bodySmall, HashHelper.combine(this.bodyMedium, HashHelper.combine(this.bodyLarge, HashHelper.combine(this.titleSmall, HashHelper.combine(this.titleMedium, HashHelper.combine(this.titleLarge, HashHelper.combine(this.headlineSmall, HashHelper.combine(this.headlineMedium, HashHelper.combine(this.headlineLarge, HashHelper.combine(this.displaySmall, HashHelper.combine(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Prints all thirty fields in declaration order through each style's own toString. Since
        // emphasized fields alias regular ones, every style's text appears twice.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
