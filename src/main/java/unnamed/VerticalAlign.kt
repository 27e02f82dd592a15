package unnamed

import androidx.compose.ui.Alignment

/** A vertical bias alignment (compose ui's BiasAlignment.Vertical), as the Alignments constants are. */
interface VerticalAlign : Alignment.Vertical
