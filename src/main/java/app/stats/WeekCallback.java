/*
 * Callback that stores the value it receives in one of two observable fields of the week view
 * model and returns the unit value; index 0 selects weekDistance and any other index selects
 * weekSteps.
 */
package app.stats;

import app.callbacks.UnitConsumer;

import com.zalrino.stepcounter.ui.steps.week.WeekViewModel;

import db.LambdaBase;

import core.UnitValue;

public final class WeekCallback extends LambdaBase implements UnitConsumer {
    public final WeekViewModel model;
    public final int i;

    public WeekCallback(WeekViewModel model, int i) {
        super(1);
        this.i = i;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object value) {

        switch(i){
            case 0 : {
                model.weekDistance.setValue(value);
                break;
            }
            default: {
                model.weekSteps.setValue(value);
                break;
            }
        }


        return UnitValue.INSTANCE;
    }

}
