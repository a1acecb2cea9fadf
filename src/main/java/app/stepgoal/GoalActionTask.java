/*
 * Applies a number from the goal screen or the step service. Actions 0 and 1 show it as the goal
 * on an AdHost fragment, store it in AppPreferences and launch a SaveStepsCoroutine wrapping an
 * UpdateGoalBlock in the scope returned for the view model. Any other action writes it as today's
 * step count through the service's DayRepository. call() is the NoArgFunction entry point; for
 * every action it runs execute() and returns UnitValue.INSTANCE.
 */
package app.stepgoal;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zalrino.stepcounter.service.StepCounterService;
import com.zalrino.stepcounter.ui.steps.today.TodayViewModel;

import ui.SaveStepsCoroutine;

import functions.NoArgFunction;

import scope.ViewModelScopes;

import db.LambdaBase;

import model.DayRecord;

import repository.DayRepository;

import databinding.FragmentStepGoalBinding;

import prefs.AppPreferences;

import core.UnitValue;

import java.time.LocalDate;

public final class GoalActionTask extends LambdaBase implements NoArgFunction {
    /**
     * Selects the branch in execute(). Actions 0 and 1 need target to be an AdHost and any other
     * value needs a StepCounterService, otherwise the cast throws ClassCastException.
     */
    public final int action;
    public final Object target;
    /**
     * This is a goal for actions 0 and 1 and a step count for the service branch.
     */
    public final int value;

    public GoalActionTask(Object fragmentOrService, int targetSteps, int action) {
        super(0);
        this.action = action;
        this.target = fragmentOrService;
        this.value = targetSteps;
    }

    public final void execute() {
        switch (action) {
            case 0:
                {
                    AdHost fragment = (AdHost) target;
                    // Skipped when isAdded() is false, so nothing is saved or shown and the goal
                    // stays as it was.
                    if (fragment.isAdded()) {
                        fragment.binding.goalText.setText(String.valueOf(value));
                        // The goal is saved before the launch below, so preferences already hold
                        // the new goal before the coroutine has run.
                        AppPreferences.setValueGoal(value);
                        TodayViewModel model = fragment.getViewModel();
                        UpdateGoalBlock block = new UpdateGoalBlock(model, value, null);
                        // CoroutineStart.DEFAULT schedules the coroutine at once, and execute()
                        // returns without waiting for it.
                        BuildersKt.launch(ViewModelScopes.scopeOf(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveStepsCoroutine(model, block, null));
                    }
                    return;
                }
            case 1:
                {
                    AdHost fragment = (AdHost) target;
                    if (fragment.isAdded()) {
                        fragment.binding.goalText.setText(String.valueOf(value));
                        AppPreferences.setValueGoal(value);
                        TodayViewModel model = fragment.getViewModel();
                        UpdateGoalBlock block = new UpdateGoalBlock(model, value, null);
                        BuildersKt.launch(ViewModelScopes.scopeOf(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveStepsCoroutine(model, block, null));
                    }
                    return;
                }
            default:
                {
                    StepCounterService service = (StepCounterService) target;
                    DayRepository repository = service.getDayRepository();
                    // LocalDate.now() reads the system clock in the default time zone.
                    LocalDate date = LocalDate.now();
                    DayRecord record = repository.findByDate(date);
                    DayRepository writeRepository = service.getDayRepository();
                    // With no row for today, a new DayRecord is inserted with this step count and
                    // the goal stored in preferences. For example, a value of 4200 with a stored
                    // goal of 6000 gives DayRecord(date, 4200, 6000). An existing row gets
                    // updateSteps(value, date) instead.
                    if (record == null) {
                        // The write goes to the day that was looked up, also near midnight.
                        LocalDate today = date;
                        int goal = AppPreferences.getGoal();
                        writeRepository.insert(new DayRecord(today, value, goal));
                    } else {
                        LocalDate today = date;
                        writeRepository.updateSteps(value, today);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object call() {
        switch (action) {
            case 0:
                execute();
                return UnitValue.INSTANCE;
            case 1:
                execute();
                return UnitValue.INSTANCE;
            default:
                execute();
                return UnitValue.INSTANCE;
        }
    }
}
