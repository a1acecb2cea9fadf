/*
 * Holds a DayRepository and two empty LiveData holders for week steps and week distance; nothing
 * in this class loads data or posts values into them.
 */
package com.zalrino.stepcounter.ui.steps.week;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import repository.DayRepository;
import com.zalrino.stepcounter.base.BaseViewModel;

public final class WeekViewModel extends BaseViewModel {
    public final MutableLiveData weekSteps;
    public final MutableLiveData weekDistance;
    public final DayRepository dayRepository;

    public WeekViewModel(Application application, DayRepository dayRepository) {
        super(application);
        this.dayRepository = dayRepository;
        this.weekSteps = new MutableLiveData();
        this.weekDistance = new MutableLiveData();
    }
}
