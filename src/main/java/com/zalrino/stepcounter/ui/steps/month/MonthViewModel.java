package com.zalrino.stepcounter.ui.steps.month;

import android.app.Application;

import androidx.lifecycle.h0_2;

import repository.DayRepository;
import com.zalrino.stepcounter.base.BaseViewModel;

/**
 * Holds month step and distance holders; both start empty until something posts to them.
 */
public final class MonthViewModel extends BaseViewModel {
    public final h0_2 monthSteps;
    public final h0_2 monthDistance;
    public final DayRepository dayRepository;

    public MonthViewModel(Application application, DayRepository dayRepository) {
        super(application);
        this.dayRepository = dayRepository;
        this.monthSteps = new h0_2();
        this.monthDistance = new h0_2();
    }
}
