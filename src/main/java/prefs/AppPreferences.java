/*
 * Static store for user settings backed by one SharedPreferences instance, which must be assigned
 * to preferences before any getter or setter runs. The PrefKey constants pair each key name with
 * its default, and the accessors read or write the same key strings as literals. A missing
 * preferences instance is reported through Preconditions.throwUninitialized, followed by throw
 * null so the method cannot fall through.
 */
package prefs;

import android.content.SharedPreferences;

import app.reporting.encoders.Preconditions;

import core.PrefKey;

public abstract class AppPreferences {
    public static final PrefKey canShowRate;
    public static final PrefKey hideViewGoal;
    public static final PrefKey isFirstOpen;
    public static final PrefKey isRated;
    public static final PrefKey selectLanguage;
    /**
     * Mutable and initially null; every accessor below checks it on each call rather than caching
     * it.
     */
    public static SharedPreferences preferences;
    public static final PrefKey setUpBody;
    public static final PrefKey showGuideAgain;
    public static final PrefKey valueGoal;
    public static final PrefKey valueHeight;
    public static final PrefKey valueWeight;

    static {
        Boolean bool = Boolean.FALSE;
        isRated = new PrefKey("IS_RATED", bool);
        canShowRate = new PrefKey("CAN_SHOW_RATE", bool);
        setUpBody = new PrefKey("SET_UP_BODY", bool);
        isFirstOpen = new PrefKey("IS_FIRST_OPEN", Boolean.TRUE);
        showGuideAgain = new PrefKey("SHOW_GUIDE_AGAIN", bool);
        selectLanguage = new PrefKey("SELECT_LANGUAGE", bool);
        valueHeight = new PrefKey("VALUE_HEIGHT", 170);
        // The key string is VALUE_WEIGH, and setValueWeight writes that same spelling, so the two
        // must change together.
        valueWeight = new PrefKey("VALUE_WEIGH", 70.0f);
        valueGoal = new PrefKey("VALUE_GOAL", 6000);
        hideViewGoal = new PrefKey("HIDE_VIEW_GOAL", bool);
    }

    /**
     * Reads VALUE_GOAL and falls back to 6000 from valueGoal when the key has never been written;
     * for example, after setValueGoal(8000) this returns 8000.
     */
    public static int getGoal() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getInt("VALUE_GOAL", ((Number) valueGoal.defaultValue).intValue());
        }
        Preconditions.throwUninitialized("preferences");
        throw null;
    }

    public static void setCanShowRate(boolean value) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Preconditions.checkNotNullExpression(editor, "editor");
            editor.putBoolean("CAN_SHOW_RATE", value);
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a following read sees the new value without waiting.
            editor.apply();
            return;
        }
        Preconditions.throwUninitialized("preferences");
        throw null;
    }

    public static void setValueGoal(int value) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Preconditions.checkNotNullExpression(editor, "editor");
            editor.putInt("VALUE_GOAL", value);
            editor.apply();
            return;
        }
        Preconditions.throwUninitialized("preferences");
        throw null;
    }

    public static void setValueHeight(int value) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Preconditions.checkNotNullExpression(editor, "editor");
            editor.putInt("VALUE_HEIGHT", value);
            editor.apply();
            return;
        }
        Preconditions.throwUninitialized("preferences");
        throw null;
    }

    public static void setValueWeight(float value) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Preconditions.checkNotNullExpression(editor, "editor");
            editor.putFloat("VALUE_WEIGH", value);
            editor.apply();
            return;
        }
        Preconditions.throwUninitialized("preferences");
        throw null;
    }
}
