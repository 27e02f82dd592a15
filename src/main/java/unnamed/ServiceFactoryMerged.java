// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ServiceFactory.java.
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.SectionCardKt;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2ViewModel;
import com.solvonix.nzb360.sabnzbd2.api.Sabnzbd2API;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host;
import com.solvonix.nzb360.settings.common.SettingsConfigs;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowBottomSheetKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailViewKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollState;

/**
 * Zero-argument factory chosen by index. Every index above 28 falls to the last case.
 */
public final class ServiceFactoryMerged implements Function0 {
    /**
     * Fixed at construction, so a given instance always produces the same kind of value.
     */
    public final byte index;

    public ServiceFactoryMerged(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        // Each branch builds or fetches its value at call time and nothing is cached on the
        // instance, so repeated invokes of a constructor branch return distinct objects.
        switch (this.index) {
            case 0:
                return Sabnzbd2API.createDefault();
            case 1:
                return Sabnzbd2Host.noOpTrigger();
            case 2:
                return Sabnzbd2Host.noOpAction();
            case 3:
                return Sabnzbd2Host.noOpCallback();
            case 4:
                return Sabnzbd2Host.alwaysTrue();
            case 5:
                return Sabnzbd2Host.noOpReset();
            case 6:
                return Sabnzbd2ViewModel.goProEffect();
            case 7:
                // Each call gets a new empty LinkedHashMap, so holders never share entries, and
                // entries keep their insertion order.
                return new MapHolder(new LinkedHashMap());
            case 8:
                // Cases 8 and 12 both produce null.
                return null;
            case 9:
                // Each call gets a new ScrollState starting at offset 0.
                return new ScrollState(0);
            case 10:
                return SectionCardKt.noOp();
            case 11:
                return new TimerCounter(1L);
            case 12:
                // Like case 8, this returns null, so callers using this index must accept null.
                return null;
            case 13:
                return new SelectionHolder();
            case 14: {
                Iterator it;
                try {
                    // Any failure while building the provider list is rethrown as
                    // ServiceConfigurationError, keeping the message and cause.
                    it = Arrays.asList(new BundledService[]{new BundledService()}).iterator();
                } catch (Throwable e) {
                    // getMessage may return null. The error then has a null message but still
                    // carries the original cause.
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                SequenceWrapper sequenceWrapper = new SequenceWrapper(it, (byte) 3);
                return ClickableModifier.toList(SequenceUtils.wrap(new WrappedSequence(sequenceWrapper)));
            }
            case 15: {
                Iterator it;
                try {
                    // Empty array, so this case always yields an empty list.
                    it = Arrays.asList(new OptionalService[0]).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                // The iterator is tagged 3 in SequenceWrapper and passes through WrappedSequence
                // before ClickableModifier.toList, the same chain case 14 uses.
                SequenceWrapper sequenceWrapper = new SequenceWrapper(it, (byte) 3);
                return ClickableModifier.toList(SequenceUtils.wrap(new WrappedSequence(sequenceWrapper)));
            }
            case 16: {
                DefaultCodec defaultCodec = DefaultCodec.INSTANCE;
                return new CodecWrapper(ValueCodec.INSTANCE, (byte) 1);
            }
            case 17:
                // The setting is read through SettingsConfigs on every invoke, not stored on the
                // instance.
                return SettingsConfigs.isOverseerrEnabled();
            case 18:
                // Each call gets a new DefaultState.
                return new DefaultState();
            case 19:
                return SpringDefaults.create(1.0f);
            case 20:
                // Same value as case 19, built as a separate object on each call.
                return SpringDefaults.create(1.0f);
            case 21:
                return new androidx.compose.animation.core.a(new g03(0L), SpringDefaults.offsetConverter, null, 12);
            case 22: {
                ColorModifiers color = new ColorModifiers(0L);
                ColorSpec colorSpec = ColorConverters.defaultSpec;
                TargetConverter targetConverter = TargetConverter.DEFAULT;
                ConverterWrapper converterWrapper = new ConverterWrapper(colorSpec, (byte) 2);
                return new androidx.compose.animation.core.a(color, new b37(targetConverter, converterWrapper), null, 12);
            }
            case 23:
                // Both coordinates at 0.5 are packed into a single value.
                return new androidx.compose.animation.core.a(new OffsetValue(LabelPositioner.pack(0.5f, 0.5f)), androidx.compose.animation.b.c, null, 12);
            case 24:
                // Unit.INSTANCE is a singleton, so unlike the constructor branches this case
                // returns the same object on every call.
                return Unit.INSTANCE;
            case 25:
                // Cases 25 to 28 and the default hand back values from the add-show sheet and
                // season-detail helpers, not objects built here.
                return Sonarr2AddShowBottomSheetKt.addShowInitialState();
            case 26:
                return Sonarr2AddShowBottomSheetKt.addShowInitialSelection();
            case 27:
                return Sonarr2SeasonDetailViewKt.seasonDetailScreenSlot();
            case 28:
                return Sonarr2SeasonDetailViewKt.seasonDetailInitialState();
            // The byte index ranges from -128 to 127, so any negative index also lands here. For
            // example, (byte) 200 is -56 and returns the season-detail selection rather than
            // failing.
            default:
                return Sonarr2SeasonDetailViewKt.seasonDetailInitialSelection();
        }
    }
}
