/*
 * Keeps a TokenCompleteTextView's object list in step with its token spans. When a
 * com.tokenautocomplete.c span is added or removed, the object it carries is added to or removed
 * from the view's objects and reported to the listener if one is set. Span changes are ignored,
 * and both callbacks do nothing while the view is saving state or changing focus.
 */
package unnamed;

import android.text.SpanWatcher;
import android.text.Spannable;

import com.tokenautocomplete.TokenCompleteTextView;

public final class TokenSpanWatcher implements SpanWatcher {

    public final TokenCompleteTextView view;

    public TokenSpanWatcher(TokenCompleteTextView view) {
        this.view = view;
    }

    @Override
    public final void onSpanAdded(Spannable spannable, Object what, int start, int end) {
        if (what instanceof com.tokenautocomplete.c) {
            TokenCompleteTextView view = this.view;
            if (!view.savingState && !view.focusChanging) {
                Object token = ((com.tokenautocomplete.c) what).t;
                view.objects.add(token);
                // The listener is optional; without one, only the list is updated.
                if (view.listener != null) {
                    view.listener.onTokenAdded(token);
                }
            }
        }
    }

    @Override
    public final void onSpanChanged(Spannable spannable, Object obj, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onSpanRemoved(Spannable spannable, Object what, int start, int end) {
        if (what instanceof com.tokenautocomplete.c) {
            TokenCompleteTextView view = this.view;
            if (!view.savingState && !view.focusChanging) {
                Object token = ((com.tokenautocomplete.c) what).t;
                if (view.objects.contains(token)) {
                    view.objects.remove(token);
                }
                // The listener is told of the removal even when the object was not in the list.
                if (view.listener != null) {
                    view.listener.onTokenRemoved(token);
                }
            }
        }
    }
}
