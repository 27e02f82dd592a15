/*
 * Sets NewNZB360Theme as the content of a bare ComponentActivity and captures, from inside the
 * composition, the typography and background colour the theme provides. The helpers find the
 * Compose root under the decor view, idle the main looper, and flatten the semantics nodes to
 * their texts so the test can confirm the content was composed. The captured values are then
 * compared with nzB360Typography and NColor.bgColor.
 */
package com.solvonix.nzb360.ui.theme

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import android.view.View
import android.view.ViewGroup
import com.solvonix.nzb360.commoncomposeviews.NColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The theme on its own (a plain Application: the app's start path is
// another part's); the screens that use them run them from the start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewNZB360ThemeTest {
    /**
     * Depth-first search that returns the first ViewRootForTest found, or null if the tree has
     * none; nodes() turns null into a NullPointerException with !!.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun ComponentActivity.nodes(): List<SemanticsNode> {
        // Idling first runs the pending composition, so the semantics tree holds the Text; passing
        // false reads the unmerged tree.
        shadowOf(Looper.getMainLooper()).idle()
        return composeRoot(window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
    }

    private fun List<SemanticsNode>.texts(): List<String> =
        flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun screensGetTheAppTypographyAndDarkScheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // These vars are written during composition, so they are read only after nodes() has idled
        // the looper and the content has been composed.
        var typography: Typography? = null
        var background: Color? = null
        activity.setContent {
            NewNZB360Theme {
                typography = MaterialTheme.typography
                background = MaterialTheme.colorScheme.background
                Text("Queue")
            }
        }
        assertTrue(activity.nodes().texts().contains("Queue"))
        assertSame(nzB360Typography, typography)
        assertEquals(NColor.bgColor, background)
        // titleSmall's size is 18 in sp, and .value reads the number without its unit.
        assertEquals(18f, nzB360Typography.titleSmall.fontSize.value)
    }

}
