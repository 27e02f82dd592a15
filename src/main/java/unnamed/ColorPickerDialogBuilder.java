/*
 * Builds a color-picker alert dialog in two steps on the same instance. create sets up a vertical
 * container holding a ColorPickerView and installs it as the dialog's view. build must run after
 * create: it appends a lightness slider and an alpha slider, registers both with the picker, seeds
 * all three from initialColors and returns the created AlertDialog. initialColors starts as five
 * empty slots, which callers can fill before build runs.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.widgets.universal_widget.UniversalMediaWidgetConfigureActivity;

public final class ColorPickerDialogBuilder {
    public AlphaSlider alphaSlider;
    public ColorPickerView colorPicker;
    public LinearLayout container;
    public AlertBuilder dialog;
    public Integer[] initialColors;
    public LightnessSlider lightnessSlider;

    public static ColorPickerDialogBuilder create(UniversalMediaWidgetConfigureActivity universalMediaWidgetConfigureActivity) {
        ColorPickerDialogBuilder colorPickerDialogBuilder = new ColorPickerDialogBuilder();
        colorPickerDialogBuilder.initialColors = new Integer[]{null, null, null, null, null};
        // Resource dimensions come back as float pixels; adding 0.5 before the int cast rounds to
        // the nearest pixel, so 15.6 becomes 16.
        int dimension = (int) (universalMediaWidgetConfigureActivity.getResources().getDimension(R.dimen.btn_padding_h_material) + 0.5f);
        int dimension2 = (int) (universalMediaWidgetConfigureActivity.getResources().getDimension(R.dimen.abc_action_bar_default_height_material) + 0.5f);
        AlertBuilder alertBuilder = new AlertBuilder(universalMediaWidgetConfigureActivity, 0);
        colorPickerDialogBuilder.dialog = alertBuilder;
        LinearLayout linearLayout = new LinearLayout(universalMediaWidgetConfigureActivity);
        colorPickerDialogBuilder.container = linearLayout;
        // Orientation 1 is vertical and gravity 1 is horizontal centering, so the picker and the
        // sliders added later stack top to bottom, centered.
        linearLayout.setOrientation(1);
        LinearLayout linearLayout2 = colorPickerDialogBuilder.container;
        linearLayout2.setGravity(1);
        // Button padding goes on both sides, the top padding is the action-bar height, and there
        // is no bottom padding.
        linearLayout2.setPadding(dimension, dimension2, dimension, 0);
        // Full width, zero height and weight 1 make the picker take whatever height is left after
        // the sliders are added below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 0);
        layoutParams.weight = 1.0f;
        ColorPickerView colorPickerView = new ColorPickerView(universalMediaWidgetConfigureActivity);
        colorPickerDialogBuilder.colorPicker = colorPickerView;
        colorPickerDialogBuilder.container.addView(colorPickerView, layoutParams);
        ((AlertParams) alertBuilder.params).setView(colorPickerDialogBuilder.container);
        return colorPickerDialogBuilder;
    }

    public final AlertDialog build() {
        LinearLayout linearLayout = this.container;
        AlertBuilder alertBuilder = this.dialog;
        Context context = alertBuilder.getContext();
        ColorPickerView colorPickerView = this.colorPicker;
        Integer[] numArr = this.initialColors;
        int i3 = 0;
        Integer num = 0;
        // The selected index is half the count of leading non-null initial colors.
        int i = 0;
        Integer num2 = num;
        while (i < numArr.length && numArr[i] != null) {
            i++;
            // With all five colors set, the loop ends at i = 5 and picks index 2; with none set,
            // it keeps 0.
            num2 = Integer.valueOf(i / 2);
        }
        colorPickerView.setInitialColors(numArr, num2.intValue());
        colorPickerView.setShowBorder(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) (context.getResources().getDimension(R.dimen.ms_vertical_slider_top_bottom_padding) + 0.5f));
        LightnessSlider lightnessSlider = new LightnessSlider(context);
        this.lightnessSlider = lightnessSlider;
        lightnessSlider.setLayoutParams(layoutParams);
        // Sliders are added after the picker, so the container order is picker, lightness slider,
        // alpha slider.
        linearLayout.addView(this.lightnessSlider);
        colorPickerView.setLightnessSlider(this.lightnessSlider);
        LightnessSlider lightnessSlider2 = this.lightnessSlider;
        int i2 = 0;
        Integer num3 = num;
        // Recomputes the same index as above, so the lightness slider starts on the color the
        // picker selected.
        while (i2 < numArr.length && numArr[i2] != null) {
            i2++;
            num3 = Integer.valueOf(i2 / 2);
        }
        lightnessSlider2.setColor(numArr[num3.intValue()]);
        this.lightnessSlider.setShowBorder(true);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, (int) (context.getResources().getDimension(R.dimen.ms_vertical_slider_top_bottom_padding) + 0.5f));
        AlphaSlider alphaSlider = new AlphaSlider(context);
        this.alphaSlider = alphaSlider;
        alphaSlider.setLayoutParams(layoutParams2);
        linearLayout.addView(this.alphaSlider);
        colorPickerView.setAlphaSlider(this.alphaSlider);
        AlphaSlider alphaSlider2 = this.alphaSlider;
        // A third pass gives the alpha slider the same index; it reuses the counter and Integer
        // declared at the top of the method.
        while (i3 < numArr.length && numArr[i3] != null) {
            i3++;
            num = Integer.valueOf(i3 / 2);
        }
        alphaSlider2.setColor(numArr[num.intValue()]);
        this.alphaSlider.setShowBorder(true);
        // Returns the dialog from the AlertBuilder that create stored; its view is the container,
        // which now holds the picker and both sliders.
        return alertBuilder.create();
    }
}
