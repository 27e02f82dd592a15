/*
 * Drives continuous scrolling of a lazy list toward one end. start passes requests to a single
 * coroutine loop through a conflated channel, and launches that loop when none is running. stop
 * sends a stop request, then cancels the loop and waits for it to end. The loop animates in short
 * tween steps until the list cannot move further in the requested direction, the request is stop,
 * or there is no request at all.
 */
package sh.calvin.reorderable

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.EasingCurves

class AutoScroller(
  private val lazyListState: LazyListState,
  private val scope: CoroutineScope,
  private val speedProvider: () -> Float,
) {
  /**
   * Holds the running loop; start launches a new one only when this is null or no longer active.
   */
  private var scrollJob: Job? = null
  /**
   * Conflated, so only the latest unread request is kept, and trySend in start does not fail for
   * lack of room.
   */
  private val scrollChannel = Channel<ScrollRequest>(Channel.CONFLATED)

  private fun canScroll(direction: Scroller.Direction) = when (direction) {
    Scroller.Direction.BACKWARD -> lazyListState.canScrollBackward
    Scroller.Direction.FORWARD -> lazyListState.canScrollForward
  }

  private suspend fun scrollLoop() {
    var request: ScrollRequest? = null

    while (true) {
      // A newer request replaces the current one; without one the current request keeps going
      request = scrollChannel.tryReceive().getOrNull() ?: request

      if (request == null || request == ScrollRequest.Stop) return

      val (direction, distance, remaining, onStart) = request

      // Example: speedProvider() of 2 and distance 500 give a speed of 2 * 500 / 1000 = 1 unit per
      // millisecond of tween.
      val speed = speedProvider() * distance / 1000f

      onStart()

      if (!canScroll(direction)) return

      val remainingDistance = remaining()

      // With nothing left to cover, the loop polls again after 100 ms instead of ending, so a
      // later remaining value can resume scrolling.
      if (remainingDistance <= 0) {
        delay(100)
      } else {
        // At speed 1, a remaining distance of 300 gives time 300, duration 100 and value 100 / 300
        // * 300 = 100; a remaining distance of 30 gives duration 30 and value 30.
        val time = remainingDistance / speed
        val duration = time.toLong().coerceIn(1, 100)
        var value = duration / time * remainingDistance

        value = if (direction == Scroller.Direction.BACKWARD) -value else value

        lazyListState.animateScrollBy(value, tween(duration.toInt(), easing = EasingCurves.scrollCurve))
      }
    }
  }

  fun start(
    direction: Scroller.Direction,
    distance: Float,
    remaining: () -> Float,
    onStart: suspend () -> Unit,
  ): Boolean {
    if (!canScroll(direction)) return false

    if (scrollJob?.isActive != true) {
      scrollJob = scope.launch { scrollLoop() }
    }

    scrollChannel.trySend(ScrollRequest(direction, distance, remaining, onStart))

    return true
  }

  suspend fun stop() {
    scrollChannel.send(ScrollRequest.Stop)
    // Cancelling after the stop request also ends a tween in progress, and join means no scroll
    // step runs once stop returns.
    scrollJob?.let { it.cancel(); it.join() }
    scrollJob = null
  }
}
