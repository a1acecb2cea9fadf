/*
 * Builds the month view of a step calendar. inflateBinding inflates the layout and checks that
 * every required view exists. initViews then orders the weekday legend by locale, sets a
 * fourteen-month calendar range with its day binder and scroll listener, opens the calendar at the
 * current month and wires the arrow buttons. The view model is created lazily through
 * ViewModelLazy, and initListeners observes its monthDistance LiveData, which MonthCallback feeds.
 * updateSummary turns a list of DayRecord rows into the total steps, distance, kcal and time
 * texts, reading views through the inherited binding field after a non-null check.
 */
package app.calendar.ui;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.zalrino.stepcounter.ui.customview.calendar_view.CalendarView;
import com.zalrino.stepcounter.ui.customview.calendar_view.internal.monthcalendar.MonthCalendarLayoutManager;
import com.zalrino.stepcounter.ui.steps.month.MonthViewModel;

import db.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.LifecycleOwner;
import fragment.OwnerProducer;

import app.reporting.encoders.Preconditions;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import views.BridgeFactory;

import viewgroup.ViewChildrenIterator;

import recycler.ScrollListener;

import kotlin.collections.EmptyList;
import collection.CollectionUtils;
import collection.ListUtils;

import app.common.LazyValue;

import util.DeviceUtils;

import wrappers.CallbackWrapper;

import app.callbacks.UnitConsumer;

import mapping.Mappers;

import model.DayRecord;

import databinding.LegendBinding;
import databinding.FragmentBinding;

import layouts.NativeBannerViewBinding;

import androidx.viewbinding.ViewBinding;

import array.ArrayUtils;

import calendar.DayBinder;

import adapter.MonthPagerAdapter;

import app.ui.ObserverWrapper;

public final class MonthFragment extends BaseCalendarFragment<FragmentBinding> {
    public static final int START_POSITION = 0;
    public final ArrayList dataList = new ArrayList<>();
    /**
     * Captured once when the fragment object is built and not refreshed by this class; initViews
     * compares it with the special year-end date.
     */
    public final LocalDate today = LocalDate.now();
    public DaysChangedObserver listener;
    public final ViewModelLazy viewModel$delegate;
    public LocalDate selectedDate;
    // Today's row as last observed for a tap on today; each such tap replaces it.
    public LiveData todayRecord;

    /**
     * Prepares the view model without creating it. The owner is resolved lazily through the
     * CallbackWrapper, and that same lazy owner feeds the store, creation-extras and factory
     * producers that ViewModelLazy first uses on its first getValue call.
     */
    public MonthFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(1, this);
        LazyValue owner = DeviceUtils.lazy(new CallbackWrapper(ownerProducer, 6));
        KClass modelClass = Reflection.getOrCreateKotlinClass(MonthViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, 0);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(owner, 0);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, owner, 0);
        this.viewModel$delegate = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated root comes back unattached and the container only
        // supplies layout params; that root becomes the binding's root ConstraintLayout.
        View rootView = inflater.inflate(pedometer.tracker.pro.R.layout.fragment_month, container, false);
        int id = pedometer.tracker.pro.R.id.group_calendar;
        View groupCalendar = BridgeFactory.findChildViewById(rootView, pedometer.tracker.pro.R.id.group_calendar);
        // Each required view is looked up in turn, and the id variable is set before each lookup,
        // so when a view is missing the variable still names it. Views under group_calendar use
        // childId and views directly under the root use id; each of the two throws below reads the
        // matching variable.
        missingView: {
            if (groupCalendar != null) {
                int childId = pedometer.tracker.pro.R.id.calendar;
                CalendarView calendar = (CalendarView) BridgeFactory.findChildViewById(groupCalendar,
                        pedometer.tracker.pro.R.id.calendar);
                if (calendar != null) {
                    childId = pedometer.tracker.pro.R.id.iv_next;
                    AppCompatImageView ivNext = (AppCompatImageView) BridgeFactory.findChildViewById(groupCalendar,
                            pedometer.tracker.pro.R.id.iv_next);
                    if (ivNext != null) {
                        childId = pedometer.tracker.pro.R.id.ivPrevious;
                        AppCompatImageView ivPrevious = (AppCompatImageView) BridgeFactory.findChildViewById(groupCalendar,
                                pedometer.tracker.pro.R.id.ivPrevious);
                        if (ivPrevious != null) {
                            childId = pedometer.tracker.pro.R.id.layout_info;
                            ConstraintLayout layoutInfo = (ConstraintLayout) BridgeFactory.findChildViewById(groupCalendar,
                                    pedometer.tracker.pro.R.id.layout_info);
                            if (layoutInfo != null) {
                                childId = pedometer.tracker.pro.R.id.layoutTitle;
                                // layoutTitle, tv1 and layout_1 must exist, but they are not
                                // stored in any binding.
                                if ((ConstraintLayout) BridgeFactory.findChildViewById(groupCalendar,
                                        pedometer.tracker.pro.R.id.layoutTitle) != null) {
                                    childId = pedometer.tracker.pro.R.id.legendLayout;
                                    View legendLayout = BridgeFactory.findChildViewById(groupCalendar,
                                            pedometer.tracker.pro.R.id.legendLayout);
                                    if (legendLayout != null) {
                                        // The legend view is cast to LinearLayout, so a different
                                        // layout type there throws ClassCastException instead of
                                        // the missing-view error.
                                        LegendBinding legendBinding = new LegendBinding((LinearLayout) legendLayout);
                                        childId = pedometer.tracker.pro.R.id.tv1;
                                        if ((TextView) BridgeFactory.findChildViewById(groupCalendar,
                                                pedometer.tracker.pro.R.id.tv1) != null) {
                                            childId = pedometer.tracker.pro.R.id.tv_distance_month;
                                            TextView tvDistanceMonth = (TextView) BridgeFactory.findChildViewById(groupCalendar,
                                                    pedometer.tracker.pro.R.id.tv_distance_month);
                                            if (tvDistanceMonth != null) {
                                                childId = pedometer.tracker.pro.R.id.tv_kcal;
                                                TextView tvKcal = (TextView) BridgeFactory.findChildViewById(groupCalendar,
                                                        pedometer.tracker.pro.R.id.tv_kcal);
                                                if (tvKcal != null) {
                                                    childId = pedometer.tracker.pro.R.id.tv_month;
                                                    AppCompatTextView tvMonth = (AppCompatTextView) BridgeFactory.findChildViewById(groupCalendar,
                                                            pedometer.tracker.pro.R.id.tv_month);
                                                    if (tvMonth != null) {
                                                        childId = pedometer.tracker.pro.R.id.tv_time;
                                                        TextView tvTime = (TextView) BridgeFactory.findChildViewById(groupCalendar,
                                                                pedometer.tracker.pro.R.id.tv_time);
                                                        if (tvTime != null) {
                                                            childId = pedometer.tracker.pro.R.id.tv_total_step;
                                                            TextView tvTotalStep = (TextView) BridgeFactory.findChildViewById(groupCalendar,
                                                                    pedometer.tracker.pro.R.id.tv_total_step);
                                                            if (tvTotalStep != null) {
                                                                // The group binding is built only once every group
                                                                // child is found; the lookups that follow search the
                                                                // root, not groupCalendar.
                                                                NativeBannerViewBinding groupCalendarBinding = new NativeBannerViewBinding(
                                                                        (ConstraintLayout) groupCalendar, calendar,
                                                                        ivNext, ivPrevious, layoutInfo, legendBinding, tvDistanceMonth,
                                                                        tvKcal, tvMonth, tvTime, tvTotalStep);
                                                                id = pedometer.tracker.pro.R.id.layout_1;
                                                                if ((ConstraintLayout) BridgeFactory.findChildViewById(rootView,
                                                                        pedometer.tracker.pro.R.id.layout_1) != null) {
                                                                    id = pedometer.tracker.pro.R.id.layout_control;
                                                                    LinearLayoutCompat layoutControl = (LinearLayoutCompat) BridgeFactory.findChildViewById(rootView,
                                                                            pedometer.tracker.pro.R.id.layout_control);
                                                                    if (layoutControl != null) {
                                                                        id = pedometer.tracker.pro.R.id.layout_control_today;
                                                                        LinearLayoutCompat layoutControlToday = (LinearLayoutCompat) BridgeFactory.findChildViewById(rootView,
                                                                                pedometer.tracker.pro.R.id.layout_control_today);
                                                                        if (layoutControlToday != null) {
                                                                            id = pedometer.tracker.pro.R.id.tv_distance_day;
                                                                            TextView tvDistanceDay = (TextView) BridgeFactory.findChildViewById(rootView,
                                                                                    pedometer.tracker.pro.R.id.tv_distance_day);
                                                                            if (tvDistanceDay != null) {
                                                                                id = pedometer.tracker.pro.R.id.tv_distance_day_today;
                                                                                TextView tvDistanceDayToday = (TextView) BridgeFactory.findChildViewById(rootView,
                                                                                        pedometer.tracker.pro.R.id.tv_distance_day_today);
                                                                                if (tvDistanceDayToday != null) {
                                                                                    id = pedometer.tracker.pro.R.id.tv_kcal_day;
                                                                                    TextView tvKcalDay = (TextView) BridgeFactory.findChildViewById(rootView,
                                                                                            pedometer.tracker.pro.R.id.tv_kcal_day);
                                                                                    if (tvKcalDay != null) {
                                                                                        id = pedometer.tracker.pro.R.id.tv_kcal_day_today;
                                                                                        TextView tvKcalDayToday = (TextView) BridgeFactory.findChildViewById(rootView,
                                                                                                pedometer.tracker.pro.R.id.tv_kcal_day_today);
                                                                                        if (tvKcalDayToday != null) {
                                                                                            id = pedometer.tracker.pro.R.id.tv_time_day;
                                                                                            TextView tvTimeDay = (TextView) BridgeFactory.findChildViewById(rootView,
                                                                                                    pedometer.tracker.pro.R.id.tv_time_day);
                                                                                            if (tvTimeDay != null) {
                                                                                                id = pedometer.tracker.pro.R.id.tv_time_day_today;
                                                                                                TextView tvTimeDayToday = (TextView) BridgeFactory.findChildViewById(rootView,
                                                                                                        pedometer.tracker.pro.R.id.tv_time_day_today);
                                                                                                if (tvTimeDayToday != null) {
                                                                                                    return new FragmentBinding((ConstraintLayout) rootView, groupCalendarBinding,
                                                                                                            layoutControl, layoutControlToday, tvDistanceDay, tvDistanceDayToday,
                                                                                                            tvKcalDay, tvKcalDayToday, tvTimeDay, tvTimeDayToday);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when a root-level view is missing; leaving
                                                                // the labelled block skips the group-level throw, so
                                                                // the error reports id instead.
                                                                break missingView;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a child of group_calendar is missing, with childId holding its id.
                // For a missing iv_next, the message ends with that id's full resource name in
                // package:id/entry form.
                String resourceName = groupCalendar.getResources().getResourceName(childId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Also reached when group_calendar itself is missing, because id still holds its first
        // value in that case.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Rotate the week so it starts at the locale's first day of the week
        DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        // DayOfWeek ordinals run from 0 for Monday to 6 for Sunday, so iOrdinal is in 1..7 and
        // counts the days to take from the end of the week. A Sunday start gives 1 and a Monday
        // start gives 7.
        int iOrdinal = 7 - firstDayOfWeek.ordinal();
        DayOfWeek[] values = DayOfWeek.values();
        boolean z = iOrdinal >= 0;
        if (!z) {
            throw new IllegalArgumentException(("Requested element count " + iOrdinal + " is less than zero.").toString());
        }
        List days = EmptyList.INSTANCE;
        List lastDays;
        // lastDays becomes the last iOrdinal days of values, and 7 yields the whole array. A
        // Sunday start gives [SUNDAY]; a Saturday start gives [SATURDAY, SUNDAY].
        if (iOrdinal == 0) {
            lastDays = days;
        } else {
            int length = values.length;
            if (iOrdinal >= length) {
                lastDays = ArrayUtils.toList(values);
            } else if (iOrdinal == 1) {
                lastDays = DeviceUtils.singletonList(values[length - 1]);
            } else {
                ArrayList arrayList = new ArrayList<>(iOrdinal);
                for (int i = length - iOrdinal; i < length; i++) {
                    arrayList.add(values[i]);
                }
                lastDays = arrayList;
            }
        }
        Collection collection = (Collection) lastDays;
        boolean z2 = iOrdinal >= 0;
        if (!z2) {
            throw new IllegalArgumentException(("Requested element count " + iOrdinal + " is less than zero.").toString());
        }
        // length2 equals the start day's ordinal, which is the count of leading days that wrap to
        // the end. A Sunday start gives 6, so days becomes MONDAY..SATURDAY; a Monday start gives
        // 0, so days stays the empty list.
        int length2 = values.length - iOrdinal;
        if (length2 < 0) {
            length2 = 0;
        }
        boolean z3 = length2 >= 0;
        if (!z3) {
            throw new IllegalArgumentException(("Requested element count " + length2 + " is less than zero.").toString());
        }
        if (length2 != 0) {
            if (length2 >= values.length) {
                days = ArrayUtils.toList(values);
            } else if (length2 != 1) {
                ArrayList arrayList2 = new ArrayList<>(length2);
                days = arrayList2;
                int i2 = 0;
                for (DayOfWeek week : values) {
                    arrayList2.add(week);
                    if (++i2 == length2) {
                        break;
                    }
                }
            } else {
                days = DeviceUtils.singletonList(values[0]);
            }
        }
        Iterable iterable = (Iterable) days;
        ArrayList arrayList3;
        // Appends days after lastDays to give the rotated week, always seven entries. A Sunday
        // start gives [SUNDAY, MONDAY, ..., SATURDAY]; a Monday start leaves MONDAY..SUNDAY
        // unchanged because days is empty.
        if (iterable instanceof Collection) {
            int size = collection.size();
            Collection firstDays = (Collection) iterable;
            int capacity = firstDays.size() + size;
            arrayList3 = new ArrayList<>(capacity);
            arrayList3.addAll(collection);
            arrayList3.addAll(firstDays);
        } else {
            arrayList3 = new ArrayList<>(collection);
            CollectionUtils.addAll(iterable, arrayList3);
        }
        // Each use of binding re-reads the inherited field and checks it for null first; every
        // block below repeats this.
        ViewBinding legendOwner = binding;
        Preconditions.checkNotNull(legendOwner);
        LinearLayout root = ((LegendBinding) ((FragmentBinding) legendOwner).groupCalendar.legendLayout).root;
        UnitConsumer mapper = Mappers.CHILD_MAPPER;
        // Walks the legend's children in order and labels child i with day i of the rotated week.
        // The legend may have at most seven children, and each must map to a TextView; an eighth
        // child would make arrayList3.get throw.
        Iterator it2 = new ViewChildrenIterator(0, root);
        int i4 = 0;
        while (it2.hasNext()) {
            Object next = mapper.invoke(it2.next());
            int nextIndex = i4 + 1;
            if (i4 < 0) {
                DeviceUtils.throwCountOverflow();
                throw null;
            }
            TextView label = (TextView) next;
            DayOfWeek week = (DayOfWeek) arrayList3.get(i4);
            Context context = requireContext();
            // The language tag is re-read from the default shared preferences for every label and
            // falls back to "en" when unset. The label text therefore follows the app's language
            // setting, while the weekday order still comes from the device locale above.
            String language = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("PREF_SETTING_LANGUAGE", "en");
            // TextStyle.SHORT gives the abbreviated name, such as Mon in English.
            String displayName = week.getDisplayName(TextStyle.SHORT, Locale.forLanguageTag(language));
            label.setText(displayName);
            i4 = nextIndex;
        }
        // The calendar spans ten months back to three months ahead of the current month, both ends
        // included. From May 2024 the range runs from July 2023 to August 2024, fourteen months.
        YearMonth yearMonthNow = YearMonth.now();
        YearMonth yearMonthMinusMonths = yearMonthNow.minusMonths(10L);
        YearMonth yearMonthPlusMonths = yearMonthNow.plusMonths(3L);
        // The day binder is set before the adapter is built below, because the adapter is handed
        // calendarView.dayBinder as read at that point.
        ViewBinding dayBinderOwner = binding;
        Preconditions.checkNotNull(dayBinderOwner);
        ((CalendarView) ((FragmentBinding) dayBinderOwner).groupCalendar.calendar).setDayBinder(new DayViewFactory(this));
        // Month scroll callbacks go to a ViewPagerAdapter of kind 0; kind 1 of the same class
        // observes monthDistance in initListeners.
        ViewBinding scrollOwner = binding;
        Preconditions.checkNotNull(scrollOwner);
        ((CalendarView) ((FragmentBinding) scrollOwner).groupCalendar.calendar).setMonthScrollListener(new ViewPagerAdapter(this, 0));
        ViewBinding setupOwner = binding;
        Preconditions.checkNotNull(setupOwner);
        CalendarView calendarView = (CalendarView) ((FragmentBinding) setupOwner).groupCalendar.calendar;
        // The first entry of the rotated list is the calendar's first day of week, so the grid's
        // columns line up with the legend's labels.
        DayOfWeek weekStart = (DayOfWeek) arrayList3.get(0);
        // With these fixed offsets the end month always follows the start, so this check fails
        // only if the offsets change.
        if (!(yearMonthPlusMonths.compareTo(yearMonthMinusMonths) >= 0)) {
            throw new IllegalStateException(("startMonth: " + yearMonthMinusMonths + " is greater than endMonth: "
                    + yearMonthPlusMonths).toString());
        }
        // The range and first weekday are written straight into the view's fields before the
        // layout manager and adapter are created.
        calendarView.startMonth = yearMonthMinusMonths;
        calendarView.endMonth = yearMonthPlusMonths;
        calendarView.firstDayOfWeek = weekStart;
        ArrayList scrollListeners = calendarView.scrollListeners;
        ScrollListener pagerScrollListener = calendarView.pagerScrollListener;
        // Removing before adding keeps a repeated setup from registering pagerScrollListener
        // twice; the removal happens only when scrollListeners exists.
        if (scrollListeners != null) {
            calendarView.removeOnScrollListener(pagerScrollListener);
        }
        calendarView.addOnScrollListener(pagerScrollListener);
        calendarView.setLayoutManager(new MonthCalendarLayoutManager(calendarView));
        // Reads the binder set earlier through setDayBinder, so that call must stay above this
        // one.
        DayBinder dayBinder = calendarView.dayBinder;
        calendarView.setAdapter(new MonthPagerAdapter(calendarView, dayBinder, yearMonthMinusMonths,
                yearMonthPlusMonths, weekStart));
        // On 31 December 2023 the calendar opens at January 2024
        LocalDate date = LocalDate.of(2023, 12, 31);
        CalendarView target;
        // On that date the range computed above runs from February 2023 to March 2024, so January
        // 2024 lies inside it. The test uses today from construction time, while yearMonthNow came
        // from YearMonth.now() in this method.
        if (Preconditions.areEqual(this.today, date)) {
            ViewBinding targetOwner = binding;
            Preconditions.checkNotNull(targetOwner);
            target = (CalendarView) ((FragmentBinding) targetOwner).groupCalendar.calendar;
            yearMonthNow = YearMonth.of(2024, 1);
        } else {
            ViewBinding targetOwner = binding;
            Preconditions.checkNotNull(targetOwner);
            target = (CalendarView) ((FragmentBinding) targetOwner).groupCalendar.calendar;
        }
        // On any other day the calendar opens at the current month.
        target.scrollToMonth(yearMonthNow);
        // Both arrows share MonthChangeClickListener, told apart by its second argument.
        ViewBinding nextOwner = binding;
        Preconditions.checkNotNull(nextOwner);
        ((FragmentBinding) nextOwner).groupCalendar.ivNext.setOnClickListener(new MonthChangeClickListener(this, 0));
        ViewBinding previousOwner = binding;
        Preconditions.checkNotNull(previousOwner);
        ((AppCompatImageView) ((FragmentBinding) previousOwner).groupCalendar.ivPrevious)
                .setOnClickListener(new MonthChangeClickListener(this, 1));
    }

    /**
     * Nothing is observed here; the fragment's one observation is registered in initListeners.
     */
    @Override
    public final void initObservers() {
    }

    @Override
    public final void initListeners() {
        // monthDistance carries the single DayRecord that MonthCallback posts with kind 0.
        // Observing with the view lifecycle owner ties the observer to the view, so it is dropped
        // when the view is destroyed, and a recreated view registers a fresh one.
        LiveData monthDistance = getViewModel().monthDistance;
        LifecycleOwner owner = getViewLifecycleOwner();
        ViewPagerAdapter observer = new ViewPagerAdapter(this, 1);
        monthDistance.observe(owner, new ObserverWrapper(3, observer));
    }

    /**
     * The first call creates or fetches the view model through the producers set up in the
     * constructor; ViewModelLazy caches it, so later calls return the same instance.
     */
    public final MonthViewModel getViewModel() {
        return (MonthViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Sums steps as an int and durationMillis as a long over all records, then writes four texts.
     * For records of 3000 and 4500 steps lasting 1,200,000 and 1,800,000 ms, the total reads 7500
     * and formatDuration receives 3000 seconds. An empty list writes 0 steps and passes 0 seconds.
     */
    public final void updateSummary(List data) {
        long time = 0;
        int i = 0;
        for (DayRecord dayRecord : (List<DayRecord>) data) {
            int i2 = dayRecord.steps;
            time += dayRecord.durationMillis;
            i += i2;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("updateViewWithData: ");
        sb.append(i);
        Log.d(logTag, sb.toString());
        // The step total is shown as a plain number with no grouping separators, for example
        // 12345.
        ViewBinding stepsOwner = binding;
        Preconditions.checkNotNull(stepsOwner);
        ((TextView) ((FragmentBinding) stepsOwner).groupCalendar.tvTotalStep).setText(String.valueOf(i));
        ViewBinding distanceOwner = binding;
        Preconditions.checkNotNull(distanceOwner);
        TextView textView = ((FragmentBinding) distanceOwner).groupCalendar.tvDistanceMonth;
        String str = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Preconditions.toDouble(i))}, 1));
        textView.setText(str);
        ViewBinding kcalOwner = binding;
        Preconditions.checkNotNull(kcalOwner);
        TextView textView2 = ((FragmentBinding) kcalOwner).groupCalendar.tvKcal;
        String str2 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(Preconditions.toFloat(i))}, 1));
        textView2.setText(str2);
        // Integer division drops the leftover milliseconds, so 1999 ms becomes 1 second.
        ViewBinding timeOwner = binding;
        Preconditions.checkNotNull(timeOwner);
        ((TextView) ((FragmentBinding) timeOwner).groupCalendar.tvTime).setText(Preconditions.formatDuration(time / 1000));
    }
}
