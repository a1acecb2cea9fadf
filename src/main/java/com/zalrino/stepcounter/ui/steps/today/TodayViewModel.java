package com.zalrino.stepcounter.ui.steps.today;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.stepcounter.background.DispatchFunction;
import repository.DayRepository;
import app.ui.ObserverWrapper;
import com.zalrino.stepcounter.base.BaseViewModel;

import java.time.LocalDate;

/**
 * Exposes one day's steps. stepsView is the same object as stepsData, so observers of either see
 * identical values.
 */
public final class TodayViewModel extends BaseViewModel {
    public final DayRepository dayRepository;
    public final MediatorLiveData stepsData;
    public final MediatorLiveData stepsView;
    public LiveData currentSource;

    public TodayViewModel(Application application, DayRepository dayRepository) {
        super(application);
        this.dayRepository = dayRepository;
        this.stepsData = new MediatorLiveData();
        this.stepsView = stepsData;

        // Loads today's data at construction, so the screen has a source before any observer
        // attaches.
        loadSteps(LocalDate.now());
    }

    public final void loadSteps(LocalDate date) {
        // Xóa source cũ
        if (currentSource != null) {
            stepsData.removeSource(currentSource);
        }

        // Đăng ký source mới; addSource rejects a source already added with another observer and
        // starts listening at once while stepsData has active observers.
        LiveData source = dayRepository.getDayLiveData(date);
        stepsData.addSource(source, new ObserverWrapper(6, new DispatchFunction(8, this)));
        currentSource = source;
    }
}
