/*
 * Plays sound effect 0 on the stored view and discards a DeadObjectException.
 */
package unnamed;

import android.os.DeadObjectException;
import android.view.View;

public final class SoundEffectPlayer implements SoundEffectTrigger {
  public final View view;

  public SoundEffectPlayer(View view) {
    this.view = view;
  }

  @Override
  public final void playSoundEffect() {
    try {
      // Lets the checked DeadObjectException be caught
      if (false) {
        throw (DeadObjectException) null;
      }
      // Only DeadObjectException is caught; any other exception reaches the caller.
      this.view.playSoundEffect(0);
    }
    catch (DeadObjectException ex) {}
  }
}
