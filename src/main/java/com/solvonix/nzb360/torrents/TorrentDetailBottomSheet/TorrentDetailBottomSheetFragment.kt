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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TorrentDetailBottomSheetFragment : BottomSheetDialogFragment() {

    public var torrent: Torrent? = null
    public var prevTorrentList: List<Torrent>? = null
    public var torrentAPI: ITorrentServerAdapter? = null
    public lateinit var binding: TorrentdetailbottomsheetfragmentBinding
    public var torrentParentFragment: TorrentFragment? = null

    /**
     * Peek height is 430dp, converted to pixels for the current screen density.
     */
    public override fun getPeekHeight(): Int {
        return Helpers.ConvertDPtoPx(
            430,
            requireContext(),
        )
    }

    val viewModel: TorrentDetailBottomSheetViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Populate ViewModel with fragment data
        torrent?.let {
            // When torrent is set it takes priority and prevTorrentList is ignored; when both are
            // null the view model gets neither.
            viewModel.setTorrent(it)
        } ?: run {
            prevTorrentList?.let { viewModel.setIsUploadingTorrent(it) }
        }
        viewModel.setTorrentAPI(torrentAPI)

        // Start the detail pipeline
        viewModel.fetchTorrentDetails(true)
        viewModel.startDetailsRefreshTimer()
        viewModel.fetchTorrentFiles()

        // Collect parentEvent from the VM to handle events that need fragment access
        lifecycleScope.launch {
            // collectLatest cancels handling of an earlier event when a newer one arrives; events
            // arrive only while the lifecycleScope is active.
            viewModel.parentEvent.collectLatest { parentEvent ->
                parentEvent?.let {
                    when (it) {
                        is BaseViewModel.ParentEvent.StringMessageEvent -> {
                            // Message strings not listed here are ignored; they must match what
                            // the view model sends exactly.
                            when (it.message) {
                                "dismissBottomSheet" -> dismiss()
                                "refreshTorrents" -> torrentParentFragment?.refreshTorrents()
                                "deletedTorrent" -> {
                                    // The message goes to the parent fragment because this sheet
                                    // is dismissed right after.
                                    torrentParentFragment?.ShowMessage("Torrent deleted successfully!")
                                    dismiss()
                                }
                            }
                        }
                        is BaseViewModel.ParentEvent.ToastMessageEvent -> {
                            torrentParentFragment?.ShowMessage(it.message)
                        }
                        is BaseViewModel.ParentEvent.ObjectMessageEvent -> {
                            // obj must be a Torrent here, or the cast throws ClassCastException.
                            if (it.message == "setCurrentlyDisplayedTorrent") {
                                torrentParentFragment?.setCurrentlyDisplayedTorrent(it.obj as Torrent)
                            }
                        }
                        is BaseViewModel.ParentEvent.StartActivity -> {
                            throw NotImplementedError()
                        }
                    }
                }
                // Runs after every emission, null included, so a handled event is cleared and not
                // handled again on the next collection.
                viewModel.clearParentEvent()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, so it does not
            // outlive this fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                Box(modifier = Modifier.fillMaxWidth().background(NColor.CardColor)) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Spacer(modifier = Modifier.height(20.dp))

                        BottomSheetHandle(modifier = Modifier.align(Alignment.CenterHorizontally))

                        Spacer(modifier = Modifier.height(8.dp))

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
     * Keeps the field and the view model in step, so a later reattach uses the same torrent.
     */
    fun updateTorrent(torrent: Torrent) {
        this.torrent = torrent
        viewModel.setTorrent(torrent)
    }

    companion object {
        @JvmStatic
        fun newInstance(fragment: TorrentFragment, torrent: Torrent?, prevTorrentList: List<Torrent>?, torrentAPI: ITorrentServerAdapter?): TorrentDetailBottomSheetFragment {
            val fragment2 = TorrentDetailBottomSheetFragment()
            fragment2.torrent = torrent
            fragment2.torrentAPI = torrentAPI
            fragment2.torrentParentFragment = fragment
            fragment2.prevTorrentList = prevTorrentList
            return fragment2
        }
    }
}
