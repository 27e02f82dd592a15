package unnamed

/**
 * compose-ui's SolidColor brush under the other name R8 left in the logging center's icons: a
 * packed colour; ImageVectorBuilder.addPath turns it into the real brush (as SolidColorPainter).
 */
class SolidColor(@JvmField val color: Long)
