package com.solvonix.nzb360.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a job test reads and clicks on a screen: the texts of its views and of its Compose semantics. */
public final class Screen {
    private Screen() {}

    /** The visible texts under the view: TextViews, and Compose texts (measured first: Robolectric does not draw). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                out.addAll(nodeTexts(node));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Runs the main looper, and real time for IO-bound work, until the text shows (60 s at most, for a loaded machine). */
    public static void waitFor(Activity activity, String text) throws InterruptedException {
        long end = System.nanoTime() + 60_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (texts(activity).contains(text)) return;
            Thread.sleep(20);
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + texts(activity)
                + (activity.isFinishing() ? " (finishing)" : "") + (activity.isDestroyed() ? " (destroyed)" : ""));
    }

    public static void click(Activity activity, String text) {
        // a list whose data just changed has no adapter positions until its next layout: click after that frame
        for (int i = 0; i < 50 && activity.getWindow().getDecorView().isLayoutRequested(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        if (!click(activity.getWindow().getDecorView(), text)) throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + texts(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clicks the view showing the text (or its nearest clickable parent), or invokes the OnClick of the Compose node showing it. */
    public static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) return v.performClick();
            }
        }
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                if (!nodeTexts(node).contains(text)) continue;
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (action != null && action.getAction() != null) {
                        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                        return true;
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Invokes the OnClick of the Compose node with the content description (an icon button), or of its nearest clickable parent. */
    public static void clickDescribed(Activity activity, String description) {
        for (ViewRootForTest root : composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (d == null || !d.contains(description)) continue;
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (action != null && action.getAction() != null) {
                        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        return;
                    }
                }
            }
        }
        throw new AssertionError("nothing to click is described \"" + description + "\"");
    }

    /** Invokes the OnClick of the last Compose node with the description (when an earlier one, such as a top bar's, has it too). */
    public static void clickLastDescribed(Activity activity, String description) {
        AccessibilityAction<?> last = null;
        for (ViewRootForTest root : composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (d == null || !d.contains(description)) continue;
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (action != null && action.getAction() != null) { last = action; break; }
                }
            }
        }
        if (last == null) throw new AssertionError("nothing to click is described \"" + description + "\"");
        ((kotlin.jvm.functions.Function0<?>) last.getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Invokes the OnLongClick of the Compose node showing the text (or of its nearest parent that has one). */
    public static void longClick(Activity activity, String text) {
        act(List.of(activity.getWindow().getDecorView()), text, SemanticsActions.INSTANCE.getOnLongClick(), null);
    }

    /** Types the value into the text field (in the newest window) that shows the text: its label, placeholder or content. */
    public static void typeAnywhere(String field, String value) {
        act(roots(), field, SemanticsActions.INSTANCE.getSetText(), new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
    }

    /** Sets the slider (in the newest window) whose node shows the text, or which sits under it, to the value. */
    public static void slideAnywhere(String text, float value) {
        act(roots(), text, SemanticsActions.INSTANCE.getSetProgress(), value);
    }

    @SuppressWarnings("unchecked")
    private static void act(List<View> views, String text, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key, Object arg) {
        for (int i = views.size() - 1; i >= 0; i--) {
            for (ViewRootForTest root : composeRoots(views.get(i), new ArrayList<>())) {
                root.measureAndLayoutForTest();
                boolean slide = key == SemanticsActions.INSTANCE.getSetProgress(), seen = false;
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    boolean shows = nodeTexts(node).contains(text);
                    seen |= shows;
                    if (!(slide ? seen : shows)) continue;
                    for (SemanticsNode n = node; n != null; n = slide ? null : n.getParent()) {
                        AccessibilityAction<?> action = (AccessibilityAction<?>) n.getConfig().getOrElseNullable(key, () -> null);
                        if (action == null || action.getAction() == null) continue;
                        if (arg == null) ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                        else ((kotlin.jvm.functions.Function1<Object, ?>) action.getAction()).invoke(arg);
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        return;
                    }
                }
            }
        }
        throw new AssertionError("nothing to act on shows \"" + text + "\"; shown: " + allTexts());
    }

    /** Runs the main looper, and real time, until the condition holds (60 s at most), and asserts it. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.nanoTime() + 60_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        if (!done.getAsBoolean()) throw new AssertionError("the awaited condition never held");
    }

    public static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeRoots(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    private static List<String> nodeTexts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        AnnotatedString e = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (e != null) out.add(e.getText());
        return out;
    }

    /** The root views of every window (activities', dialogs', sheets', popups'), newest last. */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static List<String> allTexts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) out.addAll(texts(root));
        return out;
    }

    public static void waitForAnywhere(String text) throws InterruptedException {
        long end = System.nanoTime() + 60_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (allTexts().contains(text)) return;
            Thread.sleep(20);
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + allTexts());
    }

    /** Clicks the text in the newest window that shows it. */
    public static void clickAnywhere(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + allTexts());
    }
}
