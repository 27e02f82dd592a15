package com.solvonix.nzb360.dashboard2.composables.cards

import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.EditOption
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem

/*
 * Kotlin entries to the cards compiled as Java (the *CardKt classes). Each passes its arguments in
 * the Java function's order, with the Composer in use, no change flags (every argument is compared)
 * and no omitted arguments. A colour goes over as its packed value, as Compose passes it.
 */

/**
 * A row of media posters under a header. onRowPositioned/onThresholdReached are the row's gesture
 * hooks (the row's bounds; the edge reached, 0 start, 1 end), onViewAll the header tap and the row's
 * view-all tile, onRetry the error layout's button, onServiceSettings the disabled layout's.
 */
@Composable
fun BaseTMDBCard(
    card: DashboardCard?,
    title: String,
    subtitle: String,
    icon: ImageVector? = null,
    painter: Painter? = null,
    tint: Color,
    isEditMode: Boolean,
    onItemClick: (MediaPosterItem) -> Unit,
    onRowPositioned: (Rect) -> Unit,
    onThresholdReached: (Int) -> Unit,
    onEdit: (EditOption) -> Unit,
    onServiceSettings: (CardType?) -> Unit,
    onViewAll: () -> Unit,
    onRetry: () -> Unit,
    onHeaderLongClick: () -> Unit,
) = BaseTMDBCardKt.BaseTMDBCard_WiQJ_vM(
    card, title, subtitle, icon, painter, tint.value.toLong(), isEditMode, onItemClick, onRowPositioned,
    onThresholdReached, onEdit, onServiceSettings, onViewAll, onRetry, onHeaderLongClick,
    currentComposer, 0, 0, 0,
)

/** Docker containers of the Unraid server, each with start/stop and update actions. */
@Composable
fun DockerContainersCard(
    card: DashboardCard?,
    isEditMode: Boolean,
    onEdit: (EditOption) -> Unit,
    onServiceSettings: (CardType) -> Unit,
    onHeaderClick: () -> Unit,
    onToggleContainer: (String, Boolean) -> Unit,
    onUpdateContainer: (String) -> Unit,
    onUpdateAll: () -> Unit,
    onHeaderLongClick: () -> Unit,
    onUnlock: () -> Unit,
) = DockerContainersCardKt.DockerContainersCard(
    card, isEditMode, onEdit, onServiceSettings, onHeaderClick, onToggleContainer, onUpdateContainer,
    onUpdateAll, onHeaderLongClick, onUnlock, currentComposer, 0, 0,
)

/** The download history chart; onClick is a tap on the card. */
@Composable
fun DownloadHistoryCard(
    card: DashboardCard?,
    isEditMode: Boolean,
    onEdit: (EditOption) -> Unit,
    onServiceSettings: (CardType) -> Unit,
    onClick: () -> Unit,
) = DownloadHistoryCardKt.DownloadHistoryCard(card, isEditMode, onEdit, onServiceSettings, onClick, currentComposer, 0, 0)

/** The welcome card; onEvent receives what the card asks the screen to do. */
@Composable
fun IntroToNzb360Card(
    card: DashboardCard?,
    isEditMode: Boolean,
    onEdit: (EditOption) -> Unit,
    onEvent: (Contract.Event) -> Unit,
) = IntroToNzb360CardKt.IntroToNzb360Card(card, isEditMode, onEdit, onEvent, onEvent, currentComposer, 0, 0)

/** The song charts; onHeaderClick is the header's action, onRetry the error layout's button. */
@Composable
fun PopularMusicCard(
    card: DashboardCard?,
    isEditMode: Boolean,
    onEdit: (EditOption) -> Unit,
    onHeaderClick: () -> Unit,
    onRetry: () -> Unit,
) = PopularMusicCardKt.PopularMusicCard(card, isEditMode, onEdit, onHeaderClick, onRetry, currentComposer, 0)

/** A row of popular people; the row's gesture hooks as in [BaseTMDBCard]. */
@Composable
fun PopularPeopleCard(
    card: DashboardCard?,
    isEditMode: Boolean,
    color: Color,
    onPersonClick: (PersonItem) -> Unit,
    onRowPositioned: (Rect) -> Unit,
    onThresholdReached: (Int) -> Unit,
    onEdit: (EditOption) -> Unit,
    onViewAllClick: () -> Unit,
    onHeaderClick: () -> Unit,
) = PopularPeopleCardKt.PopularPeopleCard_IkByU14(
    card, isEditMode, color.value.toLong(), onPersonClick, onRowPositioned, onThresholdReached, onEdit,
    onViewAllClick, onHeaderClick, currentComposer, 0, 0,
)

/** A section title between cards. */
@Composable
fun SectionCard(
    card: DashboardCard?,
    title: String,
    color: Color,
    isEditMode: Boolean,
    onEdit: (EditOption) -> Unit,
    onClick: () -> Unit,
) = SectionCardKt.SectionCard_FU0evQE(card, title, color.value.toLong(), isEditMode, onEdit, onClick, currentComposer, 0, 0)

/** Unraid notifications, archived one by one (onArchive) or all at once (onArchiveAll). */
@Composable
fun UnraidNotificationsCard(
    card: DashboardCard?,
    isEditMode: Boolean,
    onEdit: (EditOption) -> Unit,
    onServiceSettings: (CardType) -> Unit,
    onHeaderClick: () -> Unit,
    onHeaderLongClick: () -> Unit,
    onArchiveAll: (List<String>) -> Unit,
    onArchive: (String) -> Unit,
) = UnraidNotificationsCardKt.UnraidNotificationsCard(
    card, isEditMode, onEdit, onServiceSettings, onHeaderClick, onHeaderLongClick, onArchiveAll, onArchive,
    currentComposer, 0, 0,
)
