/*
 * Routes one callback result into MonthViewModel. With kind 0 the argument is a DayRecord and is
 * posted to monthDistance; with any other kind it is a List of DayRecord and is posted to
 * monthSteps. Each call returns UnitValue.INSTANCE.
 */
package app.calendar.ui;

import com.zalrino.stepcounter.ui.steps.month.MonthViewModel;

import app.callbacks.UnitConsumer;

import db.LambdaBase;

import model.DayRecord;

import core.UnitValue;

import java.util.List;

public final class MonthCallback extends LambdaBase implements UnitConsumer {
    public final int kind;
    public final MonthViewModel model;

    public MonthCallback(MonthViewModel monthViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.model = monthViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MonthViewModel monthViewModel = this.model;
        switch (this.kind) {
            case 0:
                DayRecord dayRecord = (DayRecord) obj;
                monthViewModel.monthDistance.postValue(dayRecord);
                return unitValue;
            default:
                // Unchecked cast: the elements are not checked here, so a wrong element type fails
                // only later, where a DayRecord is read.
                List<DayRecord> list = (List) obj;
                monthViewModel.monthSteps.postValue(list);
                return unitValue;
        }
    }
}
