// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is DispatchFunction.java.
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationKt;
import com.solvonix.nzb360.nzbget2.NzbgetClient;
import com.solvonix.nzb360.onboarding.OnboardingScreenKt;
import com.solvonix.nzb360.overseerr.addrequest.AddRequestContract;
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestViewKt;
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestViewModel;
import com.solvonix.nzb360.overseerr.api.SearchResult;
import com.solvonix.nzb360.unraid.api.NetworkSample;
import com.solvonix.nzb360.unraid.cards.NetworkCardKt;
import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import com.bumptech.glide.RequestBuilder;

/**
 * Runs one of thirty single-argument bodies, picked by the kind byte fixed at construction. invoke
 * casts its argument to the type the chosen body expects. It then either forwards the argument to
 * a static helper and returns that helper's result, or runs a short inline body on the argument's
 * fields. Kinds 0 to 28 each have a case, and every other byte, 29 or negative, reaches the
 * default body. Kinds 3, 4, 5 and 15 return Unit, kind 25 returns a new ContextStateKey or null,
 * and an argument of the wrong type fails with ClassCastException at the cast.
 */
public final class DispatchFunctionMerged implements Function1 {
   // Selects which lambda body invoke runs
   public final byte kind;

   /**
    * Nothing checks the range, so a kind outside 0 to 28 is stored unchanged and later runs the
    * default body with its UIState cast.
    */
   public DispatchFunctionMerged(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      // missingKey is never assigned, so it stays null for the whole call; kind 25 returns it when
      // no owner holder is found, giving callers null rather than Unit.
      ContextStateKey missingKey = null;
      // Shared result for the inline bodies, which produce no value of their own.
      Unit unit = Unit.INSTANCE;
      Object result;
      switch(kind) {
      case 0:
         result = NetworkCardKt.rxSecOf((NetworkSample)input);
         break;
      case 1:
         result = NetworkCardKt.txSecOf((NetworkSample)input);
         break;
      case 2:
         result = NetworkCardKt.drawGridLayer((DrawingScope)input);
         break;
      case 3: {
         // A node with no callback is skipped and still yields Unit, so a missing callback is not
         // an error.
         BackgroundTaskInvoker callback = ((CallbackNode)input).callback;
         if (callback != null) {
            callback.invoke();
         }

         result = unit;
         break;
      }
      case 4: {
         LayerCoordinator coordinator = (LayerCoordinator)input;
         androidx.compose.ui.node.b layoutNode = coordinator.layoutNode;

         try {
            // Only an attached coordinator gets updateLayer(true); a detached one is left alone.
            // Either way the case returns Unit straight from the try instead of breaking out of
            // the switch.
            if (coordinator.isAttached()) {
               coordinator.updateLayer(true);
            }

            return unit;
         } catch (Throwable error) {
            // Any throwable from the attach check or the update is passed to b0 on the layout node
            // read before the try.
            layoutNode.b0(error);
            throw null;
         }
      }
      case 5: {
         NodeLayer layer = ((LayerCoordinator)input).layer;
         // The layer field may be null, in which case nothing is invalidated and Unit is still
         // returned.
         if (layer != null) {
            layer.invalidate();
         }

         result = unit;
         break;
      }
      case 6:
         result = NotificationItemKt.consumeString((String)input);
         break;
      case 7:
         result = Nzb360NotificationKt.negateOffset((Integer)input);
         break;
      case 8:
         result = Nzb360NotificationKt.halveOffset((Integer)input);
         break;
      case 9:
         result = Nzb360NotificationKt.negateInt((Integer)input);
         break;
      case 10:
         result = Nzb360NotificationKt.halveInt((Integer)input);
         break;
      case 11:
         result = NzbgetClient.nameOf((NzbgetEntry)input);
         break;
      case 12:
         result = NzbgetClient.plusOne((Integer)input);
         break;
      case 13:
         result = NzbgetClient.isNotNull((String)input);
         break;
      case 14:
         result = NzbgetClient.trimToNull((String)input);
         break;
      case 15: {
         AttachedModifierNode node = (AttachedModifierNode)input;
         // refresh runs on the owner only while the node is attached; otherwise the case does
         // nothing and returns Unit.
         if (node.isAttached()) {
            node.owner.refresh();
         }

         result = unit;
         break;
      }
      case 16:
         result = OnboardingScreenKt.panningServiceLayout((LayoutInput)input);
         break;
      case 17:
         result = OnboardingScreenKt.twelfthOf((Integer)input);
         break;
      case 18:
         result = OnboardingScreenKt.panningServiceDraw((ContentScope)input);
         break;
      case 19:
         result = OnboardingScreenKt.onboardingStepTransition((ReleaseRowData)input);
         break;
      case 20:
         result = OnboardingScreenKt.thirdOf((Integer)input);
         break;
      case 21:
         result = OnboardingScreenKt.setupScreenTransition((ReleaseRowData)input);
         break;
      case 22:
         result = OnboardingScreenKt.setupEnterTransition((ReleaseRowData)input);
         break;
      case 23:
         result = OnboardingScreenKt.setupFadeTransition((ReleaseRowData)input);
         break;
      case 24:
         result = OnboardingScreenKt.negativeThirdOf((Integer)input);
         break;
      case 25: {
         CompositionLocalMap ref = (CompositionLocalMap)input;
         int version = CompositionInfo.version;
         ComposeSpec contextKey = ContextLocals.localContext;
         // Context and density are looked up from the local map even when the owner holder turns
         // out to be null; in that case both are discarded.
         Context context = (Context)CommonUtils.currentValueOf(ref, contextKey);
         Density density = (Density)CommonUtils.currentValueOf(ref, SelectionPolicy.localDensity);
         OwnerHolder holder = (OwnerHolder)CommonUtils.currentValueOf(ref, OwnerLocals.localOwner);
         // Without an owner there is no key to build
         result = holder != null ? new ContextStateKey(context, density, holder.owner) : missingKey;
         break;
      }
      case 26:
         result = OverseerrAddRequestViewKt.applyOverlayModifier((RequestBuilder)input);
         break;
      case 27:
         result = OverseerrAddRequestViewKt.searchResultKey((SearchResult)input);
         break;
      case 28:
         result = OverseerrAddRequestViewModel.reduceClearNotification((AddRequestContract.UIState)input);
         break;
      default:
         result = OverseerrAddRequestViewModel.reduceClearSelection((AddRequestContract.UIState)input);
      }

      return result;
   }
}
