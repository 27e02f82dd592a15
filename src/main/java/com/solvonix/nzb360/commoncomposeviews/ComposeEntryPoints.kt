package com.solvonix.nzb360.commoncomposeviews

import android.accounts.Account
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.R

// The Kotlin screens call these composables by name; their bodies stand in the Java facades of
// this package (BottomSheetHandleKt, BottomTabBarKt, …), which take the composer as Java does.
// The defaults are the ones those bodies apply; the parameter names are the ones the Kotlin callers use.

// A text size given in dp: it follows the screen density but not the user's font scale.
val Int.tdp: TextUnit
    @Composable get() = with(LocalDensity.current) { this@tdp.dp.toSp() }

val Double.tdp: TextUnit
    @Composable get() = with(LocalDensity.current) { this@tdp.dp.toSp() }

@Composable
fun BottomSheetHandle(modifier: Modifier = Modifier) =
    BottomSheetHandleKt.BottomSheetHandle(modifier, currentComposer, 0)

@Composable
fun Dashboard2CardHeader(
    isLoading: Boolean = false,
    title: String,
    subtitle: String,
    icon: ImageVector? = null,
    painter: Painter? = null,
    accentColor: Color = NColor.SABnzbd_Color,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) = CommonComposablesKt.Dashboard2CardHeader_1YH7lEI(
    isLoading, title, subtitle, icon, painter, accentColor.value.toLong(), onClick, onLongClick,
    currentComposer, 0, 0,
)

@Composable
fun BottomTabBar(
    selectedIndex: Int,
    list: List<TabBarItem>,
    accentColor: Color = NColor.OverseerrColor,
    secondaryColor: Color = Color.White,
    backgroundColor: Color = colorResource(R.color.newCardColor),
    onTabSelected: (Int) -> Unit,
) = BottomTabBarKt.BottomTabBar_HeMV0OM(
    selectedIndex, list, accentColor.value.toLong(), secondaryColor.value.toLong(), backgroundColor.value.toLong(),
    onTabSelected, currentComposer, 0, 0,
)

@Composable
fun NoConnectionLayout(
    isNoApiKey: Boolean = true,
    topPadding: Dp = 0.dp,
    connectionIconColor: Color = NColor.UnraidColorAccent,
    connectionIconBgColor: Color = Color.White,
    onRetryClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
) = NoConnectionLayoutKt.NoConnectionLayout_Wdrqv20(
    isNoApiKey, topPadding.value, connectionIconColor.value.toLong(), connectionIconBgColor.value.toLong(),
    onRetryClick, onSettingsClick, currentComposer, 0, 0,
)

private val EmptyFooter: @Composable () -> Unit = {}

// The composable lambdas go to the Java body as the functions they compile to (content, composer,
// changed flags).
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> PullToRefreshLazyColumn(
    modifier: Modifier = Modifier,
    items: List<T>,
    key: (T) -> Any,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    itemContent: @Composable (T) -> Unit,
    footer: (@Composable () -> Unit)? = null,
    itemSpacing: Dp = 8.dp,
    listState: LazyListState = rememberLazyListState(),
    endOfListPadding: Dp = 80.dp,
) = PullToRefreshLazyColumnKt.PullToRefreshLazyColumn_2Ea8Huw(
    modifier, items, key, onRefresh, isRefreshing, itemContent as Function3<T, Composer, Int, Unit>,
    (footer ?: EmptyFooter) as Function2<Composer, Int, Unit>, itemSpacing.value, listState,
    endOfListPadding.value, currentComposer, 0, 0,
)

@Composable
fun GoogleAccountPickerDialog(
    onAccountSelected: (Account) -> Unit,
    onDismiss: () -> Unit,
    title: String = "Choose Your Google Account",
    descriptionText: String = "Please select the Google account you would like to link your credits to.",
    showPrivacyLink: Boolean = true,
    viewAccountsText: String = "View Accounts",
    cancelText: String = "Cancel",
) = GoogleAccountPickerDialogKt.GoogleAccountPickerDialog(
    onAccountSelected, onDismiss, title, descriptionText, showPrivacyLink, viewAccountsText, cancelText, currentComposer, 0, 0,
)
