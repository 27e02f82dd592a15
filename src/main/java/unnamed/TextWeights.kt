// text's FontWeight constants under the holder names R8 kept (the Trakt movie detail's labels).
package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift

object TextWeight {
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
}

object Weight {
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
}

/** text's BaselineShift by its multiplier, boxed for Java (the constructor Java can't call). */
object TextShift {
    @JvmStatic @JvmName("of") fun of(multiplier: Float): BaselineShift? = BaselineShift(multiplier)
}
