/*
 * Runs one of several small jobs chosen by an integer kind, each acting on a payload object whose
 * type that kind fixes. invoke is the entry point. Kinds 0 to 4 and 8 build and return a value: a
 * registered DataStore file, a ViewModelStore, a compiled SQL statement, an open helper, a session
 * config or a loading dialog. Every other kind calls execute for its side effect and returns
 * UnitValue.INSTANCE. A payload of the wrong type for its kind fails with a ClassCastException.
 */
package app.stepcounter.background;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.viewbinding.ViewBinding;
import callbacks.VersionCallback;
import app.reporting.encoders.Preconditions;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalrino.stepcounter.alarm.AlarmReceiver;
import com.zalrino.stepcounter.service.StepCounterService;
import com.zalrino.stepcounter.ui.suvey.SuveyActivity;

import core.UnitValue;
import dbhelper.FrameworkHelper;
import dbhelper.HelperConfig;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import app.dots.DotsUpdateTask;
import kotlin.jvm.functions.Function0;
import db.LambdaBase;
import db.OperationHolder;
import layouts.SetupBinding;
import model.DayRecord;
import persistence.Database;
import prefs.AppPreferences;
import repository.DayRepository;
import sessions.SessionConfig;
import statements.QueryHolder;
import app.stepgoal.AdHost;
import app.ui.BaseActivity;
import views.ViewSizer;

import java.io.File;
import java.time.LocalDate;
import java.util.Set;

import pedometer.tracker.pro.R;

/**
 * One class serves many call sites, and the pair of kind and payload decides the behaviour, so the
 * two must always be created together to match.
 */
public final class BackgroundTask extends LambdaBase implements Function0 {
    /**
     * Selects the branch in both invoke and execute; any value without its own case falls to the
     * default branches.
     */
    public final int kind;
    /**
     * Cast inside each branch to the type that branch expects.
     */
    public final Object payload;

    public BackgroundTask(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Reached through invoke for kinds 5, 6, 7, 9 and any unlisted kind. Kinds 0 to 4 and 8 never
     * get here that way, so for them execute would fall into its default branch.
     */
    public final void execute() {
        int type = this.kind;
        Object target = this.payload;
        switch (type) {
            case 5:
                BaseDotsIndicator indicator = (BaseDotsIndicator) target;
                // View.post queues the update on the indicator's UI message queue, so it runs
                // after the current layout pass rather than inline.
                indicator.post(new DotsUpdateTask(indicator, 3));
                return;
            case 6:
                // Any exception from the casts, a null value or dismiss itself is swallowed, so
                // dismissing an already gone dialog does nothing.
                try {
                    ((Dialog) ((OperationHolder) target).value).dismiss();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 7:
                DayRepository repo = ((AlarmReceiver) target).dayRepository;
                // The repository is injected later, so it is checked first; if the helper returns,
                // throw null still stops with a NullPointerException.
                if (repo == null) {
                    Preconditions.throwUninitialized("dayRepository");
                    throw null;
                }
                LocalDate date = LocalDate.now();
                Preconditions.checkNotNullExpressionValue(date, "now()");
                int goal = AppPreferences.getGoal();
                // Stores a record for today's date with 0 and the goal as read at this moment, so
                // a goal changed later does not alter this row.
                repo.insert(new DayRecord(date, 0, goal));
                return;
            case 9:
                AdHost host = (AdHost) target;
                // requireContext and the binding are only used while the host is attached, and a
                // detached host makes the whole branch a no-op.
                if (host.isAdded()) {
                    // When the service is running it is stopped and the goal views are shown;
                    // otherwise the host starts the service and those views are hidden.
                    if (StepCounterService.running) {
                        // The binding is read again and checked before each use, because it can be
                        // cleared while the host's view is torn down.
                        ViewBinding binding = host.binding;
                        Preconditions.checkNotNull(binding);
                        ((SetupBinding) binding).actionButton.setImageResource(R.drawable.ic_pause);
                        Context context = host.requireContext();
                        Intent intent = new Intent(context, StepCounterService.class);
                        host.requireContext().stopService(intent);
                        ViewBinding binding1 = host.binding;
                        Preconditions.checkNotNull(binding1);
                        ((SetupBinding) binding1).statusView.setVisibility(View.VISIBLE);
                        ViewBinding binding2 = host.binding;
                        Preconditions.checkNotNull(binding2);
                        LinearLayoutCompat layoutSetupGoal = ((SetupBinding) binding2).layoutSetupGoal;
                        Preconditions.checkNotNullExpressionValue(layoutSetupGoal, "binding.layoutSetupGoal");
                        ViewSizer.show(layoutSetupGoal);
                        ViewBinding binding3 = host.binding;
                        Preconditions.checkNotNull(binding3);
                        CircularProgressIndicator progressDailyGoal = ((SetupBinding) binding3).progressDailyGoal;
                        Preconditions.checkNotNullExpressionValue(progressDailyGoal, "binding.progressDailyGoal");
                        ViewSizer.show(progressDailyGoal);
                    } else {
                        // The service is started before the views change, the reverse of the stop
                        // path, which sets the icon first.
                        host.startStepService();
                        ViewBinding binding = host.binding;
                        Preconditions.checkNotNull(binding);
                        ((SetupBinding) binding).actionButton.setImageResource(R.drawable.ic_play);
                        ViewBinding binding1 = host.binding;
                        Preconditions.checkNotNull(binding1);
                        ((SetupBinding) binding1).statusView.setVisibility(View.INVISIBLE);
                        ViewBinding binding2 = host.binding;
                        Preconditions.checkNotNull(binding2);
                        LinearLayoutCompat layoutSetupGoal = ((SetupBinding) binding2).layoutSetupGoal;
                        Preconditions.checkNotNullExpressionValue(layoutSetupGoal, "binding.layoutSetupGoal");
                        ViewSizer.hide(layoutSetupGoal);
                        ViewBinding binding3 = host.binding;
                        Preconditions.checkNotNull(binding3);
                        CircularProgressIndicator progressDailyGoal = ((SetupBinding) binding3).progressDailyGoal;
                        Preconditions.checkNotNullExpressionValue(progressDailyGoal, "binding.progressDailyGoal");
                        ViewSizer.hide(progressDailyGoal);
                    }
                }
                return;
            // Covers kind 8 and every other unlisted kind; for example, kind 10 ends up calling
            // finishSetup on a SuveyActivity payload.
            default:
                int startPage = SuveyActivity.START_PAGE;
                ((SuveyActivity) target).finishSetup();
                return;
        }
    }

    /**
     * Produces the value for the kind, or runs execute and returns the unit value for the kinds
     * that do work only.
     */
    @Override
    public final Object invoke() {
        int type = this.kind;
        Object target = this.payload;
        View view = null;
        switch (type) {
            case 0:
                File file = (File) ((DataStoreFactory) target).fileProvider.invoke();
                String absolutePath = file.getAbsolutePath();
                // The contains check and the add share one lock, so two threads opening the same
                // path cannot both pass; the path stays registered after return, so a second call
                // for the same file throws.
                synchronized (DataStoreFactory.LOCK) {
                    Set activeFiles = DataStoreFactory.activeFiles;
                    if (!(!activeFiles.contains(absolutePath))) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    Preconditions.checkNotNullExpressionValue(absolutePath, "it");
                    activeFiles.add(absolutePath);
                }
                return file;
            case 1:
                // Returns the owner's store as is, with no caching here.
                return ((ViewModelStoreOwner) target).getViewModelStore();
            case 2:
                QueryHolder holder = (QueryHolder) target;
                String sql = holder.getSql();
                Database database = (Database) holder.database;
                // Calling getClass dereferences the database, so a null one fails here before any
                // check runs.
                database.getClass();
                Preconditions.checkNotNullParameter(sql, "sql");
                database.assertInitialized();
                database.assertOpen();
                // The statement is compiled against the writable database only after the
                // initialized and open checks pass.
                return database.getOpenHelper().getWritableDatabase().compileStatement(sql);
            case 3:
                HelperConfig config = (HelperConfig) target;
                // A helper for an in-memory database (null name) or one without noBackup uses the
                // name unchanged; for example, name "steps.db" with noBackup set becomes the
                // absolute path of steps.db inside getNoBackupFilesDir.
                SQLiteOpenHelper helper = (config.name == null || !config.noBackup) ? new FrameworkHelper(config.context, config.name, new VersionCallback(11, null), config.errorHandler, config.allowFallback) : new FrameworkHelper(config.context, new File(config.context.getNoBackupFilesDir(), config.name).getAbsolutePath(), new VersionCallback(11, null), config.errorHandler, config.allowFallback);
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                return helper;
            case 4:
                ConfigSource source = (ConfigSource) target;
                return new SessionConfig(source);
            // Kinds 5, 6, 7 and 9 and the default branch share this delegate-then-unit pattern.
            case 5:
                execute();
                return UnitValue.INSTANCE;
            case 6:
                execute();
                return UnitValue.INSTANCE;
            case 7:
                execute();
                return UnitValue.INSTANCE;
            case 8:
                BaseActivity activity = (BaseActivity) target;
                Preconditions.checkNotNullParameter(activity, "context");
                Dialog dialog = new Dialog(activity);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A color of 0 is fully transparent ARGB, so only the dialog layout is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.setContentView(R.layout.dialog_post_loading);
                // Both flags together stop touches outside and the back button from closing the
                // loading dialog; the caller must dismiss it, as kind 6 does.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    view = window2.getDecorView();
                }
                // The decor view is null when the window is, so the flags are set only when both
                // exist.
                if (view != null) {
                    view.setSystemUiVisibility(4098);
                }
                return dialog;
            case 9:
                execute();
                return UnitValue.INSTANCE;
            default:
                execute();
                return UnitValue.INSTANCE;
        }
    }
}
