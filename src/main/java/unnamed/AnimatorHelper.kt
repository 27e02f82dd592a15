// Forwarding class. R8 outlined "set the duration, then start" of the Readarr screen's animators.
package unnamed

import android.animation.Animator

object AnimatorHelper {
    @JvmStatic
    fun startAnimator(animator: Animator, durationMs: Long) {
        animator.setDuration(durationMs)
        animator.start()
    }
}
