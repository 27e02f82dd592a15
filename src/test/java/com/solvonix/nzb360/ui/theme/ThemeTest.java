/*
 * Starts Radarr through startRadarr from the base class and reads the text style Compose laid out
 * for the screen's "Radarr" title. drawnStyle walks the Compose views under the center panel and
 * lays each one out. It finds the semantics node with that text and calls the node's
 * GetTextLayoutResult action to get the style used in layout. Font size and colour are held as
 * longs that Java cannot read through plain getters, so the test calls their getters by
 * reflection.
 */
package com.solvonix.nzb360.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.ResourceFont;
import androidx.compose.ui.unit.TextUnit;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.ArrSheetTestBase;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The app's typography as a Compose screen draws it: Radarr's title in the theme's large title style. */
public class ThemeTest extends ArrSheetTestBase {
    @Test
    public void radarrTitleIsDrawnInTheThemesLargeTitleStyle() throws Exception {
        Activity radarr = startRadarr(true);
        Screen.waitFor(radarr, "Radarr");
        // the screen's own title, not the drawer's "Radarr" entry in the start panel
        TextStyle style = drawnStyle(radarr.findViewById(R.id.center_panel), "Radarr");

        // titleLarge: 24 sp, bold, white, in the app's Product Sans family
        assertEquals(24f, (float) TextUnit.class.getMethod("getValue-impl", long.class)
                .invoke(null, (long) TextStyle.class.getMethod("getFontSize-XSAIIZE").invoke(style)), 0f);
        // 700 is the numeric weight of FontWeight.Bold.
        assertEquals(700, style.getFontWeight().getWeight());
        // An sRGB Compose Color keeps its ARGB value in the top 32 bits of its long, so opaque
        // white 0xFFFFFFFF shifted left by 32 is the expected value.
        assertEquals(0xFFFFFFFFL << 32, (long) TextStyle.class.getMethod("getColor-0d7_KjU").invoke(style));
        assertTrue(String.valueOf(style.getFontFamily()), style.getFontFamily() instanceof FontListFontFamily);
        // The family must be a list whose first font is a resource font, and its resource id must
        // be the app's font family resource.
        ResourceFont font = (ResourceFont) ((FontListFontFamily) style.getFontFamily()).getFonts().get(0);
        assertEquals(R.font.product_sans_font_family, font.getResId());
    }

    /** The style the text was laid out with, as its Compose node reports it. */
    @SuppressWarnings("unchecked")
    private static TextStyle drawnStyle(View view, String text) {
        // Each Compose view is laid out first so that its semantics tree and text layout exist
        // before they are read.
        for (View v : composeViews(view)) {
            ((ViewRootForTest) v).measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) v).getSemanticsOwner(), true, true)) {
                List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                // A node matches when any of its text entries equals the text; nodes without text
                // are skipped.
                if (t == null || t.stream().noneMatch(s -> s.getText().equals(text))) continue;
                // The action fills the given list with the node's text layout, and the first
                // result's layout input holds the drawing style; if the matching node has no such
                // action, action is null and the call throws.
                AccessibilityAction<?> action = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getGetTextLayoutResult(), () -> null);
                List<TextLayoutResult> results = new ArrayList<>();
                ((kotlin.jvm.functions.Function1<List<TextLayoutResult>, Boolean>) action.getAction()).invoke(results);
                return results.get(0).getLayoutInput().getStyle();
            }
        }
        throw new AssertionError("no Compose text \"" + text + "\"");
    }

    /**
     * Collects every ViewRootForTest in the subtree depth first, including the view itself, and
     * keeps descending inside Compose views as well.
     */
    private static List<View> composeViews(View view) {
        List<View> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) out.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(composeViews(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
