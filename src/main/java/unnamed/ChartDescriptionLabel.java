/*
 * Chart component holding a description label text with a fixed default string and a text size of
 * 8 dp converted to pixels.
 */
package unnamed;

import android.graphics.Paint;

public final class ChartDescriptionLabel extends ComponentBase {
   public String descriptionLabel = "Description Label";

   public ChartDescriptionLabel() {
      Paint.Align align = Paint.Align.RIGHT;
      this.textSize = Utils.dpToPx(8.0F);
   }
}
