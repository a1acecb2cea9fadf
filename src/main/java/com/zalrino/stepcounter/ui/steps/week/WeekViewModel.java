package com.zalrino.stepcounter.ui.steps.week;

import android.app.Application;

import androidx.lifecycle.h0_2;

import repository.DayRepository;
import com.zalrino.stepcounter.base.BaseViewModel;

/**
 * Holds week step and distance holders; both start empty until something posts to them.
 */
public final class WeekViewModel extends BaseViewModel {
    public final h0_2 weekSteps;
    public final h0_2 weekDistance;
    public final DayRepository dayRepository;

    public WeekViewModel(Application application, DayRepository dayRepository) {
        super(application);
        this.dayRepository = dayRepository;
        this.weekSteps = new h0_2();
        this.weekDistance = new h0_2();
    }
}
