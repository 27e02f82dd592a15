// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ObjectFactory.java.
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.NoConnectionLayoutKt;
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationKt;
import com.solvonix.nzb360.dashboard2.composables.MediaPosterListItemKt;
import com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequestsCardKt;
import com.solvonix.nzb360.fragments.navigation_fragment.NavigationDrawerContentKt;
import com.solvonix.nzb360.fragments.navigation_fragment.NavigationFragment;
import com.solvonix.nzb360.nzbget.NZBgetFragmentView;
import com.solvonix.nzb360.onboarding.OnboardingScreenKt;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;
import com.solvonix.nzb360.settings.arr.PersonalUserConfig;
import com.solvonix.nzb360.tracearr.PersonalUserPickerBottomSheetFragment;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that creates or returns one default object chosen by kind.
 */
public final class ObjectFactoryMerged implements Function0 {
    /**
     * Fixed at construction and the only input invoke reads, so two instances with the same kind
     * produce the same kind of object.
     */
    public final byte kind;


    public ObjectFactoryMerged(byte kind) {
        this.kind = kind;
    }


    /**
     * Cases 10, 11 and 12 return a shared INSTANCE field, so every caller of those kinds gets one
     * identical object. Cases 0 and 20 instead construct a new object on each call.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Builds a complete theme from scratch each time: a default colour scheme, a type
                // scale, a fresh ShapeScale and the shared MotionDefaults.DEFAULT. The numeric
                // arguments go to ColorSchemes.createDefault and TypeScale unchanged.
                return (Object) new ThemeConfig(
                        ColorSchemes.createDefault(0L, 0L, 0L, 0L, -1),
                        new TypeScale(null, null, null, null, null, null, 32767),
                        new ShapeScale(),
                        MotionDefaults.DEFAULT
                );
            case 1:
                // Cases 1, 3 to 9, 13 to 15, 18, 19, 21 to 23 and 25 to 28 return whatever the
                // named static method returns; whether that object is new or shared is decided
                // there.
                return MediaPosterListItemKt.unitAction();
            case 2:
                // A new random UUID is created on every call.
                return UUID.randomUUID();
            case 3:
                return NZBgetFragmentView.defaultAction();
            case 4:
                // Cases 4 to 8 call five different NavigationDrawerContentKt methods, so each kind
                // maps to its own callback object.
                return NavigationDrawerContentKt.noOpClickZero();
            case 5:
                return NavigationDrawerContentKt.noOpClickOne();
            case 6:
                return NavigationDrawerContentKt.noOpClickTwo();
            case 7:
                return NavigationDrawerContentKt.noOpClickThree();
            case 8:
                return NavigationDrawerContentKt.noOpClickFour();
            case 9:
                return NavigationFragment.clearLogsAction();
            case 10:
                return EmptyIndication.INSTANCE;
            case 11:
                return EmptyContent.INSTANCE;
            case 12:
                return EmptyTextStyle.INSTANCE;
            case 13:
                return NoConnectionLayoutKt.defaultAction();
            case 14:
                return NoConnectionLayoutKt.secondaryDefaultAction();
            case 15:
                return Nzb360NotificationKt.emptyAction();
            case 16:
                // A new builder and a new client are created on every call to cases 16 and 17.
                return (Object) new NetworkClientBuilder();
            case 17:
                return new coil3.network.okhttp.internal.a(
                        new NetworkClient()
                );
            case 18:
                return OnboardingScreenKt.emptyAction();
            case 19:
                return OnboardingScreenKt.emptyActionAlt();
            case 20:
                return (Object) new DefaultHolder();
            case 21:
                return OverseerrRequestsCardKt.noOpUnitResult();
            case 22:
                return OverseerrViewKt.noopAppBarAction2();
            case 23:
                return OverseerrViewKt.noopAppBarAction();
            case 24:
                // Delegates to CoroutineBuilders.create() with no arguments, so what it builds
                // depends on nothing captured here.
                return CoroutineBuilders.create();
            case 25:
                return PersonalUserConfig.defaultOnChanged();
            case 26:
                return PersonalUserConfig.defaultVisible();
            case 27:
                return PersonalUserPickerBottomSheetFragment.onClearedDefault();
            case 28:
                return PersonalUserPickerBottomSheetFragment.onDismissedDefault();
            // Any kind outside 0–28 yields null.
            default:
                return null;
        }
    }
}
