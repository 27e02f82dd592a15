/*
 * Bridges newer Android platform calls that a Compose UI needs: edge-effect pulls, notification
 * actions, display cutouts, job stop reasons and the view translation handshake. The two
 * translation methods form a pair that both look up nodes through the same session object by
 * integer id. sendTranslationRequests builds one request per node that has text.
 * sendTranslationResponses feeds the returned text back to each node's text-substitution action.
 * The edge-effect helpers catch any Throwable and fall back to older calls or zero.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.compose.ui.contentcapture.c;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;
import java.util.function.Consumer;

public abstract class AndroidCompatUtils {
    /**
     * Returns the distance onPullDistance reports as consumed; if that call throws for any reason,
     * the pull is still applied through onPull and 0 is reported.
     */
    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        catch (Throwable unused) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    /**
     * Walks every key of the response array; an entry is skipped without error whenever the
     * response, its value, its text, the node, its semantics, the substitution action or its
     * lambda is missing.
     */
    public static void sendTranslationResponses(c contentCaptureSession, LongSparseArray longSparseArray) {
        for (int size = longSparseArray.size(), i = 0; i < size; ++i) {
            final long key = longSparseArray.keyAt(i);
            final Object value = longSparseArray.get(key);
            if (value != null) {
                final ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse)value;
                final TranslationResponseValue extractResponseValue = ViewTranslationHelper.extractResponseValue(viewTranslationResponse);
                if (extractResponseValue == null) {
                    continue;
                }
                final CharSequence text = extractResponseValue.getText();
                if (text == null) {
                    continue;
                }
                // The long key is narrowed to int before the lookup, so only keys within int range
                // map back to their own node.
                final TranslationNode node = (TranslationNode) contentCaptureSession.c().b((int) key);
                if (node == null) {
                    continue;
                }
                final SemanticsNodeWrapper semanticsNode = node.semanticsNode;
                if (semanticsNode == null) {
                    continue;
                }
                // Only nodes whose semantics configuration carries a setTextSubstitution action
                // can take the translated text.
                final SemanticsAction semanticsAction = (SemanticsAction) semanticsNode.config.props.get(SemanticsKeys.setTextSubstitution);
                if (semanticsAction == null) {
                    continue;
                }
                final ch2 function1 = (ch2) semanticsAction.action;
                if (function1 == null) {
                    continue;
                }
                final TextWrapper textWrapper = new TextWrapper(text.toString());
                // The translated text is wrapped and handed to the node's action; the Boolean it
                // returns is not acted on here.
                final Boolean handled = (Boolean) function1.invoke(textWrapper);
            }
        }
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * Tries the constructor that takes a null attribute set first; if it throws, the
     * single-argument constructor is used.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable t) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Reports 0 when getDistance throws, so callers get a neutral distance rather than an
     * exception.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable t) {
            return 0.0f;
        }
    }

    /**
     * Passes stop reasons 1 through 15 through unchanged and maps every other value to -512; for
     * example 15 stays 15, while 0 or 16 become -512.
     */
    public static int normalizeStopReason(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        int ignored = SystemJobService.v;
        switch (stopReason) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return stopReason;
            default:
                return -512;
        }
    }

    /**
     * Each id is narrowed to int and looked up; nodes that are missing, lack semantics or have no
     * text list produce no request, so the consumer may see fewer requests than ids.
     */
    public static void sendTranslationRequests(c contentCaptureSession, long[] array, Consumer<ViewTranslationRequest> consumer) {
        for (long node : array) {
            TranslationNode translationNode = (TranslationNode) contentCaptureSession.c().b((int) node);
            if (translationNode == null) continue;
            SemanticsNodeWrapper semanticsNodeWrapper = translationNode.semanticsNode;
            if (semanticsNodeWrapper == null) continue;
            // The request is keyed by the session view's autofill id plus the node's semantics id,
            // which is how a response can be matched back to its node.
            ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(
                    contentCaptureSession.c.getAutofillId(), semanticsNodeWrapper.id
            );
            List list = (List) semanticsNodeWrapper.config.props.get(TextSemanticsKeys.text);
            if (list == null) continue;
            // Multiple text segments are joined with newlines into one string before being sent as
            // the "android:text" value.
            String origText = StringUtils.joinToString(list, "\n", null, 62);
            builder.setValue("android:text", TranslationRequestValue.forText(new TextWrapper(origText)));
            consumer.accept(builder.build());
        }
    }
}
