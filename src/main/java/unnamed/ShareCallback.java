/*
 * Composable content lambda that takes a Composer and change flags and calls one of four
 * ImdbShareViaActivity content functions, chosen by kind, with the stored activity and search
 * term.
 */
package unnamed;

import com.solvonix.nzb360.ImdbShareViaActivity;

public final class ShareCallback implements Function2 {
  public final byte kind;

  public final ImdbShareViaActivity activity;

  public final String searchTerm;

  public ShareCallback(ImdbShareViaActivity activity, String searchTerm, byte kind) {
    this.kind = (byte)kind;
    this.activity = activity;
    this.searchTerm = searchTerm;
  }

  public Object invoke(Object o, Object o2) {
    Composer composer = (Composer) o;
    // The flags are unboxed, so a null second argument throws NullPointerException.
    int changed = (Integer) o2;
    switch (this.kind) {
      case 0:
        return ImdbShareViaActivity.screenContent(this.activity, this.searchTerm, composer, changed);

      case 1:
        return ImdbShareViaActivity.shareDialogContent(this.activity, this.searchTerm, composer, changed);

      case 2:
        return ImdbShareViaActivity.searchContent(this.activity, this.searchTerm, composer, changed);
    }

    // Kind 3 and any unlisted value end here.
    return ImdbShareViaActivity.resultContent(this.activity, this.searchTerm, composer, changed);
  }

  /**
   * Same fields, with search term and activity swapped in the parameter list.
   */
  public ShareCallback(String searchTerm, ImdbShareViaActivity activity, byte kind) {
    this.kind = kind;
    this.searchTerm = searchTerm;
    this.activity = activity;
  }
}
