/*
 * Shows a URL in a WebView inside a bottom sheet, with back, forward, reload and close buttons and
 * a header that switches the sheet between collapsed and expanded. newInstance sets the URL and
 * the close flag. onStart then configures the WebView, loads urlToLoad, wires the buttons and
 * registers a sheet callback, which onStop removes. The WebView client and the dialog key listener
 * keep the back and forward buttons in step with the WebView history through updateButtons. The
 * sheet callback recomputes the top padding while the sheet moves under the status bar; binding is
 * only usable after onCreateView.
 */
package com.solvonix.nzb360.fragments

import android.content.DialogInterface
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.WebviewBottomsheetLayoutBinding
import com.solvonix.nzb360.helpers.Helpers
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

class BottomSheetWebView : SuperBottomSheetFragment() {
    lateinit var binding: WebviewBottomsheetLayoutBinding
    /**
     * Read in onStart, so it must be set before the sheet is shown, normally through newInstance.
     */
    var urlToLoad: String = ""
    /**
     * When true, Close finishes the hosting activity after dismissing the sheet.
     */
    var closeActivity: Boolean = false
    /**
     * In dp: getPeekHeight converts it each time it is asked, and the default is 530.
     */
    var customPeekHeight: Int = BottomSheetWebView.Companion.PEEK_HEIGHT

    /**
     * Called by MyWebViewClient after each link and each finished page, so it relies on binding
     * already being inflated.
     */
    fun updateButtons() {
        if (this.binding.webview.canGoBack()) {
            this.binding.backButton.setEnabled(true)
            this.binding.backButton.setAlpha(BottomSheetWebView.Companion.BUTTON_ALPHA_ENABLED)
        } else {
            this.binding.backButton.setEnabled(false)
            this.binding.backButton.setAlpha(BottomSheetWebView.Companion.BUTTON_ALPHA_DISABLED)
        }

        if (this.binding.webview.canGoForward()) {
            this.binding.forwardButton.setEnabled(true)
            this.binding.forwardButton.setAlpha(BottomSheetWebView.Companion.BUTTON_ALPHA_ENABLED)
        } else {
            this.binding.forwardButton.setEnabled(false)
            this.binding.forwardButton.setAlpha(BottomSheetWebView.Companion.BUTTON_ALPHA_DISABLED)
        }
    }

    private fun Close() {
        // Returns without doing anything when the fragment is detached, has no host or is not
        // visible, so dismiss only runs on a sheet that is showing.
        if (!isAdded() || host == null || !isVisible()) {
            return
        }
        // Any exception from dismiss or finish is caught and dropped.
        try {
            dismiss()


            if (closeActivity) {
                val activity = getActivity()
                if (activity != null) {
                    getActivity()!!.finish()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only the collapsed and expanded states are switched; in any other state, such as dragging or
     * settling, a tap does nothing.
     */
    private fun toggleSheetState() {
        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            setState(BottomSheetBehavior.STATE_EXPANDED)
        } else if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    private fun onForwardClick() {
        binding.webview.goForward()
    }

    private fun onCloseClick() {
        Close()
    }

    private fun onBackClick() {
        binding.webview.goBack()
    }

    private fun onReloadClick() {
        binding.webview.reload()
    }

    private fun onCloseTwoClick() {
        Close()
    }

    private class MyWebViewClient(var bottomSheetWebView: BottomSheetWebView) : WebViewClient() {
        /**
         * Every link loads in this same WebView, and returning true stops the system from also
         * handling it. The buttons are refreshed here and again in onPageFinished once the page is
         * done.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            bottomSheetWebView.updateButtons()
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            bottomSheetWebView.updateButtons()
            // Writes cookies the page set to persistent storage, so they are kept after the sheet
            // closes.
            CookieManager.getInstance().flush()
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
        }
    }

    private fun setupWebView() {
        // Only ACTION_DOWN turns sheet dragging off. Every later event, including moves, and a
        // null event turn it back on. Returning false lets the WebView still receive the event for
        // its own scrolling and taps.
        binding.webview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                    behavior.setDraggable(false)
                } else {
                    behavior.setDraggable(true)
                }
                return false
            }
        })
    }

    private fun updateStatusBarPadding(sheet: View) {
        // Pad the content's top by the part of the status bar the sheet overlaps.
        val hostView = activity?.window?.decorView ?: sheet
        val insets = ViewCompat.getRootWindowInsets(hostView)
        val statusBarTop = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        // Subtract the sheet's top edge so padding only matches the uncovered portion
        val location = IntArray(2)
        sheet.getLocationOnScreen(location)
        // Example: with a 24 px status bar, a sheet top at y=10 gives 14, a top at y=0 gives 24,
        // y=300 gives -276 clamped to 0, and y=-5 gives 29 clamped to 24.
        val desiredPadding = (statusBarTop - location[1]).coerceIn(0, statusBarTop)
        // This runs on every slide frame, so the padding is only reset when it changes, which
        // avoids needless layout passes.
        if (binding.root.paddingTop != desiredPadding) {
            binding.root.setPadding(
                binding.root.paddingLeft,
                desiredPadding,
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
        }
    }

    override fun getPeekHeight(): Int {
        return Helpers.ConvertDPtoPx(this.customPeekHeight, requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedBundleState: Bundle?): View {
        super.onCreateView(inflater, parent, savedBundleState)
        // The result of super.onCreateView is discarded. attachToParent is false because the
        // returned root is added to the container by the fragment framework.
        this.binding = WebviewBottomsheetLayoutBinding.inflate(inflater, parent, false)

        return binding.root
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
    }

    override fun onResume() {
        super.onResume()
        // Set again on each resume. Releasing Back steps back in the WebView history while there
        // is any. Otherwise false is returned so the dialog handles the key itself.
        getDialog()?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    if (binding.webview.canGoBack()) {
                        binding.webview.goBack()
                        return true
                    }
                }
                return false
            }
        })
    }

    // BottomSheetBehavior.BottomSheetCallback for status bar handling
    private val statusBarCallback = object : com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            updateStatusBarPadding(bottomSheet)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            updateStatusBarPadding(bottomSheet)
        }
    }

    override fun onStart() {
        super.onStart()
        setupWebView()
        binding.webview.setWebViewClient(MyWebViewClient(this))
        binding.webview.setBackgroundColor(resources.getColor(R.color.transparent))
        binding.webview.getSettings().setJavaScriptEnabled(true)
        binding.webview.getSettings().setSupportZoom(true)
        // Initial scale 1 works with the wide viewport and with overview mode off to set the first
        // zoom level. Pinch zoom stays on while its on-screen buttons are hidden.
        binding.webview.setInitialScale(1)
        binding.webview.getSettings().setUseWideViewPort(true)
        binding.webview.getSettings().setBuiltInZoomControls(true)
        binding.webview.getSettings().setDisplayZoomControls(false)
        binding.webview.getSettings().setLoadWithOverviewMode(false)
        binding.webview.setHorizontalScrollBarEnabled(false)
        binding.webview.setVerticalScrollBarEnabled(false)
        binding.webview.getSettings().setDomStorageEnabled(true)
        // onStart runs on every restart of the fragment, so urlToLoad is loaded again each time
        // and replaces whatever page was showing.
        binding.webview.loadUrl(urlToLoad)

        binding.closebutton.setOnClickListener { v: View? -> onCloseClick() }
        binding.closebuttonTwo.setOnClickListener { v: View? -> onCloseTwoClick() }
        binding.refreshButton.setOnClickListener { v: View? -> onReloadClick() }
        binding.backButton.setOnClickListener { v: View? -> onBackClick() }
        binding.forwardButton.setOnClickListener { v: View? -> onForwardClick() }
        binding.topportion.setOnClickListener { v: View? -> toggleSheetState() }

        // Reapply status bar padding as the sheet slides or changes state
        behavior.addBottomSheetCallback(statusBarCallback)
    }

    override fun onStop() {
        super.onStop()
        // Paired with the addition in onStart, so a restart does not leave two callbacks
        // registered.
        behavior.removeBottomSheetCallback(statusBarCallback)
    }

    companion object {
        private const val PEEK_HEIGHT = 530
        private val BUTTON_ALPHA_ENABLED = 1.0f
        private val BUTTON_ALPHA_DISABLED = 0.4f

        @JvmStatic
        fun newInstance(closeActivity: Boolean = false, urlToLoad: String): BottomSheetWebView {
            val fragment = BottomSheetWebView()
            fragment.closeActivity = closeActivity
            fragment.urlToLoad = urlToLoad
            return fragment
        }
    }
}
