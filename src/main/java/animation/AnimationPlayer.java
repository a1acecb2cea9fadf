package animation;

import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.LottieValueAnimator;

import java.util.concurrent.Semaphore;

/** An animation's composition layer and the animator whose progress it follows. */
public final class AnimationPlayer {
    /**
     * A single permit, so at most one holder of progressLock at a time.
     */
    public final Semaphore progressLock = new Semaphore(1);
    public final Animator animator = new Animator();
    public CompositionLayer compositionLayer;

    /** Lottie's value animator, read as a progress from 0 to 1. */
    public static final class Animator extends LottieValueAnimator {
        public float getProgress() {
            // The absolute value is the position in the composition, not the fraction adjusted for
            // reversed playback.
            return getAnimatedValueAbsolute();
        }
    }
}
