package unnamed;

import com.bumptech.glide.integration.compose.CrossFade;
import com.bumptech.glide.integration.compose.Transition;

/** glide-compose's default CrossFade transition (CrossFade.Companion, a Transition.Factory): the Docker container icons fade in when loaded. */
public final class n91 {
    public static final Transition.Factory s = CrossFade.Companion;

    private n91() {
    }
}
