/*
 * Flow collector whose caseKind, fixed at construction, chooses one of twelve reactions to each
 * emitted value, applied to a single target cast to the type that case expects. Cases that call a
 * suspending function pass COROUTINE_SUSPENDED straight back so the flow suspends; every other
 * path returns Unit. Because the casts depend on caseKind, both the target and the upstream value
 * type must match the chosen case, or emit throws ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.lifecycle.Lifecycle$State;

import com.google.firebase.sessions.SharedSessionRepositoryImpl$NotificationType;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MultiCaseCollector implements FlowCollector {
    public final byte caseKind;
    public final Object target;

    public MultiCaseCollector(Object target, byte caseKind) {
        this.caseKind = caseKind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte b = this.caseKind;
        Object result = Unit.INSTANCE;
        Object target = this.target;
        switch (b) {
            case 0:
                Unit unit = (Unit) value;
                InputMethodHostImpl host = (InputMethodHostImpl) ((InputMethodHost) target);
                // Stylus handwriting starts only on SDK 34 and later; earlier versions do nothing
                // beyond host.getClass, which throws only for a null host.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.getInputMethodManager().startStylusHandwriting(host.view);
                } else {
                    host.getClass();
                }
                return result;
            case 1:
                ((ActionTarget) target).perform();
                return result;
            case 2:
                Emission emission = (Emission) value;
                Object delivered = ((EmissionScopeImpl) ((EmissionScope) target)).sink.deliver(continuation, emission);
                // Returning the suspended marker lets the caller suspend until delivery completes;
                // otherwise Unit is returned.
                return delivered == CoroutineSingletons.COROUTINE_SUSPENDED ? delivered : result;
            case 3:
                ProgressEvent progressEvent = (ProgressEvent) value;
                androidx.compose.animation.core.a animatable = (androidx.compose.animation.core.a) target;
                // The raw progress passes through the STANDARD easing curve before being boxed and
                // handed to the animatable.
                Object animated = animatable.f(continuation, new Float(Easings.STANDARD.transform(progressEvent.progress)));
                return animated == CoroutineSingletons.COROUTINE_SUSPENDED ? animated : result;
            case 4:
                CursorAnchorInfo cursorAnchorInfo = (CursorAnchorInfo) value;
                CursorAnchorHost anchorHost = (CursorAnchorHost) ((CursorAnchorController) target).host;
                anchorHost.getInputMethodManager().updateCursorAnchorInfo(anchorHost.view, cursorAnchorInfo);
                return result;
            case 5:
                androidx.datastore.core.f dataStore = (androidx.datastore.core.f) target;
                // No read starts once the store's state is a FinalState; only a suspended read
                // result is propagated.
                if (!(dataStore.h.r() instanceof FinalState)) {
                    Object read = dataStore.g(true, continuation);
                    if (read == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return read;
                    }
                }
                return result;
            case 6:
                ((ArrayList) target).add(value);
                return result;
            case 7:
                // Lifecycle enum order makes this true for DESTROYED, INITIALIZED and CREATED, so
                // started or resumed states do nothing.
                if (((Lifecycle$State) value).compareTo(Lifecycle$State.CREATED) <= 0) {
                    dev.chrisbanes.haze.c hazeNode = (dev.chrisbanes.haze.c) target;
                    hazeNode.l1(hazeNode.F);
                }
                return result;
            case 8:
                ((FloatStateImpl) ((androidx.compose.ui.platform.e) target).t).setFloatValue(((Number) value).floatValue());
                return result;
            case 9:
                Interaction interaction = (Interaction) value;
                MutableIntState counter = (MutableIntState) target;
                // Start events add 1 and end or cancel events subtract 1, so one press followed by
                // a release returns the count to 0; other interactions leave it unchanged.
                if ((interaction instanceof PressStart) || (interaction instanceof InteractionStart)) {
                    IntStateImpl startCounter = (IntStateImpl) counter;
                    startCounter.setIntValue(startCounter.getIntValue() + 1);
                } else if ((interaction instanceof PressRelease) || (interaction instanceof InteractionEnd) || (interaction instanceof PressCancel)) {
                    IntStateImpl endCounter = (IntStateImpl) counter;
                    endCounter.setIntValue(endCounter.getIntValue() - 1);
                }
                return result;
            case 10:
                SessionSnapshot snapshot = (SessionSnapshot) value;
                com.google.firebase.sessions.d sessions = (com.google.firebase.sessions.d) target;
                sessions.h = snapshot;
                // The flag is cleared before b() runs, so b runs only for the first snapshot after
                // j was set; the snapshot itself is stored first in every case.
                if (sessions.j) {
                    sessions.j = false;
                    sessions.b();
                }
                Object notified = sessions.e(snapshot.details.sessionId, SharedSessionRepositoryImpl$NotificationType.GENERAL, continuation);
                return notified == CoroutineSingletons.COROUTINE_SUSPENDED ? notified : result;
            default:
                // Any string sets the held state to Boolean.FALSE, whatever its content.
                String text = (String) value;
                ((MutableStateHolder) ((androidx.compose.foundation.text.input.internal.l) target).Z).setValue(Boolean.FALSE);
                return result;
        }
    }
}
