package unnamed

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** material3's CardElevation of a resting elevation in dp (CardElevationDp), for the Java card frames. */
object CardElevations {
    @Composable
    @JvmStatic
    fun of(elevation: CardElevationDp): CardElevation =
        CardDefaults.cardElevation(defaultElevation = elevation.defaultElevation.dp)
}
