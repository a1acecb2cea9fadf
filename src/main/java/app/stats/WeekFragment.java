/*
 * Shows one week of step data as a seven-bar chart with text for the total, the daily average and
 * calories, for the week that lies weekOffset weeks before the current one. loadData works out the
 * seven dates from the locale's first day of week and labels the range. It then either keeps a
 * live feed for the current week or reads a past week's records once. bindChart turns a record
 * list into the text values and the chart. For the current week, repository records flow through
 * WeekCallback into the view model's weekSteps, which dataObserver watches. binding must be set
 * before loadData or bindChart run, and the view model is only created on first use.
 */
package app.stats;

import android.content.SharedPreferences;
import android.graphics.DashPathEffect;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.github.mikephil.charting.charts.BarChart;
import com.zalrino.stepcounter.ui.steps.week.WeekViewModel;

import pedometer.tracker.pro.R;

import app.calendar.ui.CreationExtrasProvider;
import app.calendar.ui.DaysChangedObserver;
import app.calendar.ui.ViewModelFactoryProvider;
import app.calendar.ui.ViewModelStoreProvider;

import app.ui.ObserverWrapper;

import app.reporting.encoders.Preconditions;

import db.Reflection;
import kotlin.reflect.KClass;

import fragment.OwnerProducer;

import androidx.viewbinding.ViewBinding;

import views.ViewSizer;

import wrappers.CallbackWrapper;

import app.common.LazyValue;
import kotlin.Pair;

import prefs.AppPreferences;

import model.DayRecord;

import text.StringFormatter;

import databinding.StatsBinding;

import views.BridgeFactory;

import collections.IterableUtils;
import collection.ListUtils;

import util.DeviceUtils;

import kotlin.ranges.ClosedRange;

import kotlin.collections.MapsKt;

import chartdata.BarData;
import chartdata.BarDataSet;
import chartdata.BarEntry;

import axes.XAxis;
import axes.YAxis;

import chartutils.ChartUtils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Its views come from inflateBinding through the StatsBinding type; dataObserver and weekRecords
 * keep the current-week subscriptions between loadData calls.
 */
public final class WeekFragment extends HiltFragment<StatsBinding> {
    /**
     * Offset that selects the live current-week path in loadData; any other offset reads the
     * records once.
     */
    public static final int CURRENT_WEEK_OFFSET = 0;
    /**
     * Set only while the current week is shown: loadData creates it once, then removes it and
     * resets it to null when a past week is loaded, so repeated current-week loads do not stack
     * observers.
     */
    public DaysChangedObserver dataObserver;
    // The rows of the current week as last observed; each new load replaces it.
    public LiveData weekRecords;
    /**
     * Resolves WeekViewModel on the first getValue call, using the store, factory and extras
     * providers built in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Weeks back from the current week: 0 is the current week and 1 the one before; bindChart
     * recomputes its dates from this field, so the records it is given must belong to this same
     * week.
     */
    public int weekOffset = 0;
    /**
     * Rebuilt on each bindChart call from the merged seven records, so the x-axis labels follow
     * the week on screen.
     */
    public WeekDayAxisFormatter xAxisFormatter;

    public WeekFragment() {
        // The KClass tells ViewModelLazy which view model type to create.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WeekViewModel.class);

        final OwnerProducer key = new OwnerProducer(3, this);
        final CallbackWrapper callbackWrapper = new CallbackWrapper(key, 8);
        // One lazy holder is shared by all three providers below, so the store, the factory and
        // the extras come from the same source.
        LazyValue holder = DeviceUtils.lazy(callbackWrapper);

        // Tạo ViewModelStoreProvider
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(holder, 2);

        // Factory Provider
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, holder, 2);

        // CreationExtrasProvider
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(holder, 2);

        // Nothing is created yet; the view model is built on the first getViewModel call.
        this.viewModel = new ViewModelLazy(viewModelClass, viewModelStoreProvider, factoryProvider, extrasProvider);
    }

    public final WeekViewModel getViewModel() {
        // The cast is needed because ViewModelLazy is used without a type argument; after the
        // first call the same cached instance is returned.
        return (WeekViewModel) this.viewModel.getValue();
    }


    @Override
    public final void initViews() {
        // The week is loaded and labelled before the arrow listeners are attached, so the next
        // arrow's enabled state is already set when clicks become possible.
        loadData();
        Preconditions.checkNotNull(this.binding);
        // The previous and next arrows share StepAdjustLambda and are told apart by index 0 and
        // index 1.
        ViewSizer.setOnClick(this.binding.ivPrevious, new StepAdjustLambda(this, 0));
        Preconditions.checkNotNull(this.binding);
        ViewSizer.setOnClick(this.binding.ivNext, new StepAdjustLambda(this, 1));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Rejects a null inflater up front rather than failing inside inflate.
        Preconditions.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the view is not added to viewGroup here.
        View view = layoutInflater.inflate(R.layout.fragment_week, viewGroup, false);
        // i holds the id of the view being checked, so the exception at the end names the first
        // required view that was not found.
        int i = R.id.barChart;
        BarChart barChart = (BarChart) BridgeFactory.findChildViewById(view, R.id.barChart);
        if (barChart != null) {
            i = R.id.iv_next;
            AppCompatImageView ivNext = (AppCompatImageView) BridgeFactory.findChildViewById(view, R.id.iv_next);
            if (ivNext != null) {
                i = R.id.ivPrevious;
                AppCompatImageView ivPrevious = (AppCompatImageView) BridgeFactory.findChildViewById(view, R.id.ivPrevious);
                if (ivPrevious != null) {
                    i = R.id.layout_1;
                    // Some views are only checked for presence and are not kept in the binding.
                    if (((ConstraintLayout) BridgeFactory.findChildViewById(view, R.id.layout_1)) != null) {
                        i = R.id.layout_control;
                        LinearLayoutCompat layoutControl = (LinearLayoutCompat) BridgeFactory.findChildViewById(view, R.id.layout_control);
                        if (layoutControl != null) {
                            i = R.id.layout_control_today;
                            LinearLayoutCompat layoutControlToday = (LinearLayoutCompat) BridgeFactory.findChildViewById(view, R.id.layout_control_today);
                            if (layoutControlToday != null) {
                                i = R.id.layout_info;
                                if (((LinearLayoutCompat) BridgeFactory.findChildViewById(view, R.id.layout_info)) != null) {
                                    i = R.id.layout_note;
                                    if (((LinearLayout) BridgeFactory.findChildViewById(view, R.id.layout_note)) != null) {
                                        i = R.id.layoutTitle;
                                        if (((ConstraintLayout) BridgeFactory.findChildViewById(view, R.id.layoutTitle)) != null) {
                                            i = R.id.nested;
                                            if (((NestedScrollView) BridgeFactory.findChildViewById(view, R.id.nested)) != null) {
                                                // The inflated root itself must be a
                                                // ConstraintLayout; otherwise this cast throws
                                                // ClassCastException.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;

                                                i = R.id.tv_1;
                                                if (((TextView) BridgeFactory.findChildViewById(view, R.id.tv_1)) != null) {

                                                    i = R.id.tv_2;
                                                    if (((TextView) BridgeFactory.findChildViewById(view, R.id.tv_2)) != null) {

                                                        i = R.id.tv_3;
                                                        if (((TextView) BridgeFactory.findChildViewById(view, R.id.tv_3)) != null) {

                                                            i = R.id.tv_average;
                                                            TextView tvAverage = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_average);
                                                            if (tvAverage != null) {

                                                                i = R.id.tv_distance;
                                                                TextView tvDistance = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_distance);
                                                                if (tvDistance != null) {

                                                                    i = R.id.tv_distance_today;
                                                                    TextView tvDistanceToday = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_distance_today);
                                                                    if (tvDistanceToday != null) {

                                                                        i = R.id.tv_end;
                                                                        TextView tvEnd = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_end);
                                                                        if (tvEnd != null) {

                                                                            i = R.id.tv_kcal;
                                                                            TextView tvKcal = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_kcal);
                                                                            if (tvKcal != null) {

                                                                                i = R.id.tv_kcal_day;
                                                                                TextView tvKcalDay = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_kcal_day);
                                                                                if (tvKcalDay != null) {

                                                                                    i = R.id.tv_kcal_today;
                                                                                    TextView tvKcalToday = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_kcal_today);
                                                                                    if (tvKcalToday != null) {

                                                                                        i = R.id.tv_line;
                                                                                        if (((ImageView) BridgeFactory.findChildViewById(view, R.id.tv_line)) != null) {

                                                                                            i = R.id.tv_start;
                                                                                            TextView tvStart = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_start);
                                                                                            if (tvStart != null) {

                                                                                                i = R.id.tv_time;
                                                                                                TextView tvTime = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_time);
                                                                                                if (tvTime != null) {

                                                                                                    i = R.id.tv_time_today;
                                                                                                    TextView tvTimeToday = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_time_today);
                                                                                                    if (tvTimeToday != null) {

                                                                                                        i = R.id.tv_total;
                                                                                                        TextView tvTotal = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_total);
                                                                                                        if (tvTotal != null) {

                                                                                                            // Reached only when every lookup above succeeded;
                                                                                                            // the argument order must match the StatsBinding
                                                                                                            // constructor.
                                                                                                            StatsBinding binding = new StatsBinding(rootLayout,
                                                                                                                    barChart, ivNext, ivPrevious, layoutControl, layoutControlToday,
                                                                                                                    tvAverage, tvDistance, tvDistanceToday, tvEnd, tvKcal, tvKcalDay, tvKcalToday, tvStart, tvTime, tvTimeToday, tvTotal);
                                                                                                            return binding;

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
        }
        // Every failed lookup falls through to here; getResourceName turns the remembered id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
        // Observed with the view's lifecycle, so the observer is dropped when the view is
        // destroyed; each distance value is passed to StepAdjustLambda with index 2.
        this.getViewModel().weekDistance.observe(getViewLifecycleOwner(),
                new ObserverWrapper(7, new StepAdjustLambda(this, 2)));
    }

    /**
     * Left empty; the step observers are attached in loadData instead, because which ones apply
     * depends on weekOffset.
     */
    @Override
    public final void initObservers() {
    }


    /**
     * Every step writes to binding, so this must run only after the binding exists.
     */
    public final void loadData() {
        Log.d(this.logTag, com.google.android.gms.internal.measurement.o0_2.h("getData: ", weekOffset));
        // The next arrow is only enabled for past weeks: offset 1 gives it full opacity, while
        // offset 0 (or any negative offset) disables it and dims it to 0.2 alpha.
        if (this.weekOffset > 0) {
            Preconditions.checkNotNull(this.binding);
            this.binding.ivNext.setEnabled(true);
            Preconditions.checkNotNull(this.binding);
            this.binding.ivNext.setAlpha(1.0f);
        } else {
            Preconditions.checkNotNull(this.binding);
            this.binding.ivNext.setEnabled(false);
            Preconditions.checkNotNull(this.binding);
            this.binding.ivNext.setAlpha(0.2f);
        }
        // Seven consecutive dates, starting with the locale's first day of week.
        ArrayList weekDates = this.getPreviousWeekDates(weekOffset);
        // Two-digit day, a slash and a two-digit month, with no year.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM");
        Preconditions.checkNotNull(this.binding);
        this.binding.tvStart.setText(((LocalDate) weekDates.get(0)).format(formatter));
        Preconditions.checkNotNull(this.binding);
        // The last element is six days after the first.
        this.binding.tvEnd.setText(((LocalDate) ListUtils.last(weekDates)).format(formatter));
        int i = this.weekOffset;
        if (i == CURRENT_WEEK_OFFSET) {
            //Trường hợp đang xem Tuần Hiện Tại (Offset = 0): Lắng nghe dữ liệu thay đổi (Live Update)
            if (this.dataObserver == null) {
                this.dataObserver = new DaysChangedObserver(this, 1);
                LiveData weekSteps = this.getViewModel().weekSteps;
                LifecycleOwner owner = getViewLifecycleOwner();
                DaysChangedObserver daysChangedObserver = this.dataObserver;
                Preconditions.checkNotNull(daysChangedObserver);
                weekSteps.observe(owner, daysChangedObserver);
            }

            final WeekViewModel vm = getViewModel();
            // Closed range from the first to the last date, with both ends included, used as the
            // repository query bounds.
            final ClosedRange range = DeviceUtils.rangeTo((Comparable) weekDates.get(0), (Comparable) ListUtils.last(weekDates));

            // The records for the range are pushed into weekSteps through WeekCallback with branch
            // 1, and the observer above then draws them. Because of that, nothing is drawn
            // directly here.
            // They are observed with the view's lifecycle, and the previous load's source stops,
            // so one source feeds weekSteps.
            if (this.weekRecords != null) {
                this.weekRecords.removeObservers(getViewLifecycleOwner());
            }
            this.weekRecords = vm.dayRepository.observeRecords(range);
            // Branch 1 of WeekCallback writes into weekSteps, not weekDistance.
            this.weekRecords.observe(getViewLifecycleOwner(), new ObserverWrapper(8, new WeekCallback(vm, 1)));
            return;
        } else {
            //Trường hợp xem Tuần Cũ (Offset > 0 - Quá khứ): Cắt kết nối Live Data
            DaysChangedObserver daysChangedObserver = this.dataObserver;
            // Only the weekSteps observer is removed here; coming back to offset 0 creates a new
            // one.
            if (daysChangedObserver != null) {
                this.getViewModel().weekSteps.removeObserver(daysChangedObserver);
                this.dataObserver = null;
            }

            // LOAD 1 LẦN DUY NHẤT và vẽ biểu đồ
            final WeekViewModel vm = getViewModel();
            final ClosedRange range = DeviceUtils.rangeTo((Comparable) weekDates.get(0), (Comparable) ListUtils.last(weekDates));
            // Read once, so later changes to this past week are not drawn until loadData runs
            // again.
            final List<DayRecord> records = vm.dayRepository.getRecords(range);

            // Drawn directly, because no observer is active on this path.
            this.bindChart(records);
        }
    }

    /**
     * Returns the seven dates of the week i weeks before the current one, starting on the first
     * day of week for the app's chosen language. Example with Sunday as the first day and today a
     * Wednesday: with(SUNDAY) moves four days ahead to the Sunday that closes the Monday-based ISO
     * week. That is after today, so the code steps back seven days to last Wednesday and adjusts
     * again, which lands on the Sunday three days before today. With Monday as the first day, the
     * adjusted date is never after today.
     */
    public final ArrayList getPreviousWeekDates(int i) {
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // Preferences must be initialized before this runs; otherwise this throws.
        if (sharedPreferences == null) {
            Preconditions.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // The language code chosen in the app, falling back to en when it is missing.
        String language = sharedPreferences.getString("CODE_LANGUAGE", "en");
        if (language == null) {
            language = "en";
        }
        // The country is looked up only to form a Locale for the week rules; an unknown language
        // yields null.
        String country = (String) MapsKt.mapOf(new Pair[]{new Pair("af", "ZA"), new Pair("ar", "SA"), new Pair("bn", "IN"), new Pair("ca", "ES"), new Pair("cs", "CZ"), new Pair("da", "DK"), new Pair("de", "DE"), new Pair("el", "GR"), new Pair("en", "US"), new Pair("es", "ES"), new Pair("et", "EE"), new Pair("fi", "FI"), new Pair("fr", "FR"), new Pair("gu", "IN"), new Pair("he", "IL"), new Pair("hi", "IN"), new Pair("hr", "HR"), new Pair("hu", "HU"), new Pair("id", "ID"), new Pair("it", "IT"), new Pair("ja", "JP"), new Pair("kn", "IN"), new Pair("ko", "KR"), new Pair("lt", "LT"), new Pair("lv", "LV"), new Pair("mk", "MK"), new Pair("ml", "IN"), new Pair("mn", "MN"), new Pair("mr", "IN"), new Pair("ms", "MY"), new Pair("mt", "MT"), new Pair("nb", "NO"), new Pair("nl", "NL"), new Pair("pl", "PL"), new Pair("pt", "BR"), new Pair("ro", "RO"), new Pair("ru", "RU"), new Pair("si", "LK"), new Pair("sk", "SK"), new Pair("sl", "SI"), new Pair("sq", "AL"), new Pair("sr", "RS"), new Pair("su", "ID"), new Pair("sv", "SE"), new Pair("sw", "KE"), new Pair("ta", "IN"), new Pair("te", "IN"), new Pair("th", "TH"), new Pair("tr", "TR"), new Pair("uk", "UA"), new Pair("ur", "PK"), new Pair("vi", "VN"), new Pair("cy", "GB"), new Pair("xh", "ZA"), new Pair("yi", "IL"), new Pair("zu", "ZA")}).get(language);
        // Falls back to US, so an unmapped language still gets a locale.
        if (country == null) {
            country = "US";
        }

        Log.d(this.logTag, "getPreviousWeekDates: " + country);

        LocalDate now = LocalDate.now();
        Locale locale = new Locale(language, country);
        // The first day of week depends on the country, so the same language with different
        // countries can give different week starts.
        DayOfWeek firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek();
        // with(DayOfWeek) moves within the Monday-to-Sunday ISO week, so for any first day other
        // than Monday the result can lie after today.
        LocalDate date = now.with(firstDayOfWeek);

        if (date.isAfter(now)) {
            date = now.minusDays(7);
        }


        // The second adjustment changes nothing after the first branch; the whole week then shifts
        // back i weeks, so i of 0 keeps the current week.
        date = date.with(firstDayOfWeek).minusWeeks(i);

        ArrayList dates = new ArrayList();
        // Exactly seven days, so callers can rely on index 0 and the last element being the two
        // ends of the week.
        for (int i2 = 0; i2 < 7; i2++) {
            LocalDate day = date.plusDays(i2);
            Preconditions.checkNotNullExpressionValue(day, "currentDay");
            dates.add(day);
        }
        return dates;
    }


    /**
     * The dates are recomputed from weekOffset, so the records passed in must be those of that
     * week; records dated outside those seven days still count in the total but get no bar.
     */
    public final void bindChart(List list) {
        int i = 0;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The list must not be null, because its iterator is taken here; this sums steps over
            // every record, including any outside the week.
            i += ((DayRecord) iterator.next()).steps;
        }

        Preconditions.checkNotNull(this.binding);
        // Integer division by seven, whatever the number of days that have records: 10000 steps
        // gives an average of 1428.
        this.binding.tvAverage.setText(String.valueOf(i / 7));
        Preconditions.checkNotNull(this.binding);
        this.binding.tvTotal.setText(String.valueOf(i));
        Preconditions.checkNotNull(this.binding);
        // Calories are derived from the total and shown with one decimal place.
        String format = StringFormatter.format(new Object[]{Preconditions.caloriesFromSteps(i)}, 1, "%.1f", "format(format, *args)");
        this.binding.tvKcal.setText(format);

        ArrayList weekRecords;
        ArrayList dates = getPreviousWeekDates(this.weekOffset);
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // The map capacity is sized from the record count and never goes below 16.
            int v = Preconditions.mapCapacity(IterableUtils.collectionSize(iterable));
            if (v < 16) {
                v = 16;
            }
            LinkedHashMap recordsByDate = new LinkedHashMap(v);
            Iterator recordIterator = iterable.iterator();
            while (recordIterator.hasNext()) {
                Object element = recordIterator.next();
                // Keyed by date; if two records share a date, the later one replaces the earlier.
                recordsByDate.put(((DayRecord) element).date, element);
            }
            ArrayList mergedRecords = new ArrayList(IterableUtils.collectionSize(dates));
            Iterator dateIterator = dates.iterator();
            while (dateIterator.hasNext()) {
                Object day = dateIterator.next();
                // Each of the seven dates takes its own record or, if there is none, a zero-step
                // record carrying the current goal, so the chart always has seven bars in date
                // order.
                DayRecord record = (DayRecord) recordsByDate.get((LocalDate) day);
                if (record == null) {
                    record = new DayRecord((LocalDate) day, 0, AppPreferences.getGoal(), 0L);
                }
                mergedRecords.add(record);
            }
            weekRecords = mergedRecords;
        } else {
            ArrayList emptyRecords = new ArrayList(IterableUtils.collectionSize(dates));
            for (Object obj : dates) {
                DayRecord record = new DayRecord((LocalDate) obj, 0, AppPreferences.getGoal(), 0L);
                emptyRecords.add(record);
            }
            weekRecords = emptyRecords;
        }

        this.xAxisFormatter = new WeekDayAxisFormatter(weekRecords);
        float f = 3.0f;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the placeholder height is 3dp converted to
        // pixels and then used as a chart y-value; on a screen with density 2 it is 6.
        float applyDimension = TypedValue.applyDimension(1, f, this.requireContext().getResources().getDisplayMetrics());

        ArrayList<BarEntry> stepsEntries = new ArrayList();
        ArrayList<BarEntry> dummyEntries = new ArrayList();

        int i2 = 0;
        // The index is the bar's x position, so the bars line up with the formatter's seven
        // labels.
        for (Object obj : weekRecords) {
            int i3 = i2 + 1;
            // Can only trip if the counter wraps past Integer.MAX_VALUE.
            if (i2 < 0) {
                DeviceUtils.throwIndexOverflow();
                throw null;
            }
            int steps = ((DayRecord) obj).steps;
            // Days with zero steps get a short placeholder bar in the second data set instead of
            // an empty slot.
            if (steps == 0) {
                dummyEntries.add(new BarEntry((float) i2, applyDimension));
            } else {
                stepsEntries.add(new BarEntry((float) i2, (float) steps));
            }
            i2 = i3;
        }

        // No day has steps: show a placeholder bar for every day
        if (stepsEntries.isEmpty()) {
            // Cleared first so each day gets exactly one placeholder; the x positions again follow
            // record order.
            dummyEntries.clear();
            int i4 = 0;
            for (Object obj : weekRecords) {
                int i5 = i4 + 1;
                if (i4 < 0) {
                    DeviceUtils.throwIndexOverflow();
                    throw null;
                }
                DayRecord record = (DayRecord) obj;
                dummyEntries.add(new BarEntry((float) i4, applyDimension));
                i4 = i5;
            }
        }

        // The labels Steps and No Data are not shown, because the legend is disabled below.
        BarDataSet stepsDataSet = new BarDataSet("Steps", stepsEntries);
        int stepsColor = this.requireContext().getColor(R.color.color_blue);
        if (stepsDataSet.colors == null) {
            stepsDataSet.colors = new ArrayList();
        }
        // The color list is cleared so the set draws in a single color, whatever it held before.
        stepsDataSet.colors.clear();
        stepsDataSet.colors.add(Integer.valueOf(stepsColor));

        // Value labels are turned off and given zero size, so the bar tops carry no numbers.
        stepsDataSet.valueTextSize = ChartUtils.dpToPx(0.0f);
        stepsDataSet.drawValues = false;

        BarDataSet emptyDataSet = new BarDataSet("No Data", dummyEntries);
        int emptyColor = this.requireContext().getColor(R.color.color_column_0);
        if (emptyDataSet.colors == null) {
            emptyDataSet.colors = new ArrayList();
        }
        emptyDataSet.colors.clear();
        emptyDataSet.colors.add(Integer.valueOf(emptyColor));

        emptyDataSet.valueTextSize = ChartUtils.dpToPx(0.0f);
        emptyDataSet.drawValues = false;

        ArrayList dataSets = new ArrayList();
        // The steps set is left out when it has no entries; the placeholder set is always added,
        // even when empty, and comes second.
        if (!stepsEntries.isEmpty()) {
            dataSets.add(stepsDataSet);
        }
        dataSets.add(emptyDataSet);

        BarData barData = new BarData((List) dataSets);
        // Bar width is in x units; with one unit per day, 0.4 leaves a gap between the bars.
        barData.barWidth = 0.4f;
        Float num = null;
        // Finds the largest step count among the real bars, or null when there are none;
        // placeholder heights are ignored.
        Iterator entryIterator = stepsEntries.iterator();
        if (!entryIterator.hasNext()) {
            num = null;
        } else {
            float first = ((BarEntry) entryIterator.next()).y;
            while (entryIterator.hasNext()) {
                first = Math.max(first, ((BarEntry) entryIterator.next()).y);
            }
            num = first;
        }

        float max = num != null ? num.floatValue() : 0.0f;
        // The y-axis top is fixed at 500 when the tallest bar is below 500 steps, and is otherwise
        // 100 above it: 8200 gives 8300, while 300 steps or no steps give 500.
        float effectiveMax = (max < 500.0f) ? 500.0f : max + 100.0f;

        Preconditions.checkNotNull(this.binding);
        BarChart barChart = this.binding.barChart;
        // The new data is set and the previous highlight and marker are cleared, so a selection
        // from the earlier week does not stay on the new bars.
        barChart.setData(barData);
        barChart.e0 = null;
        barChart.setLastHighlighted(null);
        barChart.invalidate();
        barChart.setMarker(null);

        XAxis xAxis = barChart.getXAxis();
        xAxis.position = 2;
        WeekDayAxisFormatter formatter = this.xAxisFormatter;
        if (formatter != null) {
            xAxis.valueFormatter = formatter;
            // Granularity 1 keeps labels on whole x values, so each day gets one label.
            xAxis.granularity = 1.0f;
            xAxis.granularityEnabled = true;
            xAxis.drawGridLines = false;

            YAxis axisLeft = barChart.getAxisLeft();
            axisLeft.drawGridLines = true;
            // Horizontal grid lines are drawn dashed, 10 on and 10 off.
            axisLeft.gridDashPathEffect = new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f);
            axisLeft.drawAxisLine = false;
            // Both the minimum and the maximum are fixed, and axisRange is recomputed after each
            // so it matches the final span from 0 to effectiveMax.
            axisLeft.customAxisMin = true;
            axisLeft.axisMinimum = 0.0f;
            axisLeft.axisRange = Math.abs(axisLeft.axisMaximum - 0.0f);
            axisLeft.customAxisMax = true;
            axisLeft.axisMaximum = effectiveMax;
            axisLeft.axisRange = Math.abs(effectiveMax - axisLeft.axisMinimum);
            barChart.getAxisRight().enabled = false;
            barChart.getLegend().enabled = false;
            barChart.getDescription().enabled = false;

            // All zooming and scaling is turned off, so the seven bars always fill the chart.
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.setScaleXEnabled(false);
            barChart.setScaleYEnabled(false);
            // The selection listener and the marker get the same merged seven records, so a bar's
            // x index maps to that day's record.
            barChart.setOnChartValueSelectedListener(new ViewPagerAdapter(this, weekRecords));

            barChart.setMarker(new StepMarkerView(requireContext(), weekRecords));

            barChart.invalidate();
            return;
        }
        Preconditions.throwUninitializedPropertyAccessException("xAxisValueFormatter");
        throw null;
    }
}
