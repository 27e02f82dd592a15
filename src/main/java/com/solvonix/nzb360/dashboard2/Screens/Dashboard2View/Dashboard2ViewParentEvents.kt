/*
 * Runs events from the view model on the hosting Dashboard2View activity. An event can start
 * another activity with extras, show a toast, open a side pane, or show a person bottom sheet.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.content.Intent

import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.radarrapi.Image

suspend fun Dashboard2View.handleParentEvent(parentEvent: BaseViewModel.ParentEvent?) {
    parentEvent?.let {
        when (it) {
            is BaseViewModel.ParentEvent.StartActivity -> {
                // The activity class and extras come from the event, and each extra is copied with
                // its own type.
                val intent = Intent(this@handleParentEvent, it.activityClass)
                it.extras?.let { extras ->
                    for (entry in extras) {
                        // Only String, Int, Boolean, Float and Double values are accepted. Any
                        // other type throws before the activity is started.
                        when (val value = entry.value) {
                            is String -> intent.putExtra(entry.key, value)
                            is Int -> intent.putExtra(entry.key, value)
                            is Boolean -> intent.putExtra(entry.key, value)
                            is Float -> intent.putExtra(entry.key, value)
                            is Double -> intent.putExtra(entry.key, value)
                            else -> throw IllegalArgumentException("Unsupported extra type")
                        }
                    }
                }
                startActivity(intent)
                // The custom transition must follow startActivity to apply to this launch.
                overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit);
            }
            is BaseViewModel.ParentEvent.ToastMessageEvent -> {
                toast(this@handleParentEvent, it.message)
            }
            is BaseViewModel.ParentEvent.StringMessageEvent -> {
                // Any string other than these two is ignored.
                when (it.message) {
                    "openStartPane" -> {OpenStartPane()}
                    "openEndPane" -> {OpenEndPane()}
                }
            }
            is BaseViewModel.ParentEvent.ObjectMessageEvent -> {
                when (it.message) {
                    "showPersonDetails" -> {
                        val castMember = CastMember()
                        // Throws ClassCastException if obj is not a PersonItem.
                        val item = it.obj as PersonItem
                        castMember.personTmdbId = item.id
                        castMember.personName = item.name
                        val image = Image()
                        image.url = item.imageUrl
                        castMember.images = listOf(image)
                        // Only the id, name and a single image are filled in, so the sheet gets a
                        // minimal cast member.
                        val fragment = PersonBottomSheetFragment.newInstance(castMember, null, PersonBottomSheetFragment.CastCrewMediaType.Movie, true)
                        fragment.show(this@handleParentEvent.supportFragmentManager, "PersonBottomSheet")
                    }
                }
            }
        }
    }
    // Runs after every handled event and also when parentEvent is null.
    viewModel.clearParentEvent()
}
