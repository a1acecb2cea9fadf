/*
 * Maps a fixed integer kind to one small conversion, run through invoke(Object), so that one
 * shared instance can be passed wherever a one-argument callback is expected. Most kinds cast and
 * null-check the argument. They then return the argument itself, a value read from it, a formatted
 * string or the unit value. Kinds 8 and 9 pass a CorruptionException to handleCorruption, which
 * logs a warning naming the current process and returns a CorruptionResult. An instance holds only
 * kind, which is set once in the constructor.
 */
package sessions;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.reporting.encoders.Preconditions;
import datastore.CorruptionException;

import app.callbacks.UnitConsumer;

import db.LambdaBase;

import java.util.Map;

import coroutines.TypedReader;
import coroutines.TypedWriter;

import system.ProcessNameProvider;

import core.UnitValue;

import kotlin.Unit;

import values.ValueHolder;

import preferences.CorruptionResult;
import preferences.PreferenceKey;

import proto.ProtoBuilder;
import proto.ProtoMessage;

/*
 * Stateless single-argument lambdas, selected by kind.
 */
public final class DataStoreLambda extends LambdaBase implements UnitConsumer {
    /**
     * Each constant's kind picks its branch in invoke. Kinds 2 to 7 have no constant here, so they
     * can be reached only through the public constructor.
     */
    public static final DataStoreLambda CREATE_DATA_STORE;
    public static final DataStoreLambda FORMAT_ENTRY;
    public static final DataStoreLambda SESSIONS_CORRUPTION_HANDLER;
    public static final DataStoreLambda SETTINGS_CORRUPTION_HANDLER;
    public static final DataStoreLambda BOOLEAN_A;
    public static final DataStoreLambda BOOLEAN_B;
    public static final DataStoreLambda BOOLEAN_C;
    public static final DataStoreLambda TEXT_VIEW_CAST;
    public static final DataStoreLambda BOOLEAN_D;
    public static final DataStoreLambda STRING_LINE;
    public static final DataStoreLambda CAST_TO_MIGRATION;
    public static final DataStoreLambda CAST_TO_HANDLER;
    /**
     * Read by both invoke and handleCorruption. A value with no case in invoke goes to its default
     * branch. In handleCorruption, every value other than 8 gets the settings message.
     */
    public final int kind;

    static {
        CREATE_DATA_STORE = new DataStoreLambda(0);
        FORMAT_ENTRY = new DataStoreLambda(1);
        SESSIONS_CORRUPTION_HANDLER = new DataStoreLambda(8);
        SETTINGS_CORRUPTION_HANDLER = new DataStoreLambda(9);
        BOOLEAN_A = new DataStoreLambda(10);
        BOOLEAN_B = new DataStoreLambda(11);
        BOOLEAN_C = new DataStoreLambda(12);
        TEXT_VIEW_CAST = new DataStoreLambda(13);
        BOOLEAN_D = new DataStoreLambda(14);
        STRING_LINE = new DataStoreLambda(15);
        CAST_TO_MIGRATION = new DataStoreLambda(16);
        CAST_TO_HANDLER = new DataStoreLambda(17);
    }

    public DataStoreLambda(int kind) {
        // The 1 given to LambdaBase matches the single parameter that invoke takes.
        super(1);
        this.kind = kind;
    }

    /**
     * An argument of the wrong type throws ClassCastException at the cast. A null passes the cast
     * and is then rejected by the null check that follows it.
     */
    @Override public Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                Context applicationContext = (Context)arg;
                Preconditions.checkNotNullParameter(applicationContext, "");
                return Unit.INSTANCE;
            }
            // Builds an indented key and value line: a key named "steps" mapped to 42 gives "
            // steps = 42". The key must be a PreferenceKey, or the cast throws.
            case 1: {
                Map.Entry entry = (Map.Entry)arg;
                Preconditions.checkNotNullParameter(entry, "entry");
                return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
            }
            // Kinds 2 to 7 read one property from a proto message or builder and return it. Kind 5
            // only checks for null and then returns null.
            case 2: {
                ProtoMessage message = (ProtoMessage)arg;
                Preconditions.checkNotNullParameter(message, "obj");
                return message.describe();
            }
            case 3: {
                ProtoMessage message = (ProtoMessage)arg;
                Preconditions.checkNotNullParameter(message, "");
                return message.summary();
            }
            case 4: {
                ProtoMessage message = (ProtoMessage)arg;
                Preconditions.checkNotNullParameter(message, "obj");
                return message.name();
            }
            case 5: {
                ProtoMessage message = (ProtoMessage)arg;
                Preconditions.checkNotNullParameter(message, "");
                return null;
            }
            case 6: {
                ProtoBuilder builder = (ProtoBuilder)arg;
                Preconditions.checkNotNullParameter(builder, "obj");
                return builder.getStatus();
            }
            case 7: {
                ProtoBuilder builder = (ProtoBuilder)arg;
                Preconditions.checkNotNullParameter(builder, "obj");
                return builder.getCount();
            }
            // Kinds 8 and 9 both go to handleCorruption, which reads kind again to choose the
            // message and the log tag.
            case 8: {
                return handleCorruption((CorruptionException)arg);
            }
            case 9: {
                return handleCorruption((CorruptionException)arg);
            }
            // These Boolean kinds only unbox their argument, so a null throws
            // NullPointerException. Either true or false yields the unit value.
            case 10:
                ((Boolean)arg).booleanValue();
                return unit;
            case 11:
                ((Boolean)arg).booleanValue();
                return unit;
            case 12:
                ((Boolean)arg).booleanValue();
                return unit;
            // This is only a narrowing cast, so a View that is not a TextView throws
            // ClassCastException.
            case 13:
                View view = (View)arg;
                Preconditions.checkNotNullParameter(view, "");
                return (TextView)view;
            case 14:
                ((Boolean)arg).booleanValue();
                return unit;
            case 15:
                String line = (String)arg;
                Preconditions.checkNotNullParameter(line, "line");
                return line;
            // Kinds 16 and 17 narrow the holder to the writer or reader type. Any other holder
            // gives null, so the caller tests the result rather than catching an exception.
            case 16: {
                ValueHolder holder = (ValueHolder)arg;
                if (holder instanceof TypedWriter) {
                    return (TypedWriter)holder;
                }
                return null;
            }
            case 17: {
                ValueHolder holder = (ValueHolder)arg;
                if (holder instanceof TypedReader) {
                    return (TypedReader)holder;
                }
                return null;
            }
            // Any other kind expects a Throwable, and a different type throws ClassCastException.
            // It returns null.
            default: {
                Throwable throwable = (Throwable)arg;
                return null;
            }
        }
    }

    /**
     * Builds "CorruptionException in <store> DataStore in <process>.", logs it as a warning with
     * the exception attached, and returns a CorruptionResult built with true. The default label
     * sits above case 9, so every kind except 8 takes the settings branch. For a process named
     * "main", kind 8 logs "CorruptionException in sessions DataStore in main.".
     */
    public final CorruptionResult handleCorruption(CorruptionException ex) {
        switch (kind) {
            default:
            case 9: {
                String msg;
                Preconditions.checkNotNullParameter(ex, "");
                StringBuilder sb = new StringBuilder();
                sb.append("CorruptionException in settings DataStore in ");
                // On API 33 and later the name comes from Process.myProcessName. On API 28 to 32,
                // Application.getProcessName is tried first. If that gives null, or the API level
                // is below 28, ProcessNameProvider is asked. If it also gives null, an empty
                // string is used, so the message never contains "null".
                if (Build.VERSION.SDK_INT >= 33) {
                    msg = android.os.Process.myProcessName();
                    Preconditions.checkNotNullExpressionValue(msg, "myProcessName()");
                } else {
                    msg = "";
                    String pn = null;
                    if (Build.VERSION.SDK_INT >= 28) {
                        pn = Application.getProcessName();
                        msg = pn == null ? "" : pn;
                    }
                    if (pn == null) {
                        pn = ProcessNameProvider.get();
                        msg = "";
                        if (pn != null) msg = pn;
                    }
                }
                Log.w("SessionsSettings", sb.append(msg).append('.').toString(), ex);
                return new CorruptionResult(true);
            }
            case 8: {
                String msg;
                Preconditions.checkNotNullParameter(ex, "");
                StringBuilder sb = new StringBuilder();
                sb.append("CorruptionException in sessions DataStore in ");
                if (Build.VERSION.SDK_INT >= 33) {
                    msg = android.os.Process.myProcessName();
                    Preconditions.checkNotNullExpressionValue(msg, "myProcessName()");
                } else {
                    msg = "";
                    String pn = null;
                    if (Build.VERSION.SDK_INT >= 28) {
                        pn = Application.getProcessName();
                        msg = pn == null ? "" : pn;
                    }
                    if (pn == null) {
                        pn = ProcessNameProvider.get();
                        msg = "";
                        if (pn != null) msg = pn;
                    }
                }
                Log.w("FirebaseSessionsRepo", sb.append(msg).append('.').toString(), ex);
                return new CorruptionResult(true);
            }
        }
    }
}
