package unnamed

import androidx.compose.ui.Alignment

/** A horizontal bias alignment (compose ui's BiasAlignment.Horizontal), as the Alignments constants are. */
interface HorizontalAlign : Alignment.Horizontal
