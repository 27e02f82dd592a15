package com.solvonix.nzb360.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.widgets.universal_widget.UniversalMediaWidget;
import com.solvonix.nzb360.widgets.universal_widget.UniversalMediaWidgetConfigureActivity;
import com.solvonix.nzb360.widgets.universal_widget.UniversalMediaWidgetConfigureActivityKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The widget job as the launcher joins it: the host starts the configure activity with the new
 * widget's id; the choices made there are kept per widget, and "add" draws the widget and hands
 * the id back with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class UniversalMediaWidgetTest {

    @Test
    public void configureKeepsThePerWidgetChoiceAndAddReturnsTheWidget() {
        Application app = RuntimeEnvironment.getApplication();
        // The host binds the widget (the provider draws it once), then asks for its configuration.
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int widgetId = shadowOf(manager).createWidget(UniversalMediaWidget.class, R.layout.universal_media_widget);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        UniversalMediaWidgetConfigureActivity activity =
                Robolectric.buildActivity(UniversalMediaWidgetConfigureActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Until "add" is pressed the host would drop the widget.
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());

        CheckBox includeRadarr = activity.findViewById(R.id.widget_config_includeradarr_cb);
        assertTrue("a new widget includes Radarr", includeRadarr.isChecked());
        // A picked text colour (as the colour dialog's OK sets it) is saved with the next change.
        GlobalSettings.SONARR_UPCOMING_WIDGET_TEXTCOLOR = 0xFF3366CC;
        includeRadarr.performClick();
        assertFalse(UniversalMediaWidgetConfigureActivityKt.loadBooleanPref(app, widgetId, "includeRadarr", true));
        assertTrue(UniversalMediaWidgetConfigureActivityKt.loadBooleanPref(app, widgetId, "includeSonarr", false));
        // The choice belongs to this widget only.
        assertTrue(UniversalMediaWidgetConfigureActivityKt.loadBooleanPref(app, widgetId + 1, "includeRadarr", true));

        // The text colour row opens the colour wheel the user picks from.
        activity.findViewById(R.id.widget_config_textcolor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ColorPickerView wheel = find(picker.getWindow().getDecorView(), ColorPickerView.class);
        assertTrue("the colour wheel is shown", wheel != null && wheel.isShown());
        assertTrue("the colour wheel is laid out", wheel.getWidth() > 0 && wheel.getHeight() > 0);
        picker.dismiss();

        activity.findViewById(R.id.add_button).performClick();
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(widgetId, shadow.getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(activity.isFinishing());
        // The widget is drawn with the configured colours.
        TextView title = shadowOf(manager).getViewFor(widgetId).findViewById(R.id.sonarr_upcoming_widget_title);
        assertEquals(0xFF3366CC, title.getCurrentTextColor());
    }

    @Test
    public void withoutAWidgetIdTheConfigureScreenCloses() {
        UniversalMediaWidgetConfigureActivity activity =
                Robolectric.buildActivity(UniversalMediaWidgetConfigureActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
