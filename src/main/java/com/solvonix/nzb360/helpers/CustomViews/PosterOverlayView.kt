/*
 * Transparent overlay that shows a current index and a total size as text, using views inflated
 * into itself.
 */
package com.solvonix.nzb360.helpers.CustomViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.solvonix.nzb360.databinding.ViewPosterOverlayBinding

class PosterOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this view as parent attaches the inflated views to it during construction.
     */
    private var _binding = ViewPosterOverlayBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * With no arguments it shows 0 of 1; numbers are shown as given.
     */
    fun update(index: Int = 0, size: Int = 1) {
        _binding.posterOverlayCurrentIndexText.text = index.toString()
        _binding.posterOverlaySizeText.text = size.toString()
    }
}
