/*
 * Holds a DayRepository and two empty LiveData holders for month steps and month distance; nothing
 * in this class loads data or posts values into them.
 */
package com.zalrino.stepcounter.ui.steps.month;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import repository.DayRepository;
import com.zalrino.stepcounter.base.BaseViewModel;

public final class MonthViewModel extends BaseViewModel {
    public final MutableLiveData monthSteps;
    public final MutableLiveData monthDistance;
    public final DayRepository dayRepository;

    public MonthViewModel(Application application, DayRepository dayRepository) {
        super(application);
        this.dayRepository = dayRepository;
        this.monthSteps = new MutableLiveData();
        this.monthDistance = new MutableLiveData();
    }
}
