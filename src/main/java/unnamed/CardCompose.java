/*
 * Each of the three entry points, Card, card and render, passes all nine arguments straight to
 * material3's CardKt.Card, so the composer and the changed and default bits reach it untouched and
 * the three behave the same.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/**
 * material3's Card (not clickable) under the names the composables call it by: modifier, shape,
 * colours, elevation, border and the ColumnScope content, then the real $changed and $default bits.
 */
public final class CardCompose {
    private CardCompose() {
    }

    /**
     * changed and mask go through unaltered, so they must already describe this exact parameter
     * order: modifier, shape, colors, elevation, border, content.
     */
    public static void Card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
                            Function3 content, Composer composer, int changed, int mask) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, mask);
    }

    /**
     * Same call as Card under another name; a change to one should be made to all three.
     */
    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
                            Function3 content, Composer composer, int changed, int mask) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, mask);
    }

    public static void render(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
                              Function3 content, Composer composer, int changed, int mask) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, mask);
    }
}
