package com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.edit
import androidx.core.view.WindowInsetsControllerCompat
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.trakt.TRAKTHelpers
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ListReader

/**
 * Bottom sheet listing where a title can be watched, per region, with a picker that also changes
 * the saved dashboard country.
 */
class WatchProviderBottomSheetFragment : BottomSheetDialogFragment() {
    var watchProviders: WatchProvidersResults? = null
    var title: String? = null
    var year: Int = 0
    var posterUrl: String? = null
    var onRegionChanged: () -> Unit = {}

    /**
     * onStart styles the status bar itself.
     */
    override fun tintStatusBar(): Boolean = false

    override val backgroundColor: Int
        get() = 0xFF292B33.toInt()
    override val peekHeight: Int
        get() = Helpers.ConvertDPtoPx(240, requireContext())

    companion object {
        @JvmStatic
        fun newInstance(
            watchProviders: WatchProvidersResults?,
            title: String? = null,
            year: Int = 0,
            posterUrl: String? = null,
            onRegionChanged: () -> Unit = {},
        ): WatchProviderBottomSheetFragment {
            return WatchProviderBottomSheetFragment().apply {
                this.watchProviders = watchProviders
                this.title = title
                this.year = year
                this.posterUrl = posterUrl
                this.onRegionChanged = onRegionChanged
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val allProviders = watchProviders

        val codes = resources.getStringArray(R.array.country_code_values)
        val names = resources.getStringArray(R.array.country_code_entries)
        // Each region counts its distinct providers across streaming and rent/buy offers
        val regions = codes.mapIndexed { index, code ->
            val split = TRAKTHelpers.SplitWatchProviders(allProviders, code)
            // Codes and names are matched by index, and the code stands in when no name exists.
            // Only the text after " / " is kept, or the whole entry if there is no separator.
            val countryName = names.getOrNull(index)?.substringAfter(" / ") ?: code
            // A provider offered both ways counts once. For example, streaming {A, B} and rent/buy
            // {B, C} count as 3.
            val combined = (split.streaming + split.rentBuy).distinctBy { it.providerName }
            WatchRegion(code, countryName, combined.size)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // Falls back to "US" when no country is set.
                var selectedCountry by remember { mutableStateOf(GlobalSettings.DASHBOARD_COUNTRY_CODE ?: "US") }
                // The split is recomputed only when the selected country changes.
                val split = remember(selectedCountry) {
                    TRAKTHelpers.SplitWatchProviders(allProviders, selectedCountry)
                }

                WatchProviderSheet(
                    streamingServices = split.streaming,
                    rentBuyServices = split.rentBuy,
                    movieTitle = title,
                    year = year,
                    posterUrl = posterUrl,
                    regions = regions,
                    selectedCountry = selectedCountry,
                    onJustWatchClick = split.link?.takeIf { it.isNotBlank() }?.let { link ->
                        { ListReader.getInstance().openUri(requireContext(), Uri.parse(link)) }
                    },
                    onCountrySelected = { code ->
                        if (code != selectedCountry) {
                            // Only reached for a different code. The order is preference, then
                            // global, then state, then callback, so onRegionChanged already sees
                            // the new country.
                            ServerManager.GetCurrentSharedPreferences(requireContext()).edit {
                                putString("country_code", code)
                            }
                            GlobalSettings.DASHBOARD_COUNTRY_CODE = code
                            selectedCountry = code
                            onRegionChanged()
                        }
                    },
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        behavior.b0 = true
        behavior.V(3)

        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            // Light icons stay readable over the dark sheet background.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        }
    }
}
