/*
 * Calls a callback whenever an expandable page's translation, size, clipped bounds or state differ
 * from the values recorded at the previous check. The pre-draw listener, the global-layout
 * listener and the base class's onUpdate all run the same syncState. That method compares first
 * and then stores a fresh snapshot, so one change fires the callback once, however many of these
 * hooks see it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import me.saket.inboxrecyclerview.page.ExpandablePageLayout;

public final class ExpandablePageObserver extends PageObserverBase implements ViewTreeObserver.OnPreDrawListener, ViewTreeObserver.OnGlobalLayoutListener {

  public final ZeroArgFunction callback;
  public final ExpandablePageLayout page;

  public float lastTranslationX;
  public float lastTranslationY;
  public int lastWidth;
  public int lastHeight;
  public final Rect lastClippedDimens;
  public ExpandablePageLayout.PageState lastState;

  public ExpandablePageObserver(ExpandablePageLayout page, ZeroArgFunction onPageMoved) {
    super();
    // Throws NullPointerException right away when page is null.
    page.getClass();
    this.page = page;
    this.callback = onPageMoved;
    this.lastClippedDimens = new Rect();
    // Only the state is seeded from the page; translation and size start at zero, so the first
    // check fires if the page is already moved or sized.
    this.lastState = page.getCurrentState();
  }

  @Override
  public final void onUpdate() {
    this.syncState();
  }

  /**
   * Invokes the callback if the page's translation, size, clipping or state changed
   * since the last call, then records the current values.
   */
  public final void syncState() {
    final int translationXChanged = lastTranslationX != page.getTranslationX() ? 1 : 0;
    final int translationYChanged = lastTranslationY != page.getTranslationY() ? 1 : 0;
    final int stateChanged = lastState != page.getCurrentState() ? 1 : 0;
    final int widthChanged = lastWidth != page.getWidth() ? 1 : 0;
    final int heightChanged = lastHeight != page.getHeight() ? 1 : 0;
    final int clippedDimensChanged = lastClippedDimens.equals(page.getClippedDimens$InboxRecyclerView()) ? 0 : 1;

    // All six comparisons are made before anything is recorded, and the callback runs at most once
    // per check.
    if (translationXChanged != 0 || translationYChanged != 0 || stateChanged != 0 || widthChanged != 0 || heightChanged != 0 || clippedDimensChanged != 0) {
      callback.invoke();
    }

    lastTranslationX = page.getTranslationX();
    lastTranslationY = page.getTranslationY();
    lastWidth = page.getWidth();
    lastHeight = page.getHeight();
    lastClippedDimens.set(page.getClippedDimens$InboxRecyclerView());
    lastState = page.getCurrentState();
  }

  @Override
  public final void onGlobalLayout() {
    syncState();
  }

  @Override
  public final boolean onPreDraw() {
    syncState();
    return true;
  }
}
