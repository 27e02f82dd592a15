/*
 * Reports layout problems in a live view tree and sends touches the way a finger would. dump
 * prints an indented line per visible view plus, under Compose hosts, the semantics nodes with
 * text, a description or a click action. faults walks the same tree and, for each visible view
 * that is clickable or shows text or an image, checks its size and place, whether hit finds
 * another view on top at its centre, whether a button is empty, and whether its text colour
 * contrasts with what behind returns. tap and tapText dispatch down and up MotionEvents through a
 * window's root view, idling the main looper between them, so each touch runs through the app's
 * own touch handling. Every position comes from place, in window coordinates.
 */
package com.solvonix.nzb360.testing;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Where a screen's views stand: each shown view's size and place, and the controls and texts a user can't reach or read. */
public final class Layout {
    private Layout() {}

    /** One line a shown view: class, id, place in the window, text. */
    public static String dump(View root) {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private static void dump(View v, int depth, StringBuilder out) {
        // A view that is not VISIBLE ends its whole branch, so a visible child of a hidden parent
        // is not printed.
        if (v.getVisibility() != View.VISIBLE) return;
        Rect r = place(v);
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(name(v)).append(' ').append(r.toShortString());
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(" \"").append(((TextView) v).getText()).append('"');
        out.append('\n');
        // A Compose host's content is not a view tree, so its semantics nodes are listed one level
        // under the host; nodes with no text, description or click action are left out.
        if (v instanceof ViewRootForTest) for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) v).getSemanticsOwner(), true, true)) {
            List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            boolean clicks = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null) != null;
            if (t == null && d == null && !clicks) continue;
            out.append("  ".repeat(depth + 1)).append(clicks ? "(node, clickable) " : "(node) ").append(node.getBoundsInWindow())
                    .append(t != null ? " \"" + t + "\"" : "").append(d != null ? " described " + d : "").append('\n');
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1, out);
    }

    /**
     * The shown controls (clickable views), texts and images under the root that are 0 px, off the window
     * (outside a scrolling or sliding parent), covered at their centre by another view, a button without
     * word or image, or a text in the colour of what lies behind it.
     */
    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        faults(root, root, out);
        return out;
    }

    private static void faults(View root, View v, List<String> out) {
        // Hidden or fully transparent views are skipped together with their whole branch;
        // whitespace-only text below doesn't count as text.
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) return;
        boolean text = v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0;
        boolean image = v instanceof ImageView && ((ImageView) v).getDrawable() != null;
        if (v.isClickable() || text || image) {
            Rect r = place(v), window = new Rect(0, 0, root.getWidth(), root.getHeight());
            String what = v.getClass().getSimpleName() + name(v) + (text ? " \"" + ((TextView) v).getText() + "\"" : "");
            // At most one placement fault per view: a zero size, else off the window with no
            // moving ancestor, else, only when wholly inside, a cover check; a view partly out but
            // inside a scroller gets neither a report nor a cover check.
            if (r.width() <= 0 || r.height() <= 0) out.add(what + " is 0 px " + r.toShortString());
            else if (!window.contains(r) && !moves(v)) out.add(what + " is off the window " + r.toShortString());
            else if (window.contains(r)) {
                View top = hit(root, r.centerX(), r.centerY());
                // A view found on top that is v itself, inside v (a label in a clickable card) or
                // an ancestor of v is not a cover.
                if (top != null && top != v && !within(top, v) && !within(v, top))
                    out.add(what + " is covered by " + top.getClass().getSimpleName() + name(top) + " " + place(top).toShortString());
            }
            // Only clickable Buttons and ImageViews with no text, no drawable and no background
            // count as empty.
            if (v.isClickable() && !text && !image && v.getBackground() == null
                    && (v instanceof Button || v instanceof ImageView)) out.add(what + " has no word or image");
            if (text) {
                int fg = ((TextView) v).getCurrentTextColor(), bg = behind(v);
                // Flagged when the text's alpha is under 40 of 255 or the contrast is under 1.5.
                // Example: opaque grey 0x808080 on opaque 0x888888 gives luminances of about 0.216
                // and 0.246, a ratio of (0.246+0.05)/(0.216+0.05) ≈ 1.11, so it is reported.
                if (Color.alpha(fg) < 40 || contrast(fg, bg) < 1.5) out.add(what + " is in the colour of its background");
            }
        }
        // Children are checked whether or not the parent was reported.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) faults(root, ((ViewGroup) v).getChildAt(i), out);
    }

    /** The view's place in its window. */
    public static Rect place(View v) {
        // Before the first layout the width and height are 0, so the rectangle is empty.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static String name(View v) {
        if (v.getId() == View.NO_ID) return "";
        // Ids made in code have no resource entry and the lookup throws, so the number is shown
        // instead.
        try {
            return "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    /** Whether a parent scrolls, pages or slides the view in and out (its place off the window is meant). */
    private static boolean moves(View v) {
        // Checks the view itself as well as each ancestor, so a view with its own translation
        // counts as moving; SlidingLayer and ViewPager2 are matched by class name.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView
                    || p instanceof RecyclerView || p instanceof ViewPager || p instanceof DrawerLayout || p.getTranslationX() != 0 || p.getTranslationY() != 0
                    || p.getClass().getName().contains("SlidingLayer") || p.getClass().getName().contains("ViewPager2")
                    || p.getLayoutParams() instanceof CoordinatorLayout.LayoutParams && ((CoordinatorLayout.LayoutParams) p.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior) return true;
        }
        return false;
    }

    private static boolean within(View child, View parent) {
        // True also when child and parent are the same view.
        for (View p = child; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == parent) return true;
        return false;
    }

    /** The topmost shown view at the point that takes a touch or draws something (a background, an image, a text). */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f || !place(v).contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried last to first, the order in which later ones draw on top;
            // elevation and z are not considered.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        boolean draws = v.isClickable() || (v instanceof TextView && ((TextView) v).getText().length() > 0)
                || (v instanceof ImageView && ((ImageView) v).getDrawable() != null) || opaque(v.getBackground());
        // A group returns itself only where none of its children draws at the point; null means
        // nothing there draws or takes touches.
        return draws ? v : null;
    }

    private static boolean opaque(Drawable d) {
        // Any background other than a fully transparent colour counts, including a
        // half-transparent colour or a shape.
        return d != null && !(d instanceof ColorDrawable && Color.alpha(((ColorDrawable) d).getColor()) == 0);
    }

    /** The colour behind the view: the first plain colour of it or its parents, else the window's. */
    private static int behind(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            Drawable d = p.getBackground();
            // A colour background with alpha over 200 ends the search; a fainter one is passed
            // over for the parent's.
            if (d instanceof ColorDrawable && Color.alpha(((ColorDrawable) d).getColor()) > 200) return ((ColorDrawable) d).getColor();
            // Any other drawable, such as an image or gradient, has no single colour, so
            // TRANSPARENT is returned and contrast then treats the text as readable.
            if (d != null && !(d instanceof ColorDrawable)) return Color.TRANSPARENT;
        }
        return Color.TRANSPARENT;
    }

    private static double contrast(int a, int b) {
        // A transparent background means the colour behind is unknown; returning 21, the highest
        // ratio, keeps such text from being flagged.
        if (Color.alpha(b) == 0) return 21;
        double la = luminance(a), lb = luminance(b);
        // Ranges from 1 for equal colours to 21 for black on white: (1 + 0.05) / (0 + 0.05) = 21.
        // The text colour's alpha plays no part here.
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int c) {
        double[] rgb = {Color.red(c) / 255.0, Color.green(c) / 255.0, Color.blue(c) / 255.0};
        // Each channel is turned from its gamma-encoded value into linear light before the
        // weighting.
        for (int i = 0; i < 3; i++) rgb[i] = rgb[i] <= 0.03928 ? rgb[i] / 12.92 : Math.pow((rgb[i] + 0.055) / 1.055, 2.4);
        return 0.2126 * rgb[0] + 0.7152 * rgb[1] + 0.0722 * rgb[2];
    }

    /** A finger's tap at the centre of the view, through its window's root as a touch screen delivers it. */
    public static void tap(View v) {
        Rect r = place(v);
        // Sent through the root view so parents can intercept the touch and a view drawn on top
        // receives it instead, as on a device.
        tap(v.getRootView(), r.exactCenterX(), r.exactCenterY());
    }

    /**
     * Taps the text in the newest window that shows it, at the centre of its view or Compose node, as a finger
     * would; fails when the text is 0 px or off its window.
     */
    @SuppressWarnings("unchecked")
    public static void tapText(String text) {
        List<View> roots = Screen.roots();
        // The last root is tried first, so a window opened over the screen wins over the one under
        // it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            // Plain views come first: an exact match of text or content description in a visible
            // branch.
            View view = find(root, text);
            if (view != null) {
                Rect r = place(view);
                // A view found but empty, or with its centre outside the window, fails at once
                // rather than being scrolled to.
                if (r.isEmpty() || !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(r.centerX(), r.centerY()))
                    throw new AssertionError("\"" + text + "\" can't be touched: " + r.toShortString() + " in a window of " + root.getWidth() + "x" + root.getHeight());
                tap(view);
                return;
            }
            for (ViewRootForTest compose : Screen.composeRoots(root, new ArrayList<>())) {
                if (!((View) compose).isShown()) continue;
                // a node off the window (or not placed yet in a lazy list): a finger swipes its list towards it first
                String seen = "";
                for (int swipe = 0; swipe < 12; swipe++) {
                    // Brings node bounds up to date after the last swipe before they are read.
                    compose.measureAndLayoutForTest();
                    SemanticsNode node = null, scrollable = null;
                    for (SemanticsNode n : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
                        List<AnnotatedString> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                        List<String> d = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                        // The first node with exactly this text or description is the target, and
                        // the first node that scrolls vertically is the list to swipe.
                        if (node == null && (t != null && t.stream().anyMatch(x -> x.getText().equals(text)) || d != null && d.contains(text))) node = n;
                        if (scrollable == null && n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null) != null
                                && n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange(), () -> null) != null) scrollable = n;
                    }
                    // No node with the text in this host: the next host or window is tried.
                    if (node == null) break;
                    androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
                    float cx = (b.getLeft() + b.getRight()) / 2, cy = (b.getTop() + b.getBottom()) / 2;
                    boolean inside = b.getWidth() > 0 && b.getHeight() > 0 && cx >= 0 && cx < root.getWidth() && cy >= 0 && cy < root.getHeight();
                    seen = b.toString();
                    if (inside) {
                        tap(root, cx, cy);
                        return;
                    }
                    if (scrollable == null) throw new AssertionError("\"" + text + "\" can't be touched: " + b);
                    androidx.compose.ui.geometry.Rect list = scrollable.getBoundsInWindow();
                    // The swipe runs down the list's middle from 80% to 30% of its height; with
                    // top 100 and height 1000 that is y 900 to 400, moving the content up to show
                    // later items.
                    float x = (list.getLeft() + list.getRight()) / 2, from = list.getTop() + list.getHeight() * 0.8f, to = list.getTop() + list.getHeight() * 0.3f;
                    androidx.compose.ui.semantics.ScrollAxisRange range = scrollable.getConfig().get(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
                    boolean atEnd = range.getValue().invoke() >= range.getMaxValue().invoke();
                    if (b.getHeight() > 0 ? cy < 0 : atEnd) { float f = from; from = to; to = f; } // towards it; a clipped one: down, from the end up
                    swipe(root, x, from, to);
                    // 600 ms lets the list settle before bounds are read again.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                }
                // Twelve swipes without reaching it fail with the last bounds seen; an empty seen
                // means the text was never found here and the search goes on.
                if (!seen.isEmpty()) throw new AssertionError("\"" + text + "\" can't be touched: off the window at " + seen);
            }
        }
        throw new AssertionError("no window shows \"" + text + "\"; shown: " + Screen.allTexts());
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Exact text only; a longer text that merely contains it is not a match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) || text.equals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** A finger's slow swipe from one height to another, which moves a list without a fling. */
    private static void swipe(View root, float x, float fromY, float toY) {
        // All events share one down time t, which marks them as a single gesture.
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
        // Ten moves of a tenth of the distance each, 50 ms apart; from 900 to 400 each step is 50
        // px.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        // Holding still 300 ms before lifting leaves almost no speed at release, so the list stops
        // where the finger did rather than flinging.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void tap(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up is timed 50 ms after down and the looper runs 50 ms between them, a short press
        // rather than a long one.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Runs the work the up event posts, such as the view's click, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
