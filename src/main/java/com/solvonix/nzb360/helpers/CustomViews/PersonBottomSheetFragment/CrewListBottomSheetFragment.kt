/*
 * Shows a list of crew members in a bottom sheet, headed by a crew type label and a media name.
 * Callers build it with newInstance, which assigns the list and labels directly to the fragment's
 * fields before it is shown. When the view is created, a null list dismisses the sheet. Otherwise
 * LoadDetails fills the header text and LoadList attaches a CrewCreditsAdapter. Tapping a row
 * opens a PersonBottomSheetFragment for that crew member.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvonix.nzb360.databinding.FragmentCrewListBottomSheetBinding
import com.solvonix.nzb360.helpers.Helpers
import com.uwetrottmann.tmdb2.entities.CrewMember
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

class CrewListBottomSheetFragment : SuperBottomSheetFragment() {
    enum class PersonType {
        Cast,
        Crew
    }
    enum class CastCrewMediaType {
        Movie,
        TVShow
    }
    var crewList: List<CrewMember>? = null
    var personType = PersonType.Cast
    var mediaType = CastCrewMediaType.Movie
    var crewType: String? = null
    var mediaName: String? = null
    var crewCreditsAdapter: CrewCreditsAdapter? = null
    lateinit var binding: FragmentCrewListBottomSheetBinding
    override fun getPeekHeight(): Int {
        // The peek height is a fixed 460 dp, converted to pixels for the device's screen density.
        return Helpers.ConvertDPtoPx(460, requireContext())
    }
    fun bottomSheetClicked(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentCrewListBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (crewList == null) {
            dismiss()
            return
        }

        LoadDetails()
        LoadList()
    }

    private fun LoadDetails() {
        binding.crewTypeName.text = crewType
        binding.mediaName.text = mediaName
    }
    private fun LoadList() {
        // The shimmer is hidden again at the end of this same call, because the adapter gets its
        // whole list at once.
        binding.crewList.showShimmer()
        // crewList is set through newInstance; a sheet recreated without it was dismissed before
        // this runs.
        crewCreditsAdapter = CrewCreditsAdapter(crewList!!)
        with(binding.crewList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = crewCreditsAdapter
        }

        // The person sheet is shown through the parent fragment manager rather than this sheet's
        // child fragment manager.
        crewCreditsAdapter?.setOnItemClick { crew ->
            PersonBottomSheetFragment.newInstance(
                crewMember = crew,
                type = PersonBottomSheetFragment.CastCrewMediaType.Movie
            ).show(parentFragmentManager, "PersonBottomSheet")
        }

        binding.crewList.hideShimmer()
    }

    companion object {
        @JvmStatic
        fun newInstance(mediaName: String, crewType: String, crewList: List<CrewMember>, mediaType: CastCrewMediaType): CrewListBottomSheetFragment {
            val bottomSheet = CrewListBottomSheetFragment()
            bottomSheet.crewList = crewList
            bottomSheet.mediaType = mediaType
            bottomSheet.crewType = crewType
            bottomSheet.mediaName = mediaName

            return bottomSheet
        }
    }
}
