/*
 * A general holder whose three constructors fill the same untyped fields for different jobs:
 * binding a tab layout to a pager, pairing an executor with a result listener, or collecting the
 * parts of an Apollo operation response. Each method casts the fields back to the types it
 * expects. So populateTabs works only after the tab constructor, postResult only after the
 * executor constructor, and build only after the operation constructor. Fields that a constructor
 * does not set stay null, and enabled stays false.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import androidx.viewpager2.widget.ViewPager2;

import com.apollographql.apollo.exception.ApolloException;
import com.google.android.material.tabs.TabLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class TabViewPagerBinder {
  public final Object primary;
  public final Object payload;
  public Object secondary;
  public Object label;
  public Object target;
  public Object extra;
  public Object error;
  public boolean enabled;

  public TabViewPagerBinder(AssetManager assets, Executor executor, ResultListener listener, String dirPath, File parentDir) {
    this.enabled = false;
    this.primary = executor;
    this.secondary = listener;
    this.label = dirPath;
    this.target = parentDir;

    // Pick the byte table that matches the running SDK level
    byte[] availableKey;
    int version = Build.VERSION.SDK_INT;
    // Levels 31 and above share one table. Level 26 gets its own, level 27 gets its own, and 28
    // through 30 share one. Any level below 26 leaves payload null.
    if (version >= 31) {
      availableKey = SdkVersionBytes.forApi31;
    } else {
      availableKey = switch (version) {
        case Build.VERSION_CODES.OREO_MR1 -> SdkVersionBytes.forApi27;
        case Build.VERSION_CODES.P, Build.VERSION_CODES.Q, Build.VERSION_CODES.R -> SdkVersionBytes.forApi28;
        case Build.VERSION_CODES.O -> SdkVersionBytes.forApi26;
        default -> null;
      };
    }
    this.payload = availableKey;
  }

  public final OperationResponse build() {
    Map map = (Map) this.label;
    return new OperationResponse((UUID) this.secondary, (GraphOperation) this.primary, (OperationData) this.payload, (List) this.target, (ApolloException) this.error, map == null ? kotlin.collections.b.q() : map, (l22) this.extra, this.enabled);
  }

  public final FileInputStream openAsset(AssetManager assets, String path) throws IOException {
    // openFd can only open an asset stored uncompressed. A FileNotFoundException from it makes
    // this method return null, while any other IOException still propagates to the caller.
    try {
      return assets.openFd(path).createInputStream();
    } catch (FileNotFoundException e) {
      String message = e.getMessage();
      if (message != null) {
        message.contains("compressed");
      }
      return null;
    }
  }

  public final void populateTabs() {
    TabLayout tabLayout = (DachshundTabLayout) this.primary;
    tabLayout.l();
    androidx.recyclerview.widget.h adapter =
        (androidx.recyclerview.widget.h) this.target;

    if (adapter != null) {
      int adapterCount = adapter.getItemCount();
      // Creates one tab per adapter item and passes titles[i] to it. The String array in payload's
      // first field therefore needs at least getItemCount entries, or indexing throws.
      for (int i = 0; i < adapterCount; i++) {
        com.google.android.material.tabs.b tab = tabLayout.j();
        CompositeHandler holder = (CompositeHandler) this.payload;
        String[] titles = (String[]) holder.first;
        ViewPager2 pager = (ViewPager2) holder.second;
        tab.a(titles[i]);
        int finalI = i;
        tabLayout.b(tab, false);
      }

      // Skipping this block when there are no items avoids computing a last index of -1.
      if (adapterCount > 0) {
        int lastTabCount = tabLayout.getTabCount() - 1;
        // The pager's current item is capped at the last tab index. For example, with 3 tabs and
        // current item 5, index 2 is chosen. The selection call is skipped when that tab is
        // already selected.
        final int indexToSelect = Math.min(((ViewPager2) this.secondary).getCurrentItem(), lastTabCount);
        if (indexToSelect != tabLayout.getSelectedTabPosition()) {
          tabLayout.m(tabLayout.i(indexToSelect), true);
        }
      }
    }
  }

  /**
   * Wraps the code and state in a ResultTask tied to this binder and hands it to the stored
   * executor, so the task runs on whatever thread that executor uses.
   */
  public final void postResult(Serializable state, int code) {
    ((Executor) this.primary).execute(new ResultTask(this, code, state));
  }

  public TabViewPagerBinder(DachshundTabLayout dachshundTabLayout, ViewPager2 viewPager2, CompositeHandler compositeHandler) {
    this.primary = dachshundTabLayout;
    this.secondary = viewPager2;
    this.payload = compositeHandler;
  }

  public TabViewPagerBinder(GraphOperation operation, UUID uuid, OperationData data, List list, Map clientState, ApolloException apolloException) {
    // Only operation and uuid are required. data, list, client state and the exception may be
    // null, and extra always starts as DefaultContext.INSTANCE.
    Objects.requireNonNull(operation);
    Objects.requireNonNull(uuid);
    this.primary = operation;
    this.secondary = uuid;
    this.payload = data;
    this.target = list;
    this.label = clientState;
    this.error = apolloException;
    this.extra = DefaultContext.INSTANCE;
  }
}
