/*
 * Shows, in a bottom sheet, which services offer one title for streaming or for rent/buy in a
 * chosen region, and lets the user switch that region. The fragment gets its provider results,
 * header text, year, poster and a callback through newInstance. It builds a per-region service
 * count list from two string arrays and then hosts a Compose tree. The selected region starts from
 * GlobalSettings.DASHBOARD_COUNTRY_CODE and drives TRAKTHelpers.SplitWatchProviders. A picker
 * choice writes the code to shared preferences and the global setting, then calls onRegionChanged.
 * WatchProviderSheet lays out the header, RegionPicker and two ProviderSection grids of
 * ProviderTile items, and all tiles share one link-opening click handler.
 */
package com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.LocalMall
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.solvonix.nzb360.commoncomposeviews.BottomSheetHandle
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider
import com.solvonix.nzb360.ui.theme.NzB360Typography

/**
 * Its fields are plain properties assigned by newInstance before the sheet is shown; they are not
 * written to any Bundle, so they exist only for this instance.
 */
class WatchProviderBottomSheetFragment : SuperBottomSheetFragment() {
    /**
     * Passed unchanged to TRAKTHelpers.SplitWatchProviders, once for every region code and again
     * for the selected one.
     */
    var watchProviders: WatchProvidersResults? = null
    var title: String? = null
    /**
     * Shown in the header only when greater than zero, so 0 means no year.
     */
    var year: Int = 0
    var posterUrl: String? = null
    /**
     * Called only after a region different from the current one has been stored.
     */
    var onRegionChanged: () -> Unit = {}

    /**
     * Returns false here because onStart sets the status bar itself.
     */
    override fun tintStatusBar(): Boolean = false

    override fun getBackgroundColor(): Int =
        0xFF292B33.toInt()
    /**
     * 240 dp converted to pixels for the current display.
     */
    override fun getPeekHeight(): Int =
        Helpers.ConvertDPtoPx(240, requireContext())

    companion object {
        // JvmStatic exposes this to Java callers; the defaults let callers pass only the provider
        // results.
        @JvmStatic
        fun newInstance(
            watchProviders: WatchProvidersResults?,
            title: String? = null,
            year: Int = 0,
            posterUrl: String? = null,
            onRegionChanged: () -> Unit = {},
        ): WatchProviderBottomSheetFragment {
            // The fields are set directly on the new instance, which is why onCreateView dismisses
            // a recreated sheet.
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
        // The view returned by super is not used; the ComposeView built below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // A sheet the system recreates has lost the fields newInstance set (the callback can't be
        // saved), so it closes instead of showing no providers.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        // Captured once so that the region list and the composable read the same value.
        val allProviders = watchProviders

        // codes and names are parallel arrays matched by index; a code with no name at its index
        // shows the code itself.
        val codes = resources.getStringArray(R.array.country_code_values)
        val names = resources.getStringArray(R.array.country_code_entries)
        // Each region counts its distinct providers across streaming and rent/buy offers
        val regions = codes.mapIndexed { index, code ->
            val split = TRAKTHelpers.SplitWatchProviders(allProviders, code)
            // An entry such as "XX / Name" yields "Name"; an entry without " / " is kept whole by
            // substringAfter.
            val countryName = names.getOrNull(index)?.substringAfter(" / ") ?: code
            // A service that both streams and rents counts once; streaming [A, B] with rent/buy
            // [B, C] gives 3.
            val combined = (split.streaming + split.rentBuy).distinctBy { it.providerName }
            WatchRegion(code, countryName, combined.size)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // The selection lives only in composition state; it falls back to "US" when the
                // global setting is null.
                var selectedCountry by remember { mutableStateOf(GlobalSettings.DASHBOARD_COUNTRY_CODE ?: "US") }
                // The split is recomputed only when selectedCountry changes, not on every
                // recomposition.
                val split = remember(selectedCountry) {
                    TRAKTHelpers.SplitWatchProviders(allProviders, selectedCountry)
                }

                // The header text comes from title, the number from year and the poster from
                // posterUrl.
                WatchProviderSheet(
                    providers = split.streaming,
                    rentProviders = split.rentBuy,
                    count = title,
                    serviceTotal = year,
                    logo = posterUrl,
                    regions = regions,
                    currentRegionCode = selectedCountry,
                    onClick = split.link?.takeIf { it.isNotBlank() }?.let { link ->
                        { startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link))) }
                    },
                    onRegionSelected = { code ->
                        if (code != selectedCountry) {
                            // Order matters: preferences, then the global setting, then local
                            // state, then the callback, so onRegionChanged sees the new code
                            // everywhere.
                            ServerManager.GetCurrentSharedPreferences(requireContext()).edit {
                                putString("country_code", code)
                            }
                            GlobalSettings.DASHBOARD_COUNTRY_CODE = code
                            // This change triggers the remembered split above to recompute for the
                            // new region.
                            selectedCountry = code
                            onRegionChanged()
                        }
                    },
                )
            }
        }
    }

    /**
     * The bottom sheet behavior and the dialog window exist by this point.
     */
    override fun onStart() {
        super.onStart()
        // With skipCollapsed set, dragging down hides the sheet instead of stopping at the peek
        // height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The window is null when there is no dialog; the status bar becomes transparent with
        // light icons for the dark sheet.
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        }
    }
}

/**
 * These colours and sizes are used only within this file.
 */
private val WatchAccent = Color(0xFFA996FF)
private val JustWatchYellow = Color(0xFFFBC500)
private val TileLabelColor = Color(0xFFC9CADA)
private val RegionButtonColor = Color(0xFF33354A)
private val DividerColor = Color(0xFF3A3C4E)
/**
 * TileMinWidth and TileSpacing set the column count in ProviderSection; LogoSize caps the logo in
 * each tile.
 */
private val TileMinWidth = 72.dp
private val TileSpacing = 10.dp
private val LogoSize = 64.dp


/**
 * Holds no selection state; the caller owns the current region and reacts to onRegionSelected.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun WatchProviderSheet(
    providers: List<WatchProvider>,
    rentProviders: List<WatchProvider>,
    count: String?,
    serviceTotal: Int,
    logo: String?,
    regions: List<WatchRegion>,
    currentRegionCode: String,
    onClick: (() -> Unit)?,
    onRegionSelected: (code: String) -> Unit,
) {
    // If the current code is not in regions, the header and empty messages show the raw code.
    val region = regions.firstOrNull { it.code == currentRegionCode }
    val regionName = region?.name ?: currentRegionCode
    // Number of distinct services across streaming and rent/buy
    val totalProviders = remember(providers, rentProviders) {
        (providers + rentProviders).distinctBy { it.providerName }.size
    }
    // For example, year 2019 with 3 services gives "2019 · 3 services"; year 0 with 1 service
    // gives "1 service".
    val serviceText = buildList {
        if(serviceTotal > 0) add(serviceTotal.toString())
        add(if(totalProviders == 1) "1 service" else "$totalProviders services")
    }.joinToString(" · ")

    // The whole sheet scrolls as one column, so both grids are fully composed rather than lazily.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(NColor.CardColor)
        .verticalScroll(rememberScrollState())
        .padding(bottom = 24.dp)) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 8.dp),
            contentAlignment = Alignment.Center) {
            BottomSheetHandle(Modifier)
        }
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)) {
            // Without a non-blank poster URL the image is left out and the text column starts at
            // the edge.
            if(!logo.isNullOrBlank()) {
                GlideImage(
                    model = logo,
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp, 72.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(NColor.CardColorBright),
                    contentScale = ContentScale.Crop,
                    transition = CrossFade
                )
            }
            // weight(1f) gives the text column the width left between the poster and the region
            // picker.
            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text("WHERE TO WATCH", color = WatchAccent,
                    style = NzB360Typography.bodySmall.copy(fontWeight = FontWeight.Bold, letterSpacing = 0.8.sp))
                // The title line is skipped when null or blank.
                if(!count.isNullOrBlank()) {
                    Text(
                        text = count,
                        color = Color.White,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = NzB360Typography.titleSmall.copy(fontSize = 17.tdp)
                    )
                }
                Text(text = serviceText,
                    color = NColor.CardTextColorBright,
                    style = NzB360Typography.bodySmall)
            }

            // The button shows the code and the current region name is passed for accessibility;
            // the picker reports choices back through onRegionSelected.
            RegionPicker(regions = regions, currentCode = currentRegionCode, currentName = regionName,
                onSelect = onRegionSelected)
        }

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(DividerColor))

        // Both sections receive the same onClick, so streaming and rent/buy tiles open the same
        // link.
        ProviderSection(
            title = "Stream",
            icon = Icons.Outlined.PlayCircle,
            providers = providers,
            emptyMessage = "Not streaming on any services in $regionName.",
            onClick = onClick,
            modifier = Modifier.padding(top = 18.dp))
        ProviderSection(title = "Rent or buy",
            icon = Icons.Outlined.LocalMall,
            providers = rentProviders,
            emptyMessage = "Not available to rent or buy in $regionName.",
            onClick = onClick,
            modifier = Modifier.padding(top = 22.dp))

        // Attribution line with the source name in bold yellow.
        Text(
            text = buildAnnotatedString {
                append("Powered by ")
                withStyle(SpanStyle(color = JustWatchYellow, fontWeight = FontWeight.Bold)) {
                    append("JustWatch")
                }
            },
            modifier = Modifier.padding(start = 20.dp, top = 28.dp, end = 20.dp),
            color = NColor.CardTextColorBright,
            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp)
        )
    }
}

/**
 * Shows a titled block that holds either the empty message or a grid of equal-width tiles.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ProviderSection(title: String,
                            icon: ImageVector,
                            providers: List<WatchProvider>,
                            emptyMessage: String,
                            onClick: (() -> Unit)?,
                            modifier: Modifier = Modifier,) {
    Column(modifier.fillMaxWidth().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, null,
                modifier = Modifier.size(16.dp),
                tint = TileLabelColor)
            Text(text = title, color = Color.White,
                style = NzB360Typography.bodyMedium.copy(fontWeight = FontWeight.Bold))
        }
        // An empty list shows the message instead of a grid.
        if(providers.isEmpty()) {
            Text(
                text = emptyMessage,
                color = NColor.CardTextColorBright,
                style = NzB360Typography.bodySmall
            )
        } else {
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // At least four columns; tiles stretch to fill the remaining width
                val cols = ((maxWidth + TileSpacing) / (TileMinWidth + TileSpacing))
                    .toInt().coerceAtLeast(4)
                // At 360 dp: (360 + 10) / (72 + 10) = 4.5 rounds down to 4 columns of (360 − 30) /
                // 4 = 82.5 dp; at 280 dp, 3 is raised to 4 columns of 62.5 dp.
                val itemWidth = (maxWidth - TileSpacing * (cols - 1)) / cols
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(TileSpacing),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    maxItemsInEachRow = cols
                ) {
                    providers.forEach { provider ->
                        ProviderTile(
                            provider = provider,
                            width = itemWidth,
                            onClick = onClick
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ProviderTile(
    provider: WatchProvider,
    width: Dp,
    onClick: (() -> Unit)?,
) {
    // A null name gives an empty label and the click label "Open ".
    val name = provider.providerName ?: ""
    // The clip comes before clickable so the press ripple follows the rounded corners; with no
    // onClick the tile is not clickable.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .width(width)
            .clip(RoundedCornerShape(12.dp))
            .then(if(onClick != null) Modifier.clickable(onClickLabel = "Open $name", role = Role.Button,
                onClick = onClick) else Modifier)
    ) {
        // The image model joins a fixed base with provider.logoPath; coerceAtMost keeps a 64 dp
        // logo inside narrow tiles, so a 62.5 dp tile gets a 62.5 dp logo.
        GlideImage(
            model = "https://image.tmdb.org/t/p/original" + provider.logoPath,
            contentDescription = null,
            modifier = Modifier
                .size(LogoSize.coerceAtMost(width))
                .clip(RoundedCornerShape(16.dp))
                .background(NColor.CardColorBright),
            contentScale = ContentScale.Crop,
            transition = CrossFade
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Long names wrap to at most two centred lines and are then ellipsized.
        Text(
            text = name,
            color = TileLabelColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold,
                lineHeight = 13.tdp)
        )
    }
}

/**
 * Shows a button with the current code that opens a scrollable menu of all regions and reports the
 * chosen code through onSelect.
 */
@Composable
private fun RegionPicker(
    regions: List<WatchRegion>,
    currentCode: String,
    currentName: String,
    onSelect: (code: String) -> Unit,

) {
    var menuExpanded by remember { mutableStateOf(false) }
    // Shared with the DropdownMenu so the effect below can position its list.
    val menuScroll = rememberScrollState()
    // Each menu row is taken to be 48 dp tall when computing the scroll target.
    val itemHeightPx = with(LocalDensity.current) { 48.dp.roundToPx() }

    // Scroll the opened menu so the current region is visible, two rows below the top
    LaunchedEffect(menuExpanded) {
        // The effect reruns on each open and close; only the open case scrolls.
        if(menuExpanded) {
            // An unknown current code falls back to the first row.
            val currentIndex = regions.indexOfFirst { it.code == currentCode }.takeIf { it >= 0 } ?: 0
            // At index 10 with 126 px rows (48 dp at density 2.625) the target is 8 × 126 = 1008
            // px; indexes 0 to 2 give 0.
            val target = ((currentIndex - 2).coerceAtLeast(0)) * itemHeightPx
            // Scrolling by the difference from the current position reaches the absolute target.
            menuScroll.scrollBy((target - menuScroll.value).toFloat())
        }
    }
    // The Box anchors the DropdownMenu to the button.
    Box {
        // The visible text is only the code, so semantics gives screen readers the full region
        // name.
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            modifier = Modifier
                .height(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(RegionButtonColor)
                .clickable(onClickLabel = "Change region", role = Role.Button) { menuExpanded = true }
                .semantics { contentDescription = "Region: $currentName" }
                .padding(start = 10.dp, end = 8.dp)) {
            Icon(Icons.Outlined.Public, null,
                modifier = Modifier.padding(end = 4.dp).size(16.dp),
                tint = Color.White)
            Text(text = currentCode,
                color = Color.White,
                style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Bold))
            Icon(Icons.Default.ArrowDropDown, null,
                modifier = Modifier.size(18.dp),
                tint = Color.White)
        }
        // The height cap makes long region lists scroll within menuScroll.
        DropdownMenu(expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
            modifier = Modifier
                .heightIn(max = 400.dp)
                .widthIn(min = 240.dp),
            scrollState = menuScroll,
            shape = RoundedCornerShape(12.dp),
            containerColor = NColor.CascadeMenuBgColor) {
            // The current region is shown in the accent colour in both its code and name.
            regions.forEach { reg ->
                val isSelected = reg.code == currentCode
                // onClick closes the menu before reporting the code; the check icon is always laid
                // out but transparent when unselected, so every row keeps the same width.
                DropdownMenuItem(text = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = reg.code,
                            modifier = Modifier.width(34.dp),
                            color = if(isSelected) WatchAccent else Color.White,
                            style = NzB360Typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                        )
                        Text(
                            text = reg.name,
                            color = if(isSelected) WatchAccent else Color.White,
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = NzB360Typography.bodyMedium
                        )
                        // A count of zero shows a dash instead of 0.
                        Text(
                            text = reg.serviceCount.takeIf { it > 0 }?.toString() ?: "–",
                            modifier = Modifier.padding(start = 12.dp),
                            color = NColor.CardTextColorBright,
                            style = NzB360Typography.bodySmall
                        )
                    }
                }, onClick = {
                    menuExpanded = false
                    onSelect(reg.code)
                }, trailingIcon = {
                    Icon(Icons.Default.Check,
                        contentDescription = if(isSelected) "Selected" else null,
                        tint = if(isSelected) WatchAccent else Color.Transparent,
                        modifier = Modifier.size(18.dp))
                })
            }
        }
    }
}
