package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * recyclerview's DividerItemDecoration for a vertical list, R8 merged under this name: the theme's
 * android:listDivider is drawn below each item (no divider drawable, no offsets and no drawing).
 * The merged copy, with material carousel's debug keylines, is kept aside in
 * DividerDecorationMerged.java.
 */
public final class DividerDecoration extends DividerItemDecoration {
  public DividerDecoration(Context context) {
    super(context, VERTICAL);
  }
}
