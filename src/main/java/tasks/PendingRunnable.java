package tasks;

import com.zalrino.stepcounter.service.StepCounterService;

/**
 * Runnable the step service posts with a delay; kind 1 runs when no step came for that long and
 * clears the service's step-detected flag.
 */
public final class PendingRunnable implements Runnable {
    public PendingRunnable(int kind) {
    }

    @Override
    public final void run() {
        // Clears the flag through the service's companion, so no service instance is needed.
        StepCounterService.Companion.setStepDetected(false);
    }
}
