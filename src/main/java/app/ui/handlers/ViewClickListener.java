/*
 * Handles clicks for two unrelated views in one class; the code fixed at construction decides how
 * the two stored objects are cast and used. Code 0 treats them as a dialog and an activity: the
 * dialog closes and the app's system details screen opens. Any other code treats them as a
 * calendar day holder and a month fragment: tapping a past or current day updates the fragment's
 * selected date, redraws the calendar, and fills either the live today panel or the past-day stats
 * panel.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.viewbinding.ViewBinding;

import calendar.DayData;

import com.zalrino.stepcounter.ui.customview.calendar_view.CalendarView;
import com.zalrino.stepcounter.ui.permission.PermissionActivity;
import com.zalrino.stepcounter.ui.steps.month.MonthViewModel;

import model.DayRecord;

import databinding.FragmentBinding;

import java.time.LocalDate;

import app.calendar.ui.DayViewHolder;
import app.calendar.ui.MonthCallback;
import app.calendar.ui.MonthFragment;

import app.ui.ObserverWrapper;

import text.StringFormatter;

import app.reporting.encoders.Preconditions;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Branch selector: 0 picks the dialog and settings path and every other value the calendar-day
     * path; the two objects must match the chosen path or the casts in onClick throw
     * ClassCastException.
     */
    public final int opCode;
    public final Object listener;
    public final Object objToUse;

    /**
     * The first argument goes into listener and the third into objToUse, so callers pass the code
     * between the two objects it describes.
     */
    public ViewClickListener(Object obj, int operationCode, Object objectToUse) {
        opCode = operationCode;
        listener = obj;
        objToUse = objectToUse;
    }

    @Override
    public final void onClick(View view) {
        int opC = opCode;
        Object listenerObject = listener;
        Object fragmentObj = objToUse;

        switch (opC) {
            case 0:
                Dialog dialog = (Dialog) listenerObject;
                // Only Context methods are used on the activity, for the package name and for
                // starting the settings screen.
                Context context = (PermissionActivity) fragmentObj;

                dialog.dismiss();

                // Open the system settings page of this app
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package-scheme URI built from this app's package name points the details
                // screen at this app.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // NEW_TASK lets the settings screen start in its own task, while NO_HISTORY and
                // EXCLUDE_FROM_RECENTS keep it off the back stack and out of the recents list once
                // the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);

                break;
            default:
                DayViewHolder dayViewHolder = (DayViewHolder) listenerObject;
                MonthFragment monthFragment = (MonthFragment) fragmentObj;

                DayData day = dayViewHolder.selectedDay;

                if (day == null) {
                    // A day that was never bound ends the click here; the throw null that follows
                    // keeps the path from falling through if the call returns.
                    Preconditions.throwUninitializedPropertyAccessException("day");
                    throw null;
                } else {
                    LocalDate today = LocalDate.now();

                    // Days in the future are ignored
                    if (day.date.compareTo(today) <= 0) {
                        DayData selectedDay = dayViewHolder.selectedDay;

                        if (selectedDay != null) {
                            LocalDate selectedDate = selectedDay.date;
                            // True only for a new selection on or before the fragment's own today
                            // field; with today 10 March and 8 March selected, tapping 5 March
                            // gives true, while tapping 8 March again gives false and skips the
                            // redraw.
                            boolean shouldInitializeSelectedDate = !Preconditions.areEqual(monthFragment.selectedDate, selectedDate) && (selectedDate.isBefore(monthFragment.today) || Preconditions.areEqual(selectedDate, monthFragment.today));

                            if (shouldInitializeSelectedDate) {
                                monthFragment.selectedDate = selectedDate;

                                ViewBinding bindingObject = monthFragment.binding;
                                FragmentBinding fragmentBinding = (FragmentBinding) bindingObject;
                                CalendarView calendarView = (CalendarView) fragmentBinding.calendarLayout.calendarView;

                                // Redraws the calendar so the newly stored selectedDate shows as
                                // selected.
                                calendarView.refresh();
                            }

                            // Compared with the clock again rather than with monthFragment.today,
                            // so this branch depends on the current date at the moment of the tap.
                            if (Preconditions.areEqual(selectedDate, LocalDate.now())) {
                                MonthViewModel monthViewModel = monthFragment.getViewModel();
                                // Today's figures come from live month data that keeps updating,
                                // unlike the single fetch used for past days.
                                LiveData monthDataLiveData = monthViewModel.dayRepository.fetchMonthData(selectedDate);
                                MonthCallback callback = new MonthCallback(monthViewModel, 0);

                                // The observer updates the month view model while the view lives;
                                // the previous tap's source stops, so one source feeds it.
                                if (monthFragment.todayRecord != null) {
                                    monthFragment.todayRecord.removeObservers(monthFragment.getViewLifecycleOwner());
                                }
                                monthFragment.todayRecord = monthDataLiveData;
                                monthDataLiveData.observe(monthFragment.getViewLifecycleOwner(), new ObserverWrapper(4, callback));

                                ViewBinding bindingObject = monthFragment.binding;
                                FragmentBinding fragmentBinding = (FragmentBinding) bindingObject;

                                // Today shows the live group and hides the past-day group; the
                                // else branch does the reverse.
                                fragmentBinding.todayGroup.setVisibility(View.VISIBLE);
                                fragmentBinding = monthFragment.binding;
                                fragmentBinding.pastDayGroup.setVisibility(View.GONE);
                            } else {
                                ViewBinding bindingObject = monthFragment.binding;
                                FragmentBinding fragmentBinding = (FragmentBinding) bindingObject;

                                fragmentBinding.todayGroup.setVisibility(View.GONE);
                                fragmentBinding = monthFragment.binding;
                                fragmentBinding.pastDayGroup.setVisibility(View.VISIBLE);

                                MonthViewModel monthViewModel = monthFragment.getViewModel();
                                // A null result means no record is stored for that date.
                                Object dayFromSelectedDate = monthViewModel.dayRepository.fetchDayData(selectedDate);

                                // If we have information to put in our ui
                                if (dayFromSelectedDate != null) {
                                    DayRecord dayRecord = (DayRecord) dayFromSelectedDate;
                                    bindingObject = monthFragment.binding;

                                    FragmentBinding stepsBinding = (FragmentBinding) bindingObject;
                                    // Distance gets two decimals and calories one, both formatted
                                    // from the record's step count.
                                    stepsBinding.distanceText.setText(StringFormatter.format(new Object[]{Preconditions.toDouble(dayRecord.steps)}, 1, "%.2f", "format(format, *args)"));

                                    stepsBinding = monthFragment.binding;
                                    stepsBinding.caloriesText.setText(StringFormatter.format(new Object[]{Preconditions.toFloat(dayRecord.steps)}, 1, "%.1f", "format(format, *args)"));

                                    stepsBinding = monthFragment.binding;
                                    // Milliseconds are integer-divided to whole seconds, so 90,500
                                    // ms becomes 90 before formatting.
                                    stepsBinding.durationText.setText(Preconditions.formatDuration(dayRecord.durationMillis / 1000));
                                } else {
                                    bindingObject = monthFragment.binding;

                                    FragmentBinding stepsBinding = (FragmentBinding) bindingObject;
                                    // With no record all three fields are written as zeros, so
                                    // values from a day tapped earlier do not stay on screen.
                                    stepsBinding.distanceText.setText(StringFormatter.format(new Object[]{Preconditions.toFloat(0)}, 1, "%.2f", "format(format, *args)"));

                                    stepsBinding = monthFragment.binding;
                                    stepsBinding.caloriesText.setText(StringFormatter.format(new Object[]{Preconditions.toDouble(0)}, 1, "%.1f", "format(format, *args)"));

                                    stepsBinding = monthFragment.binding;
                                    stepsBinding.durationText.setText(Preconditions.formatDuration((long) 0));
                                }
                            }
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException("day");
                            throw null;
                        }
                    }
                }
                break;
        }
    }
}
