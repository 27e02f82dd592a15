package unnamed;

import androidx.compose.material3.internal.o;
import androidx.compose.runtime.internal.a;

/**
 * Holds every argument of one call to o.f, along with two change masks. On invoke it calls o.f
 * again with the composer it is given and the masks after ChangedFlags.updateChangedFlags. The
 * captured values are final, so only the composer and the mask processing differ between calls.
 */
public final class TextFieldComposable implements fh2 {
    public final fh2 content;
    public final CharSequence value;
    public final a leadingIcon;
    public final a trailingIcon;
    public final a prefix;
    public final a suffix;
    public final a label;
    public final a placeholder;
    public final boolean enabled;
    public final TextStyleConfig textStyle;
    public final FloatFunctionWrapper contentPadding;
    public final FloatFunctionWrapper shape;
    public final FloatFunctionWrapper colors;
    public final a container;
    public final a indicator;
    public final aq4 modifier;
    public final int changedFlags;
    public final int changedFlags2;

    public TextFieldComposable(
        fh2 content,
        CharSequence value,
        a aVar,
        a aVar2,
        a aVar3,
        a aVar4,
        a aVar5,
        a aVar6,
        boolean z,
        TextStyleConfig textStyleConfig,
        FloatFunctionWrapper floatFunctionWrapper,
        FloatFunctionWrapper floatFunctionWrapper2,
        FloatFunctionWrapper floatFunctionWrapper3,
        a aVar7,
        a aVar8,
        aq4 paddingValues,
        int i,
        int i2
    ) {
        this.content = content;
        this.value = value;
        this.leadingIcon = aVar;
        this.trailingIcon = aVar2;
        this.prefix = aVar3;
        this.suffix = aVar4;
        this.label = aVar5;
        this.placeholder = aVar6;
        this.enabled = z;
        this.textStyle = textStyleConfig;
        this.contentPadding = floatFunctionWrapper;
        this.shape = floatFunctionWrapper2;
        this.colors = floatFunctionWrapper3;
        this.container = aVar7;
        this.indicator = aVar8;
        this.modifier = paddingValues;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        mz0 composer = (mz0) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set in the first mask before it is updated, for example 0b100 becomes 0b101.
        // The second mask is updated as stored.
        int changed = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        int changed2 = ChangedFlags.updateChangedFlags(this.changedFlags2);
        // The arguments must stay in o.f's parameter order: the composer comes right after
        // modifier, followed by the two updated masks.
        o.f(this.content, this.value, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.label, this.placeholder, this.enabled, this.textStyle, this.contentPadding, this.shape, this.colors, this.container, this.indicator, this.modifier, composer, changed, changed2);
        return d67.a;
    }
}
