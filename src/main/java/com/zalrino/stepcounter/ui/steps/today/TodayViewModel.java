package com.zalrino.stepcounter.ui.steps.today;

import android.app.Application;

import androidx.lifecycle.f0_2;

import app.stepcounter.background.ScreenCallback;
import app.stepsRepository.DayRepository;
import app.ui.ObserverWrapper;
import com.zalrino.stepcounter.base.BaseViewModel;

import java.time.LocalDate;

import u1.g0_2;

/**
 * Exposes one day's steps. stepsView is the same object as stepsData, so observers of either see
 * identical values.
 */
public final class TodayViewModel extends BaseViewModel {
    public final DayRepository dayRepository;
    public final androidx.lifecycle.g0_2 stepsData;
    public final androidx.lifecycle.g0_2 stepsView;
    public g0_2 currentSource;

    public TodayViewModel(Application application, DayRepository dayRepository) {
        super(application);
        this.dayRepository = dayRepository;
        this.stepsData = new androidx.lifecycle.g0_2();
        this.stepsView = stepsData;

        // Loads today's data at construction, so the screen has a source before any observer
        // attaches.
        loadSteps(LocalDate.now());
    }

    public final void loadSteps(LocalDate date) {
        // Xóa source cũ
        g0_2 previousSource = currentSource;
        if (previousSource != null) {
            f0_2 previousEntry = (f0_2) stepsData.l.f(previousSource);
            if (previousEntry != null) {
                previousEntry.a.i(previousEntry);
            }
        }

        // Đăng ký source mới
        g0_2 source = dayRepository.getDayLiveData(date);
        ScreenCallback callback = new ScreenCallback(8, this);
        ObserverWrapper observer = new ObserverWrapper(6, callback);
        f0_2 entry = new f0_2(source, observer);
        // Registering a source already present with a different observer is rejected. The same
        // observer is allowed.
        f0_2 existing = (f0_2) stepsData.l.d(source, entry);
        if (existing != null && existing.b != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // Nếu đang có observer active thì bắt đầu lắng nghe source ngay
        if (existing == null && stepsData.c > 0) {
            entry.b();
        }
        currentSource = source;
    }
}
