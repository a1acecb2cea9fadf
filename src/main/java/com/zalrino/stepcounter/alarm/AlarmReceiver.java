package com.zalrino.stepcounter.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.time.LocalDate;
import java.time.ZoneId;

import app.stepcounter.background.BackgroundTask;
import app.support2.EventBus;
import components.ComponentManagerInterface;
import di.AppComponent;
import events.DayChangedEvent;
import repository.DayRepository;

/**
 * Fires at the start of each day: seeds the new day's row with the saved goal (BackgroundTask
 * kind 7), tells open screens the day changed, and sets the alarm for the next midnight.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    public DayRepository dayRepository;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The application must own an AppComponent. The repository is fetched again on each
        // broadcast.
        AppComponent appComponent = (AppComponent) ((ComponentManagerInterface) context.getApplicationContext()).generatedComponent();
        dayRepository = (DayRepository) appComponent.repositoryProvider.get();
        // The repository is set before the task runs, so the task, given this receiver, can reach
        // it.
        new BackgroundTask(7, this).invoke();
        EventBus.getDefault().post(new DayChangedEvent("new_date"));
        // Each alarm fires once, so the next one is set on every run; without this the day change
        // would be seen only once.
        schedule(context);
    }

    /** Sets (or replaces) the one alarm that wakes this receiver at the next local midnight. */
    public static void schedule(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The same intent and request code 0 each time give one PendingIntent, so a new set
        // replaces the pending alarm rather than adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Uses midnight in the device's zone: called late in the evening, it fires at the
        // following 00:00. On a day whose midnight is skipped, atStartOfDay gives the day's first
        // valid time.
        long nextMidnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set is inexact, so the broadcast may come somewhat after midnight; RTC_WAKEUP wakes the
        // device for it.
        alarmManager.set(AlarmManager.RTC_WAKEUP, nextMidnight, pendingIntent);
    }
}
