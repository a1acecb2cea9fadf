package stepservice;

import android.content.Intent;

import androidx.lifecycle.LifecycleService;

import com.zalrino.stepcounter.alarm.AlarmReceiver;
import com.zalrino.stepcounter.service.StepCounterService;

import hilt.ComponentManager;
import service.ServiceInjector;

/**
 * Base of the step service: a lifecycle owner (it observes live data) whose repository comes from
 * the service component before its own onCreate runs. Starting to count runs the day alarm once:
 * it seeds today's row (the counter adds only to an existing row) and sets the midnight alarm.
 */
public abstract class BaseService extends LifecycleService {
    public final ComponentManager componentManager = new ComponentManager(this);
    public boolean injected;

    @Override
    public void onCreate() {
        // The flag limits injection to once per instance.
        if (!injected) {
            injected = true;
            // The cast assumes the component provides ServiceInjector.
            ServiceInjector injector = (ServiceInjector) componentManager.generatedComponent();
            ((StepCounterService) this).setDayRepository(injector.dayRepository());
        }
        // The repository is set before super.onCreate, so anything started from there can use it.
        super.onCreate();
        // An explicit broadcast to the app's own receiver, sent on every create.
        sendBroadcast(new Intent(this, AlarmReceiver.class));
    }
}
