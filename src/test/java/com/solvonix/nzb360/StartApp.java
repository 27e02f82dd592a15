package com.solvonix.nzb360;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.testing.Layout;
import com.solvonix.nzb360.testing.ProfileServers;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The start command: starts the launcher activity of the manifest as a user would, under
 * Robolectric with real (native) graphics, follows the activities it starts, prints the visible
 * texts (views and Compose) and writes a PNG of the last screen.
 *
 *   mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -pl app -am
 *
 * Options (system properties):
 *   -Dprofile=NAME   settings from src/test/resources/profiles/NAME.properties (key=value, written
 *                    into the default profile; true/false are stored as booleans); a profile is
 *                    not a first run. The servers it enables are started first on the ports its
 *                    addresses name (testing/ProfileServers), holding the items of NAME.items
 *   -Dclick=TEXT     click the view or Compose node showing TEXT (repeatable: "A|B|C"), then follow
 *   -Dpng=FILE       where the picture goes (default target/start.png)
 *   -Dwait=MS        how long to let each screen run at least (default 2000); then until its texts
 *                    have not changed for 3 s (at most 30 s)
 *   -Dactivity=CLASS start this activity instead of the launcher
 *   -Dqualifiers=Q   the device (e.g. w360dp-h740dp, a phone of 360 by 740 dp)
 *   -Dtouch=true     click by a finger's tap at the text's centre
 *   -Dlayout=true    print each window's views (size and place) and the faults testing/Layout finds
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // frames come one per 16 ms of looper time, as the tests pace them (a loading shimmer asks for one every frame)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        if (!System.getProperty("qualifiers", "").isEmpty()) RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        Application app = RuntimeEnvironment.getApplication();
        String profile = System.getProperty("profile");
        try (ProfileServers servers = profile != null && !profile.isEmpty() ? new ProfileServers(applyProfile(app, profile), profile) : null) {
            run(app);
        }
    }

    private static void run(Application app) throws Exception {

        String activityName = System.getProperty("activity");
        Intent launch = activityName != null && !activityName.isEmpty()
                ? new Intent().setClassName(app, activityName.startsWith(".") ? app.getPackageName() + activityName : activityName)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("the manifest declares no launcher activity");
        Activity activity = startAndFollow(app, launch);

        String clicks = System.getProperty("click", "");
        for (String text : clicks.split("\\|")) {
            if (text.isEmpty()) continue;
            System.out.println("== click \"" + text + "\"");
            if (Boolean.getBoolean("touch")) Layout.tapText(text);
            else if (!click(activity.getWindow().getDecorView(), text))
                throw new IllegalStateException("no view or node shows \"" + text + "\"");
            activity = follow(app, activity);
        }
        String png = System.getProperty("png", "target/start.png");
        writePng(activity.getWindow().getDecorView(), png);
        List<View> roots = Screen.roots(); // dialogs, sheets and popups over it: one picture each
        for (int i = 0; i < roots.size(); i++) if (roots.get(i) != activity.getWindow().getDecorView()) writePng(roots.get(i), png.replace(".png", "-" + i + ".png"));
    }

    /** Starts the activity, runs it for a while, then follows every activity it starts. */
    private static Activity startAndFollow(Application app, Intent intent) throws Exception {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the launcher " + intent.getComponent().getClassName() + " is not in the build yet (the left-out list, README.md's appendix)");
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        return follow(app, activity);
    }

    private static Activity follow(Application app, Activity current) throws Exception {
        long wait = Long.getLong("wait", 2000);
        for (int hop = 0; hop < 10; hop++) {
            // real time too, the servers answer on other threads: at least the wait, then until the texts
            // have not changed for 3 s (at most 30 s)
            long start = System.currentTimeMillis(), stable = start;
            List<String> shown = texts(current.getWindow().getDecorView(), new ArrayList<>());
            while (System.currentTimeMillis() - start < wait || (System.currentTimeMillis() - stable < 3000 && System.currentTimeMillis() - start < 30_000)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                List<String> now = texts(current.getWindow().getDecorView(), new ArrayList<>());
                if (!now.equals(shown)) { shown = now; stable = System.currentTimeMillis(); }
            }
            System.out.println("== " + current.getClass().getName());
            for (String text : shown) System.out.println("  " + text);
            if (Boolean.getBoolean("layout")) for (View root : Screen.roots()) {
                if (root.getApplicationWindowToken() != current.getWindow().getDecorView().getApplicationWindowToken()) continue; // another activity's window
                System.out.print(Layout.dump(root));
                for (String fault : Layout.faults(root)) System.out.println("!! " + fault);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return current;
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, next).setup().get();
        }
        return current;
    }

    /** The profile's settings go into the default profile; the app then starts past onboarding. */
    private static Properties applyProfile(Context context, String name) throws Exception {
        Properties props = new Properties();
        try (InputStream in = StartApp.class.getResourceAsStream("/profiles/" + name + ".properties")) {
            if (in == null) throw new IllegalArgumentException("no profile " + name + " under src/test/resources/profiles");
            props.load(in);
        }
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String key : props.stringPropertyNames()) {
            String value = props.getProperty(key).trim();
            if (value.equals("true") || value.equals("false")) prefs.putBoolean(key, Boolean.parseBoolean(value));
            else prefs.putString(key, value);
        }
        prefs.putBoolean("isFirstLoad", false).commit();
        context.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        return props;
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest(); // Robolectric does not draw: lazy lists place their items here
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                String text = nodeText(node.getConfig());
                if (!text.isEmpty()) out.add(text);
            }
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }

    private static String nodeText(SemanticsConfiguration config) {
        List<String> parts = new ArrayList<>();
        List<AnnotatedString> texts = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (AnnotatedString t : texts) parts.add(t.getText());
        AnnotatedString edit = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edit != null) parts.add(edit.getText());
        return String.join(" ", parts);
    }

    /** Clicks the first view or Compose node whose text is the given one (or its clickable parent). */
    private static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                if (!nodeText(node.getConfig()).equalsIgnoreCase(text)) continue;
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (action != null && action.getAction() != null) {
                        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                        return true;
                    }
                }
            }
        } else if (view instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) view).getText()))) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) return v.performClick();
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (click(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void writePng(View root, String path) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 2400;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file.getAbsolutePath());
    }
}
