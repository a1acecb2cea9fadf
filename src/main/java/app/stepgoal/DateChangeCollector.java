/*
 * A suspend lambda that, when invoked, pushes one fixed DayRecord into a TodayViewModel's day
 * repository.
 */
package app.stepgoal;

import app.functions.UnitConsumer;
import app.reporting.encoders.Preconditions;

import com.zalrino.stepcounter.ui.steps.today.TodayViewModel;

import model.DayRecord;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import core.UnitValue;

public final class DateChangeCollector extends SuspendLambda implements UnitConsumer {
    public final TodayViewModel viewModel;
    public final DayRecord dayRecord;

    public DateChangeCollector(TodayViewModel viewModel, DayRecord dayRecord, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
        this.dayRecord = dayRecord;
    }

    @Override
    public final Object apply(Object p1) {
        Continuation continuation = (Continuation) p1;
        // Each call builds a fresh instance bound to the given continuation and runs it
        // synchronously with the unit value. This path never suspends, so unit is returned
        // directly.
        DateChangeCollector collector = new DateChangeCollector(viewModel, dayRecord, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        // Rethrows if the resume value carries a failure, before anything is emitted.
        Preconditions.throwOnFailure(resumeValue);
        viewModel.dayRepository.emit(dayRecord);
        return UnitValue.INSTANCE;
    }
}
