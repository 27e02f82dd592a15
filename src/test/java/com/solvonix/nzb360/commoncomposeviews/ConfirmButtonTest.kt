/*
 * Checks ConfirmButton's two-step click. The first click swaps the label to the confirm content
 * without running the action; the second runs it once and restores the label. The helpers find the
 * Compose root, read its unmerged semantics nodes and collect their text. The button is pressed
 * through its OnClick semantics action.
 */
package com.solvonix.nzb360.commoncomposeviews

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The confirm button on its own (a plain Application: the app's start path is another part's);
// the cards and sheets that use it run it from the start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmButtonTest {
    /**
     * Depth-first search for the first view that is a Compose root; null when none is found, which
     * nodes() turns into an exception through !!.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Idling first lets recomposition from the last click finish before the tree is read; false
     * asks for unmerged nodes, so each Text keeps its own node.
     */
    private fun ComponentActivity.nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        return composeRoot(window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
    }

    private fun List<SemanticsNode>.texts(): List<String> =
        flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun confirmButtonAsksOnceThenRunsTheAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var confirmed = 0
        activity.setContent {
            MaterialTheme {
                ConfirmButton(content = { Text("Delete") }, confirmContent = { Text("Confirm") }) { confirmed++ }
            }
        }
        // Takes the first node with an OnClick action, the only clickable in this content; the
        // action's lambda is nullable, hence !!.
        fun click() = activity.nodes().first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.nodes().texts().contains("Delete"))
        click()
        assertTrue(activity.nodes().texts().contains("Confirm"))
        // After one click the label changed but the action has not run.
        assertEquals(0, confirmed)
        click()
        assertEquals(1, confirmed)
        assertTrue(activity.nodes().texts().contains("Delete"))
    }
}
