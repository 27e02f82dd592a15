/*
 * Forwards text and span callbacks to a delegate that is cast to TextWatcher or SpanWatcher at
 * each call. Text callbacks always pass through, while span callbacks about a ManagedSpan are
 * dropped whenever suppressionDepth is above zero. This class only reads suppressionDepth, so
 * suppression depends on other code raising and lowering it.
 */
package unnamed;

import android.os.Build;
import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.TextWatcher;

import java.util.concurrent.atomic.AtomicInteger;

public final class SpanSuppressingTextWatcher implements TextWatcher, SpanWatcher {
    /**
     * Held as Object; a delegate that lacks the interface being called throws ClassCastException
     * at that call.
     */
    public final Object delegate;
    public final AtomicInteger suppressionDepth = new AtomicInteger(0);

    public SpanSuppressingTextWatcher(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ((TextWatcher) delegate).afterTextChanged(s);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        ((TextWatcher) delegate).beforeTextChanged(s, start, count, after);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ((TextWatcher) delegate).onTextChanged(s, start, before, count);
    }

    @Override
    public final void onSpanAdded(Spannable text, Object what, int start, int end) {
        // Spans of other types are still forwarded while suppression is active.
        if (suppressionDepth.get() > 0 && what instanceof ManagedSpan) {
            return;
        }
        ((SpanWatcher) delegate).onSpanAdded(text, what, start, end);
    }

    @Override
    public final void onSpanRemoved(Spannable text, Object what, int start, int end) {
        if (suppressionDepth.get() > 0 && what instanceof ManagedSpan) {
            return;
        }
        ((SpanWatcher) delegate).onSpanRemoved(text, what, start, end);
    }

    @Override
    public final void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        int clampedEnd;
        int clampedStart;
        int clampedNewEnd;
        int clampedNewStart;
        if (suppressionDepth.get() > 0 && what instanceof ManagedSpan) {
            return;
        }
        // Before API 28 a start past its end is reset to 0.
        if (Build.VERSION.SDK_INT < 28) {
            // For example, ostart 5 with oend 3 becomes 0 and 3; ends are never altered, and a
            // start equal to its end is kept.
            clampedStart = ostart > oend ? 0 : ostart;
            clampedEnd = oend;
            clampedNewStart = nstart > nend ? 0 : nstart;
            clampedNewEnd = nend;
        } else {
            clampedStart = ostart;
            clampedEnd = oend;
            clampedNewStart = nstart;
            clampedNewEnd = nend;
        }
        ((SpanWatcher) delegate).onSpanChanged(text, what, clampedStart, clampedEnd, clampedNewStart, clampedNewEnd);
    }
}
