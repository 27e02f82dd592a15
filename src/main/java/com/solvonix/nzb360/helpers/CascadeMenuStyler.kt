package com.solvonix.nzb360.helpers

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.solvonix.nzb360.R
import me.saket.cascade.CascadePopupMenu

/**
 * The look of the app's cascade popup menus: a rounded card in the app's card colour, white item
 * and header text.
 */
fun cascadeMenuStyler(context: Context): CascadePopupMenu.Styler {
    val cardColor = ContextCompat.getColor(context, R.color.newCardColor)
    val textColor = ContextCompat.getColor(context, R.color.white)
    val radius = Helpers.ConvertDPtoPx(12, context).toFloat()
    return CascadePopupMenu.Styler(
        {
            GradientDrawable().apply {
                setColor(cardColor)
                cornerRadius = radius
            }
        },
        { header -> header.titleView.setTextColor(textColor) },
        { item -> item.titleView.setTextColor(textColor) },
    )
}
