// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served by the registry): only the members this app calls.
package com.stfalcon.imageviewer.viewer.view

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import kotlin.math.abs

/**
 * The gallery: a black pager of full-screen images with the overlay view on top. A vertical
 * swipe of a quarter of the height closes it.
 */
class ImageViewerView<T>(context: Context, private val data: BuilderData<T>) : FrameLayout(context) {

    private val pager = ViewPager(context)
    private var downY = 0f
    private var downX = 0f
    var onDismiss: (() -> Unit)? = null

    val currentPosition: Int
        get() = pager.currentItem

    init {
        setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = data.images.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Each page is a plain ImageView scaled to fit, so images cannot be zoomed in this
                // stub, unlike StfalconImageViewer, whose pages support pinch-to-zoom.
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                data.imageLoader.loadImage(image, data.images[position])
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                data.imageChangeListener?.invoke(position)
            }
        })
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        data.overlayView?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (data.startPosition in data.images.indices) pager.setCurrentItem(data.startPosition, false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - downY
                if (abs(dy) > abs(ev.rawX - downX) * 2 && abs(dy) > 24 * resources.displayMetrics.density) return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                pager.translationY = event.rawY - downY
                pager.alpha = 1f - minOf(1f, abs(pager.translationY) / height.coerceAtLeast(1))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (abs(pager.translationY) > height / 4f) {
                    onDismiss?.invoke()
                } else {
                    pager.animate().translationY(0f).alpha(1f).setDuration(200).start()
                }
            }
        }
        return true
    }
}
