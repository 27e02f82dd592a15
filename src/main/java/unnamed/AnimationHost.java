/*
 * Describes an animation source: its ComposeAnimation, state and label, plus a factory for
 * transitions.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;

public interface AnimationHost {
  ComposeAnimation getAnimation();

  Object getState();

  String getLabel();

  Transformer createTransition(ComposeAnimation animation, WrapperHolder wrapper);
}
