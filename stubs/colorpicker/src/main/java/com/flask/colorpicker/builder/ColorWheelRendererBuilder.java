// Stand-in for the flask ColorPicker library (not served by the registry): only the members this app calls.
package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;

public final class ColorWheelRendererBuilder {
    private ColorWheelRendererBuilder() {
    }

    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        return new FlowerColorWheelRenderer(wheelType == ColorPickerView.WHEEL_TYPE.FLOWER);
    }
}
