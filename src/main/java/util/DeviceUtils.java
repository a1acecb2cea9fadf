package util;

import android.content.Context;

import androidx.webkit.WebViewFeature;

import app.common.LazyValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import holders.FragmentHolder;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Small helpers the screens share: device checks, lazy values, lists, ranges and launches.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    // A tablet has a smallest width of 600 dp or more.
    public static boolean isTablet(Context context) {
        // A null context counts as not a tablet; 600 is the smallest-width threshold in dp.
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    // No build of this app turns the fragment context wrapper on before attach.
    public static boolean isWrapperEnabled(Context context) {
        return false;
    }

    /**
     * Always false, whatever context is passed.
     */
    public static boolean isContextFixEnabled(Context context) {
        return false;
    }

    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }

    public static LazyValue lazy(Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static FragmentHolder lazyOf(Function0 initializer) {
        // LazyValue is returned as FragmentHolder; lazy and lazyOf build the same kind of object.
        return new LazyValue(initializer);
    }

    public static List listOf(Object element) {
        // Immutable: adding to or removing from the returned list throws.
        return Collections.singletonList(element);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static ArrayList arrayListOf(Object[] elements) {
        // A copy, so the list can grow and the array stays untouched.
        return new ArrayList(Arrays.asList(elements));
    }

    public static ArrayList createList(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static ClosedRange rangeTo(Comparable start, Comparable endInclusive) {
        return RangesKt.rangeTo(start, endInclusive);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    // Whole part of a double, 0 for NaN; out-of-range values clamp to the int bounds.
    public static int toInt(Double value) {
        double d = value;
        // Truncates toward zero: 2.9 gives 2 and -2.9 gives -2; a null value throws on unboxing.
        return Double.isNaN(d) ? 0 : (int) d;
    }

    // Runs block in a coroutine of scope.
    public static Job launchTask(CoroutineScope scope, Function0<Unit> block) {
        // Empty context and default start: block is scheduled at once in scope's own context.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> {
                    block.invoke();
                    return Unit.INSTANCE;
                });
    }

    /** Today's step goal as saved in the preferences. */
    public static int goal() {
        return prefs.AppPreferences.getGoal();
    }
}
