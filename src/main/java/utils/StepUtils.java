package utils;

import android.content.SharedPreferences;

import java.util.Locale;

import prefs.AppPreferences;

/**
 * Step conversions from the body data the survey saves (height in cm, weight in kg; the
 * preference defaults until set): a stride of 41.5% of the height, about 0.78 kcal per kg and km
 * walked, and walking time shown as hours, minutes and seconds.
 */
public final class StepUtils {
    private StepUtils() {
    }

    /** Kilometres walked in the given steps. */
    public static double toDistance(int steps) {
        SharedPreferences prefs = AppPreferences.preferences;
        int heightCm = ((Number) AppPreferences.valueHeight.defaultValue).intValue();
        if (prefs != null) {
            heightCm = prefs.getInt(AppPreferences.valueHeight.key, heightCm);
        }
        // 10,000 steps at 170 cm: 10000 * 170 * 0.415 / 100000 = 7.055 km.
        return steps * heightCm * 0.415 / 100_000.0;
    }

    /** Kilocalories burned walking the given steps. */
    public static double toCalories(int steps) {
        SharedPreferences prefs = AppPreferences.preferences;
        float weightKg = ((Number) AppPreferences.valueWeight.defaultValue).floatValue();
        if (prefs != null) {
            weightKg = prefs.getFloat(AppPreferences.valueWeight.key, weightKg);
        }
        // 7.055 km at 70 kg: 7.055 * 70 * 0.78 ≈ 385 kcal.
        return toDistance(steps) * weightKg * 0.78;
    }

    /** Seconds as "HH:MM:SS", e.g. 3725 as "01:02:05". */
    public static String formatTime(long seconds) {
        // Hours are not capped at 24: 360000 seconds gives "100:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
