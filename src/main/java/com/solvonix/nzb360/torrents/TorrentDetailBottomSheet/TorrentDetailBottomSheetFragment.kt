/*
 * Shows one torrent's details, or an upload in progress, in a draggable bottom sheet drawn with
 * Compose. newInstance fills the fragment's public fields. onAttach hands them to
 * TorrentDetailBottomSheetViewModel, starts the detail and file loads, and listens for parent
 * events that need the hosting TorrentFragment or a dismiss. onCreateView reads the view model's
 * viewState and passes it to TorrentDetailBottomSheetScreen, which picks the uploading, not-found
 * or loaded layout. User actions leave the composables as Contract.Event values sent to
 * viewModel.setEvent; beyond the clipboard, they change only UI-local state such as open menus and
 * the isExpanded flag NodeView writes into tree nodes.
 */
package com.solvonix.nzb360.torrents.TorrentDetailBottomSheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.commoncomposeviews.BottomSheetHandle
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.databinding.TorrentdetailbottomsheetfragmentBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.torrents.ITorrentServerAdapter
import com.solvonix.nzb360.torrents.Torrent
import com.solvonix.nzb360.torrents.TorrentFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.InsertDriveFile
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.ExpandableTextView
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.FileSizeConverter
import com.solvonix.nzb360.torrents.Label
import com.solvonix.nzb360.torrents.TorrentDetails
import com.solvonix.nzb360.torrents.TorrentStatus
import com.solvonix.nzb360.ui.theme.NewNZB360Theme
import com.solvonix.nzb360.ui.theme.NzB360Typography
import me.saket.cascade.CascadeDropdownMenu

/**
 * Bottom sheet for one torrent, or for an upload when no torrent is given. Its fields are read in
 * onAttach, so they have to be set before the fragment is attached, which newInstance does.
 */
class TorrentDetailBottomSheetFragment : SuperBottomSheetFragment() {

    /**
     * When non-null, the sheet describes this torrent. When null, the sheet goes into upload mode,
     * provided prevTorrentList is set.
     */
    public var torrent: Torrent? = null
    /**
     * Torrent list from before an upload; onAttach only uses it when torrent is null.
     */
    public var prevTorrentList: List<Torrent>? = null
    /**
     * Server adapter that onAttach passes to the view model unchanged; it may be null.
     */
    public var torrentAPI: ITorrentServerAdapter? = null
    public lateinit var binding: TorrentdetailbottomsheetfragmentBinding
    /**
     * Hosting list screen that receives refresh, message and currently-displayed-torrent calls
     * from parent events. Each call is made null-safely, so without a parent they are dropped.
     */
    public var torrentParentFragment: TorrentFragment? = null

    /**
     * Initial collapsed height of the sheet: 430 dp converted to pixels for the current display,
     * which needs an attached context.
     */
    public override fun getPeekHeight(): Int {
        return Helpers.ConvertDPtoPx(
            430,
            requireContext(),
        )
    }

    /**
     * Scoped to this fragment by the viewModels delegate and first touched in onAttach, before any
     * view exists.
     */
    val viewModel: TorrentDetailBottomSheetViewModel by viewModels()

    /**
     * Start-up sequence once the fragment is attached: seed the view model, start the loads, then
     * listen for parent events.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Populate ViewModel with fragment data
        torrent?.let {
            // A known torrent takes priority. The upload path is only taken when torrent is null
            // and prevTorrentList is set; if both are null, neither setter runs.
            viewModel.setTorrent(it)
        } ?: run {
            prevTorrentList?.let { viewModel.setIsUploadingTorrent(it) }
        }
        // Set after the torrent or upload mode, so the adapter is already in the view model when
        // the fetch calls below run.
        viewModel.setTorrentAPI(torrentAPI)

        // Start the detail pipeline
        viewModel.fetchTorrentDetails(true)
        // The refresh timer starts right after the first details fetch; the files are fetched once
        // here, and the Files header's refresh button sends RefreshTorrentFiles for later loads.
        viewModel.startDetailsRefreshTimer()
        viewModel.fetchTorrentFiles()

        // Collect parentEvent from the VM to handle events that need fragment access
        lifecycleScope.launch {
            // collectLatest drops the handling of an event if a newer one arrives first. Every
            // emission, null included, ends in clearParentEvent, so a handled event does not stay
            // in place. The coroutine runs in lifecycleScope and ends when the fragment is
            // destroyed.
            viewModel.getParentEvent().collectLatest { parentEvent ->
                parentEvent?.let {
                    when (it) {
                        is BaseViewModel.ParentEvent.StringMessageEvent -> {
                            // Matched by exact string; any other message is ignored but still
                            // cleared below.
                            when (it.message) {
                                "dismissBottomSheet" -> dismiss()
                                "refreshTorrents" -> torrentParentFragment?.refreshTorrents()
                                "deletedTorrent" -> {
                                    // The parent shows the message before dismiss runs, since the
                                    // sheet itself is closing.
                                    torrentParentFragment?.ShowMessage("Torrent deleted successfully!")
                                    dismiss()
                                }
                            }
                        }
                        is BaseViewModel.ParentEvent.ToastMessageEvent -> {
                            torrentParentFragment?.ShowMessage(it.message)
                        }
                        is BaseViewModel.ParentEvent.ObjectMessageEvent -> {
                            if (it.message == "setCurrentlyDisplayedTorrent") {
                                // obj is cast without a check, so whoever sends this message must
                                // put a Torrent in it, or a ClassCastException is thrown here.
                                torrentParentFragment?.setCurrentlyDisplayedTorrent(it.obj as Torrent)
                            }
                        }
                        is BaseViewModel.ParentEvent.StartActivity -> {
                            throw NotImplementedError()
                        }
                    }
                }
                viewModel.clearParentEvent()
            }
        }
    }

    /**
     * Builds the sheet's whole UI as a single ComposeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // lives as long as the view rather than as long as the window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Card background behind the whole sheet, with the drag handle centered above the
                // screen content.
                Box(modifier = Modifier.fillMaxWidth().background(NColor.CardColor)) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Spacer(modifier = Modifier.height(20.dp))

                        BottomSheetHandle(modifier = Modifier.align(Alignment.CenterHorizontally))

                        Spacer(modifier = Modifier.height(8.dp))

                        // The screen is drawn from this state value. Screen actions are forwarded
                        // to viewModel.setEvent instead of changing the state here.
                        val state = viewModel.viewState.value
                        TorrentDetailBottomSheetScreen(
                            this@TorrentDetailBottomSheetFragment,
                            state,
                            { event: Contract.Event -> viewModel.setEvent(event) },
                            this@apply.context,
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the shown torrent from outside, keeping the fragment field and the view model in
     * step. Apart from this method, the field is only read by onAttach; the UI draws from the view
     * model.
     */
    fun updateTorrent(torrent: Torrent) {
        this.torrent = torrent
        viewModel.setTorrent(torrent)
    }

    companion object {
        /**
         * The only place in this file that fills the public fields before attach. Pass a torrent
         * to show it, or a null torrent with prevTorrentList to open in upload mode.
         */
        @JvmStatic
        fun newInstance(fragment: TorrentFragment, torrent: Torrent?, prevTorrentList: List<Torrent>?, torrentAPI: ITorrentServerAdapter?): TorrentDetailBottomSheetFragment {
            // Named fragment2 because the parameter named fragment is the parent screen, not the
            // new sheet.
            val fragment2 = TorrentDetailBottomSheetFragment()
            fragment2.torrent = torrent
            fragment2.torrentAPI = torrentAPI
            fragment2.torrentParentFragment = fragment
            fragment2.prevTorrentList = prevTorrentList
            return fragment2
        }
    }
}

/**
 * Placeholder shown while isUploadingTorrent is true: a title above a 64 dp spinner.
 */
@Composable
private fun UploadingState() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Uploading torrent...",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = NzB360Typography.titleSmall
        )
        Spacer(modifier = Modifier.height(48.dp))
        CircularProgressIndicator(
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.CenterHorizontally),
            color = NColor.CardTextColorBright
        )
    }
}

/**
 * Normal layout for a known torrent, top to bottom: title and status, the pause or resume and
 * remove buttons, labels when supported, stats, then the file tree.
 */
@Composable
private fun TorrentLoadedState(
    state: Contract.UIState,
    onEvent: (Contract.Event) -> Unit,
    context: android.content.Context
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopTitleSection(onEvent, state.torrent, Modifier.align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.height(24.dp))
        ButtonRow(state.torrent, onEvent)
        Spacer(modifier = Modifier.height(24.dp))
        // The label picker and its spacer are both skipped when labels are not supported, so no
        // empty gap is left.
        if (state.supportsLabels) {
            LabelSelection(state.torrent, state.labelList, onEvent)
            Spacer(modifier = Modifier.height(24.dp))
        }
        TorrentStats(state.torrent, state.torrentDetails, state.isRefreshingTorrentDetails, context)
        Spacer(modifier = Modifier.height(18.dp))
        TorrentFiles(state.torrentFiles, state.isRefreshingTorrentFiles, state.isSendingFilePriorities, onEvent)
    }
}

/**
 * Header with the torrent name and a copy button, then status and speeds. The name row and its
 * spacer are drawn even when torrent is null; the status and speed parts come after the early
 * return.
 */
@Composable
fun TopTitleSection(
    onEvent: (Contract.Event) -> Unit,
    torrent: com.solvonix.nzb360.torrents.Torrent?,
    modifier: Modifier
) {
    val clipboardManager = LocalClipboardManager.current

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = torrent?.name ?: "Unknown torrent name",
            color = Color.White,
            style = NzB360Typography.titleSmall
        )
        // With a null torrent, the copy puts an empty string on the clipboard and still sends the
        // success message.
        IconButton(onClick = {
            clipboardManager.setText(AnnotatedString(torrent?.name ?: ""))
            onEvent(Contract.Event.ShowMessage("Copied torrent name to clipboard"))
        }) {
            Icon(
                imageVector = Icons.Outlined.ContentCopy,
                contentDescription = null
            )
        }
    }
    Spacer(modifier = Modifier.height(24.dp))

    // Nothing past this point is drawn without a torrent, which also lets the code below use
    // torrent without null checks.
    if (torrent == null) {
        return
    }

    // Forced-start torrents get an "[F] " prefix before their status
    val statusText = (if (torrent.isForcedStart) "[F] " else "") + (torrent.statusCode?.name ?: "")
    // Example: a forced-start torrent with statusCode Downloading reads "[F] Downloading" in the
    // superlight torrent color. A null statusCode gives an empty string, or just "[F] ". This when
    // has no else branch, so as an expression it must cover every TorrentStatus case plus null; a
    // new case needs its own branch here.
    val statusColor = when (torrent.statusCode) {
        TorrentStatus.Waiting -> colorResource(R.color.nzb_secondary_info_color)
        TorrentStatus.Checking -> colorResource(R.color.nzb_secondary_info_color)
        TorrentStatus.Downloading -> colorResource(R.color.torrent_color_superlight)
        TorrentStatus.Seeding -> colorResource(R.color.sonarr_color)
        TorrentStatus.Paused -> colorResource(R.color.nzb_paused_color)
        TorrentStatus.Queued -> colorResource(R.color.nzb_secondary_info_color)
        TorrentStatus.Error -> colorResource(R.color.error_color)
        TorrentStatus.Stopped -> colorResource(R.color.nzb_secondary_info_color)
        TorrentStatus.Finished -> colorResource(R.color.sickbeard_color_bright)
        TorrentStatus.Unknown -> colorResource(R.color.nzb_secondary_info_color)
        null -> colorResource(R.color.nzb_secondary_info_color)
    }
    // Only the status line uses the modifier passed in by the caller.
    Text(
        text = statusText,
        modifier = modifier,
        color = statusColor,
        style = NzB360Typography.titleSmall.copy(fontSize = 13.tdp)
    )

    // Speeds appear only while isDownloading(false) is true. The row reads down arrow, download
    // speed, a bullet, upload speed, then up arrow.
    if (torrent.isDownloading(false)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowDownward,
                contentDescription = null,
                tint = Color.White
            )
            Text(text = torrent.downloadSpeedText, style = NzB360Typography.bodySmall)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = "\u2022", style = NzB360Typography.bodySmall)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = torrent.uploadSpeedText, style = NzB360Typography.bodySmall)
            Icon(
                imageVector = Icons.Filled.ArrowUpward,
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

/**
 * Shown after an upload when the added torrent could not be matched. The only action is Close,
 * which sends DismissBottomSheet to the view model.
 */
@Composable
private fun CouldNotFindUploadedTorrentState(onEvent: (Contract.Event) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Couldn't find uploaded torrent.",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = NzB360Typography.titleSmall
        )
        Spacer(modifier = Modifier.height(48.dp))
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null,
            tint = NColor.CardTextColorBright,
            modifier = Modifier.size(64.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = "This upload dialog couldn't detect the correct torrent added.  It still may have been added, please check the torrent list and submit feedback if this continues to happen.",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = NzB360Typography.bodyMedium.copy(color = NColor.CardTextColorBright)
        )
        Spacer(modifier = Modifier.height(48.dp))
        Button(
            onClick = { onEvent(Contract.Event.DismissBottomSheet) },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(containerColor = NColor.TorrentColor)
        ) {
            Text("Close")
        }
    }
}

/**
 * Stats card for the torrent. Most values come from torrent; only the tracker list comes from
 * details, and isRefreshing replaces that list with a progress bar. Where a fallback is given, a
 * null torrent reads as 0 bytes or "Unknown".
 */
@Composable
private fun TorrentStats(torrent: com.solvonix.nzb360.torrents.Torrent?, details: com.solvonix.nzb360.torrents.TorrentDetails?, isRefreshing: Boolean, context: android.content.Context) {
    val headerStyle = NzB360Typography.titleSmall.copy(fontSize = 15.tdp)
    val valueStyle = NzB360Typography.bodySmall.copy(color = NColor.CardTextColorBright, fontSize = 13.tdp)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(NColor.BgColor, RoundedCornerShape(20.dp))
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            // "Downloaded" and "Uploaded"
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left column: bytes downloaded over the total size, each formatted by
                // FileSizeConverter; missing values count as 0.
                Column {
                    Text(
                        text = "Downloaded",
                        style = headerStyle
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Amount downloaded
                    Text(
                        text = "${FileSizeConverter.getSize(torrent?.downloadedEver ?: 0L)} / ${FileSizeConverter.getSize(torrent?.totalSize ?: 0L)}",
                        style = valueStyle
                    )
                }
                // The right column is end-aligned. The ratio is formatted to three decimals, so
                // 1.5 becomes "1.500". String.format uses the default locale, so some devices show
                // a comma instead of a point.
                Column {
                    Text(
                        text = "Uploaded",
                        modifier = Modifier.align(Alignment.End),
                        textAlign = TextAlign.End,
                        style = headerStyle
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Amount uploaded, and ratio
                    Text(
                        text = "${FileSizeConverter.getSize(torrent?.uploadedEver ?: 0L)}  •  Ratio: ${"%.3f".format(torrent?.ratio ?: 0.0)}",
                        modifier = Modifier.align(Alignment.End),
                        textAlign = TextAlign.End,
                        style = valueStyle
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))

            // "Seeders" and "Leechers"
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Counts are written as connected, then known in parentheses, for example
                // "Seeders: 5 (20)".
                Column {
                    Text(
                        text = "Seeders/Leechers",
                        style = headerStyle
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Seeders connected info
                    Text(
                        text = "Seeders: " + torrent?.seedersConnected + " (" + torrent?.seedersKnown + ")",
                        style = valueStyle
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Leechers connected info
                    Text(
                        text = "Leechers: " + torrent?.leechersConnected + " (" + torrent?.leechersKnown + ")",
                        style = valueStyle
                    )
                }

                // Torrent dates.
                Column {
                    Text(
                        text = "Date Added",
                        modifier = Modifier.align(Alignment.End),
                        textAlign = TextAlign.End,
                        style = headerStyle
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The two lines come from getSexyTimeAgo with the arguments 1 and 2; without a
                    // torrent, each reads "Unknown".
                    Text(
                        text = torrent?.getSexyTimeAgo(context, 1) ?: "Unknown",
                        modifier = Modifier.align(Alignment.End),
                        textAlign = TextAlign.End,
                        style = valueStyle
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = torrent?.getSexyTimeAgo(context, 2) ?: "Unknown",
                        modifier = Modifier.align(Alignment.End),
                        textAlign = TextAlign.End,
                        style = valueStyle
                    )
                }
            }

            // ETA
            if (torrent?.isFinished == false) {
                // The ETA row is only drawn when a torrent exists and isFinished is false. For a
                // null torrent the comparison sees null, not false, so the row is skipped.
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = "ETA",
                            style = headerStyle
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = torrent?.getSexyEtaString() ?: "Unknown",
                            style = valueStyle
                        )
                    }
                    // An availability of -1 means the client doesn't report it
                    if (torrent?.availability != -1f) {
                        Column {
                            Text(
                                text = "Availability",
                                modifier = Modifier.align(Alignment.End),
                                textAlign = TextAlign.End,
                                style = headerStyle
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // Color rules, checked in order. A torrent that is not downloading
                            // uses the bright text color. Availability of 1 or more is green, and
                            // 0 up to but not including 1 is red. Anything else, such as a
                            // negative value other than -1, uses the plain card text color.
                            // Example: 0.75 while downloading is red, and 2.0 is green.
                            val availabilityColor = when {
                                torrent?.isDownloading(false) == false -> NColor.CardTextColorBright
                                (torrent?.availability ?: -1f) >= 1f -> NColor.OverseerrGreen
                                (torrent?.availability ?: -1f) < 1f && (torrent?.availability ?: -1f) >= 0f -> NColor.OverseerrRed
                                else -> NColor.CardTextColor
                            }
                            // The number is only shown while downloading; otherwise the text asks
                            // the user to resume, which matches the first color rule above.
                            Text(
                                text = if (torrent?.isDownloading(false) == true) torrent?.availability.toString() else "Resume to update",
                                modifier = Modifier.align(Alignment.End),
                                textAlign = TextAlign.End,
                                style = NzB360Typography.bodySmall.copy(color = availabilityColor, fontSize = 13.tdp)
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "Trackers",
                style = headerStyle
            )
            Spacer(modifier = Modifier.height(8.dp))
            // While details refresh, a thin progress bar takes the place of the tracker list.
            if (isRefreshing)
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp),
                    color = NColor.CardTextColorBright
                )
            else {
                // trackers info
                val trackers = buildString {
                    // Builds one tracker per line. The three listed pseudo-entries are skipped,
                    // and a newline is only added when the builder already holds text, so there is
                    // no leading or trailing blank line. Example: "** [DHT] **", trackerA,
                    // trackerB becomes trackerA, newline, trackerB. With no details or no
                    // trackers, the text is empty.
                    details?.trackers?.forEach { tracker ->
                        if (tracker == "** [DHT] **"
                            || tracker == "** [LSD] **"
                            || tracker == "** [PeX] **")
                            // return@forEach skips only this entry; the loop goes on with the next
                            // one.
                            return@forEach
                        if (isNotEmpty()) append("\n")
                        append(tracker)
                    }
                }
                // Collapsed to six lines, with one link to show all trackers and another to
                // collapse them again.
                ExpandableTextView(
                    style = valueStyle,
                    text = trackers,
                    collapsedMaxLine = 6,
                    showMoreText = "... view all trackers",
                    showMoreStyle = NzB360Typography.bodySmall.copy(color = NColor.TorrentColorSuperLight, fontSize = 13.tdp).toSpanStyle(),
                    showLessText = " Collapse",
                    showLessStyle = NzB360Typography.bodySmall.copy(color = NColor.TorrentColorSuperLight, fontSize = 13.tdp).toSpanStyle(),
                    fontSize = 13.tdp
                )
            }
        }
    }
}

/**
 * Root composable: the scroll container, the switch between the three layouts, and the rule for
 * dragging the sheet.
 */
@Composable
fun TorrentDetailBottomSheetScreen(
    fragment: TorrentDetailBottomSheetFragment,
    state: Contract.UIState,
    onEvent: (Contract.Event) -> Unit,
    context: Context
) {
    val scrollState = rememberScrollState()
    // derivedStateOf makes isAtTop change only when the scroll reaches or leaves zero, not on
    // every scrolled pixel, so the LaunchedEffect below restarts only at those moments.
    val isAtTop by remember { derivedStateOf { scrollState.value == 0 } }

    NewNZB360Theme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(20.dp)
        ) {
            // Crossfade is keyed on isUploadingTorrent alone, so the fade runs when uploading
            // starts or ends. Switching between the not-found and loaded layouts happens inside
            // the same non-uploading branch, without a fade.
            Crossfade(targetState = state.isUploadingTorrent) { isUploading ->
                if (isUploading) {
                    UploadingState()
                } else if (state.couldNotFindUploadedTorrent) {
                    CouldNotFindUploadedTorrentState(onEvent)
                } else {
                    TorrentLoadedState(state, onEvent, context)
                }
            }
        }
    }

    // The sheet may only be dragged while its content is scrolled to the top
    LaunchedEffect(isAtTop) {
        (fragment.dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.isDraggable = isAtTop
    }
}

/**
 * Pause or Resume beside Remove, each taking half the width with an 18 dp gap.
 */
@Composable
fun ButtonRow(torrent: Torrent?, onEvent: (Contract.Event) -> Unit) {
    // rememberSaveable keeps the remove menu's open state across configuration changes.
    var showRemoveMenu by rememberSaveable { mutableStateOf(false) }

    Row(
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Resume only appears for a known torrent that cannot be paused; with a null torrent,
        // Pause is shown.
        if (torrent != null && !torrent.canPause()) {
            Button(
                onClick = { onEvent(Contract.Event.ResumeTorrent) },
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = NColor.OverseerrGreen.copy(alpha = 0.4f))
            ) {
                Text("Resume")
            }
        } else {
            Button(
                onClick = { onEvent(Contract.Event.PauseTorrent) },
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.nzb_paused_color).copy(alpha = 0.7f))
            ) {
                Text("Pause")
            }
        }
        Spacer(modifier = Modifier.width(18.dp))
        // The button and its menu share this column, so the cascade menu is placed relative to the
        // Remove button.
        Column(modifier = Modifier.weight(1f)) {
            Button(
                onClick = { showRemoveMenu = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = NColor.OverseerrRed.copy(alpha = 0.7f))
            ) {
                Text("Remove")
            }
            // Copies the current color scheme with only surface replaced by the cascade menu
            // background, for the menu drawn inside.
            MaterialTheme(
                colorScheme = MaterialTheme.colorScheme.copy(surface = NColor.CascadeMenuBgColor)
            ) {
                CascadeDropdownMenu(
                    expanded = showRemoveMenu,
                    onDismissRequest = { showRemoveMenu = false },
                    shape = RoundedCornerShape(20.dp)
                ) {
                    DropdownHeader {
                        Text("Remove torrent?")
                    }
                    // The two choices differ only in the event they send: RemoveTorrent or
                    // RemoveTorrentAndData.
                    DropdownMenuItem(
                        text = { Text("Remove torrent") },
                        onClick = { onEvent(Contract.Event.RemoveTorrent) }
                    )
                    DropdownMenuItem(
                        text = { Text("Remove torrent and data") },
                        onClick = { onEvent(Contract.Event.RemoveTorrentAndData) }
                    )
                }
            }
        }
    }
}

/**
 * Read-only dropdown for the torrent's label. Opening it asks for the label list, picking a label
 * sends SetLabel, and the last item opens a dialog for a free-text label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelSelection(torrent: Torrent?, labels: List<Label>?, onEvent: (Contract.Event) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    var showCustomLabelDialog by remember { mutableStateOf(false) }
    var selectedLabel by remember { mutableStateOf(torrent?.labelName) }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = it
            if (it) {
                // FetchLabels is sent every time the menu opens, not just the first time.
                onEvent(Contract.Event.FetchLabels)
            }
        },
        modifier = Modifier.fillMaxWidth()
    ) {
        // Text and color follow torrent.labelName. A set label shows in white after a leading
        // space; an empty or null one shows " No label set" in the bright card text color.
        val labelColor = if (!torrent?.labelName.isNullOrEmpty()) Color.White else NColor.CardTextColorBright
        // PrimaryNotEditable together with readOnly means a tap on the field opens the menu and no
        // text can be typed.
        OutlinedTextField(
            value = if (!torrent?.labelName.isNullOrEmpty()) " " + torrent?.labelName else " No label set",
            onValueChange = {},
            modifier = Modifier
                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                .fillMaxWidth(),
            readOnly = true,
            textStyle = NzB360Typography.titleSmall.copy(color = labelColor, fontSize = 15.tdp),
            label = { Text("Label") },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            singleLine = true,
            shape = RoundedCornerShape(20.dp),
            colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                focusedTextColor = labelColor,
                unfocusedTextColor = labelColor,
                focusedContainerColor = NColor.BgColor,
                unfocusedContainerColor = NColor.BgColor,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent
            )
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = NColor.CardColor,
            border = BorderStroke(1.dp, Color(0xFF888888))
        ) {
            // A null list means the labels have not arrived yet, and "Loading..." is shown. An
            // empty list still offers the custom-label item.
            if (labels != null) {
                labels.forEach { label ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = label.name,
                                modifier = Modifier.padding(horizontal = 6.dp, vertical = 12.dp),
                                style = NzB360Typography.titleSmall.copy(color = Color.White, fontSize = 15.tdp)
                            )
                        },
                        onClick = {
                            selectedLabel = label.name
                            onEvent(Contract.Event.SetLabel(label))
                            expanded = false
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                    )
                }
                // Closes the menu before showing the dialog, so only one of the two is open at a
                // time.
                DropdownMenuItem(
                    text = { Text("Set custom label...") },
                    onClick = {
                        showCustomLabelDialog = true
                        expanded = false
                    },
                    contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                )
            } else {
                Text("Loading...")
            }
        }
    }

    if (showCustomLabelDialog) {
        // A custom label is built from the typed name with 0 as its second argument. It goes
        // through the same SetLabel event as a picked label.
        LabelInputDialog(
            title = "Set Custom Label",
            onDismiss = { showCustomLabelDialog = false },
            onConfirm = { labelName ->
                onEvent(Contract.Event.SetLabel(Label(labelName, 0)))
                showCustomLabelDialog = false
                expanded = false
            }
        )
    }
}

/**
 * Text-entry dialog for custom labels. OK passes the text exactly as typed to onConfirm, then
 * calls onDismiss; Cancel and outside taps only call onDismiss. The text starts empty each time
 * the dialog enters composition.
 */
@Composable
fun LabelInputDialog(title: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    var text by remember { mutableStateOf("") }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onConfirm(text)
                onDismiss()
            }) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text(title) },
        text = {
            Column {
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Label name") },
                    colors = OutlinedTextFieldDefaults.colors(
                        cursorColor = NColor.TorrentColorSuperLight,
                        focusedBorderColor = NColor.TorrentColorSuperLight,
                        unfocusedBorderColor = NColor.TorrentColor
                    )
                )
            }
        }
    )
}

/**
 * Files header with a refresh button and a busy bar, then the file tree rooted at node, or a
 * notice when there is no root.
 */
@Composable
fun TorrentFiles(
    node: Node? = null,
    isRefreshing: Boolean = false,
    isSendingFilePriorities: Boolean = false,
    onEvent: (Contract.Event) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "Files",
            modifier = Modifier
                .padding(top = 16.dp, end = 25.dp)
                .width(52.dp),
            style = NzB360Typography.titleSmall.copy(fontSize = 20.tdp)
        )
        // The bar fades in while priorities are being sent or files are refreshing. It fills the
        // space between the title and the refresh button.
        AnimatedVisibility(
            visible = isSendingFilePriorities || isRefreshing,
            modifier = Modifier
                .weight(1f)
                .offset(x = (-12).dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
        IconButton(
            onClick = { onEvent(Contract.Event.RefreshTorrentFiles) },
            modifier = Modifier.offset(x = 8.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = null
            )
        }
    }
    Spacer(modifier = Modifier.height(8.dp))

    // A null root shows the empty notice; the only loading sign is the header bar.
    if (node == null) {
        Text(
            text = "No files found.",
            modifier = Modifier.padding(top = 8.dp),
            style = NzB360Typography.bodySmall.copy(color = NColor.CardTextColorBright, fontSize = 15.tdp)
        )
    } else {
        // Rebuild the tree whenever the file list changes
        key(node.timeChanged) {
            // key drops remembered state whenever timeChanged changes, so every NodeView below
            // starts over and reseeds its expanded flag from node.isExpanded. NodeView writes each
            // toggle back into its node, so a folder keeps its state as long as the rebuilt tree
            // carries that flag.
            Column(modifier = Modifier.fillMaxSize()) {
                NodeView(node, onEvent)
            }
        }
    }
}

/**
 * Draws one tree row and, when expanded, its children recursively, indenting each level by another
 * 10 dp between two dividers. Tapping a folder row toggles expansion; tapping a file row, or any
 * checkbox, sends an event instead.
 */
@Composable
fun NodeView(node: Node, onEvent: (Contract.Event) -> Unit) {
    // Seeded from node.isExpanded only on first composition. Later changes come from the click
    // handler, which updates both this state and the node.
    val expanded = remember { mutableStateOf(node.isExpanded) }
    // Green only at 100 percent or more; the same color is used for the bar and for every size
    // text in the row.
    val progressColor = if (node.downloadedPercentage >= 100f) NColor.OverseerrGreen else NColor.CardTextColorBright

    Row(
        modifier = Modifier
            .clickable {
                if (!node.isFile) {
                    expanded.value = !expanded.value
                    // Writing the flag back to the node keeps the folder icon, which reads
                    // node.isExpanded, and any later rebuild in line with this state.
                    node.isExpanded = expanded.value
                } else {
                    onEvent(Contract.Event.FileToggled(node))
                }
            }
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (node.isFile) {
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.InsertDriveFile,
                contentDescription = null,
                tint = NColor.CardTextColorBright
            )
        } else {
            Icon(
                imageVector = if (node.isExpanded) ImageVector.vectorResource(R.drawable.folder_open_outline) else Icons.Filled.Folder,
                contentDescription = null,
                tint = NColor.CardTextColorBright
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = node.name,
                modifier = Modifier.padding(end = 8.dp),
                style = NzB360Typography.bodySmall.copy(fontSize = 13.tdp)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The percentage becomes a fraction from 0 to 1, so 45.5 becomes 0.455. A NaN
                // percentage is replaced by 0, and the bar shows empty.
                var progress = node.downloadedPercentage / 100f
                if (progress.isNaN()) {
                    progress = 0f
                }
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 5.dp)
                        .height(2.dp),
                    color = progressColor
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Reads the downloaded size, a slash, the total size, then the percentage string
                // in parentheses, all in progressColor.
                Row {
                    Text(
                        text = FileSizeConverter.getSize(node.totalDownloaded),
                        modifier = Modifier.padding(end = 1.dp),
                        style = NzB360Typography.bodySmall.copy(color = progressColor, fontSize = 12.tdp)
                    )
                    Text(
                        text = "/",
                        modifier = Modifier.padding(end = 1.dp),
                        style = NzB360Typography.bodySmall.copy(color = progressColor, fontSize = 12.tdp)
                    )
                    Text(
                        text = FileSizeConverter.getSize(node.totalSize),
                        modifier = Modifier.padding(end = 8.dp),
                        style = NzB360Typography.bodySmall.copy(color = progressColor, fontSize = 12.tdp)
                    )
                    Text(
                        text = "(" + node.downloadedPercentageString + ")",
                        style = NzB360Typography.bodySmall.copy(color = progressColor, fontSize = 12.tdp)
                    )
                }
            }
        }
        // checked comes from node.isChecked, and the new value passed to onCheckedChange is
        // ignored. The box shows whatever node.isChecked holds at the next recomposition. Files
        // send FileToggled and folders send DirectoryToggled.
        Checkbox(
            checked = node.isChecked,
            onCheckedChange = {
                if (node.isFile) {
                    onEvent(Contract.Event.FileToggled(node))
                } else {
                    onEvent(Contract.Event.DirectoryToggled(node))
                }
            },
            modifier = Modifier.offset(x = 6.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.torrent_color_superlight),
                checkmarkColor = NColor.BgColor
            )
        )
    }

    // Children are drawn only while expanded. Collapsing removes them from composition, so when
    // the folder reopens, their own expanded flags are reseeded from their nodes.
    if (expanded.value) {
        HorizontalDivider(
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
            thickness = 1.dp,
            color = NColor.CardColorBright
        )
        Column(modifier = Modifier.padding(start = 10.dp)) {
            node.children.forEach { child ->
                NodeView(child, onEvent)
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
            thickness = 1.dp,
            color = NColor.CardColorBright
        )
    }
}
