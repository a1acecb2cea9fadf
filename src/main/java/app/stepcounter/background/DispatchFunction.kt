/*
 * Routes many one-argument callbacks through a single class: the arity fixed at construction picks
 * a branch, and store holds the object that branch acts on, cast to the type the branch expects.
 * invoke is the entry point. It computes small results inline and forwards ad, day-record and
 * completion cases to showNativeAd, onDayRecord and onCompletion, which switch on arity again to
 * pick their target. An arity paired with a store of another type fails with a ClassCastException
 * at the cast.
 */
package app.stepcounter.background

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.view.ViewCompat
import app.reporting.encoders.Preconditions
import calendar.CalendarConfig
import calendarcore.OutDateStyle
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zalrino.stepcounter.service.StepCounterService
import com.zalrino.stepcounter.ui.permission.PermissionActivity
import com.zalrino.stepcounter.ui.splash.SplashActivity
import com.zalrino.stepcounter.ui.steps.today.TodayViewModel
import com.zalrino.stepcounter.ui.suvey.SuveyActivity
import dialogs.AppDialog
import errors.ErrorHelper
import kotlin.jvm.internal.Lambda
import app.callbacks.UnitConsumer
import model.DayRecord
import steps.StepsFragment
import sync.ContinuationHolder
import util.DeviceUtils
import utils.MonthData
import java.time.LocalDate
import pedometer.tracker.pro.R

// Shared body of several one-argument callbacks; arity selects which one runs.
@Suppress("UNCHECKED_CAST")
class DispatchFunction(
    @JvmField val arity: Int,
    @JvmField val store : Any?
) : (Any?) -> Any?, UnitConsumer {

    /**
     * Arity 5 targets a PermissionActivity, 6 a StepsFragment and any other value a SuveyActivity;
     * each one un-hides its ad view, binds the ad and makes the view visible.
     */
    fun showNativeAd(ad: NativeAd) {
        when (arity) {
            5 -> {
                val activity = store as PermissionActivity
                activity.viewBinding?.ad?.hide(false)
                activity.viewBinding?.ad?.setNativeAd(ad)
                activity.viewBinding?.ad?.visibility = View.VISIBLE
            }
            6 -> {
                val fragment = store as StepsFragment
                // Unlike the activity branches, a null fragment binding throws here instead of
                // being skipped.
                fragment.binding!!.ad?.hide(false)
                fragment.binding!!.ad?.setNativeAd(ad)
                fragment.binding!!.ad?.visibility = View.VISIBLE
            }
            else -> {
                val activity = store as SuveyActivity
                activity.viewBinding?.ad?.hide(false)
                activity.viewBinding?.ad?.setNativeAd(ad)
                activity.viewBinding?.ad?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Arity 0 ends a DataStoreImpl, 13 cancels a ContinuationHolder, and any other arity hands
     * store to ErrorHelper.raise.
     */
    fun onCompletion(e: Throwable?) {
        when (arity) {
            0 -> {
                // A non-null cause becomes FinalState, which StoreMessageHandler rejects on read
                // and ResultUnwrapper rethrows on emit; a null cause leaves the state as it is.
                if (e != null) {
                    (store as DataStoreImpl<Any?>).state.value = FinalState(e)
                }
                val dataStore = store as DataStoreImpl<Any?>
                // The cache entry is dropped whether or not completion failed; holding
                // DataStoreImpl.lock keeps this removal from interleaving with other code
                // synchronized on that lock.
                synchronized(DataStoreImpl.lock) {
                    DataStoreImpl.cache.remove(dataStore.file().absolutePath)
                }
            }
            13 -> (store as ContinuationHolder).cancel()
            else -> {
                ErrorHelper.raise(store)
                throw NullPointerException()
            }
        }
    }

    /**
     * Arity 2 posts the ongoing step notification for the service, 7 fills a circular progress
     * indicator, and any other value stores the record in TodayViewModel.stepsData.
     */
    fun onDayRecord(record: DayRecord?) {
        when (arity) {
            2 -> {
                val service = store as StepCounterService
                // A missing record is shown as today with 0 steps against the current goal.
                val stepRecord = record ?: DayRecord(LocalDate.now(), 0, DeviceUtils.goal())

                val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val channel = NotificationChannel("steps_channel", "Steps Notification", NotificationManager.IMPORTANCE_HIGH)
                channel.setSound(null, null)
                // Sound is cleared on the channel as well as on the notification, so repeated
                // updates stay silent.
                notificationManager.createNotificationChannel(channel)

                val intent = Intent(service, SplashActivity::class.java)
                intent.putExtra("from_notification", true)
                // The intent opens SplashActivity marked as launched from the notification, and
                // FLAG_IMMUTABLE keeps its extras fixed.
                val pendingIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE)

                val remoteViews = RemoteViews(service.packageName, R.layout.notification_steps)
                val steps = stepRecord.steps
                remoteViews.setTextViewText(R.id.steps_count, steps.toString())
                remoteViews.setTextViewText(R.id.kcal_count, String.format("%.1f", Preconditions.stepsToKcal(steps)))
                // Progress is steps out of the goal; for example, 4000 steps with a goal of 8000
                // fills half the bar.
                remoteViews.setProgressBar(R.id.progress_daily_goal, DeviceUtils.goal(), steps, false)

                val notification = NotificationCompat.Builder(service, "steps_channel")
                    .setSmallIcon(R.drawable.ic_step)
                    .setCustomContentView(remoteViews)
                    .setContentIntent(pendingIntent)
                    .setSilent(true)
                    .setSound(null)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setAutoCancel(false)
                    .setShowWhen(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .build()

                // Every call reuses notification id 1, so each new record replaces the one shown;
                // from Android 14 the health foreground-service type is passed explicitly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH)
                } else {
                    service.startForeground(1, notification)
                }
            }
            7 -> {
                val progress = store as CircularProgressIndicator
                // With no record the indicator shows 0 out of the default goal.
                var current = 0
                if (record != null) {
                    progress.max = record.goal
                    current = record.steps
                } else {
                    progress.max = DeviceUtils.goal()
                }
                progress.progress = current
            }
            else -> (store as TodayViewModel).stepsData.value = record
        }
    }

    /**
     * Arity 0 and any unlisted arity end in onCompletion, 2, 7 and 8 in onDayRecord, and 5, 6 and
     * 9 in showNativeAd; the remaining arities compute and return a value.
     */
    override fun invoke(it: Any?): Any? {
        when (arity) {
            0 -> {
                onCompletion(it as Throwable?)
                return Unit
            }
            1 -> {
                val entry = it as Map.Entry<*, *>
                // Tells whether the transition name of the entry's View is one of the names in
                // store.
                return (store as Collection<*>).contains(ViewCompat.getTransitionName(entry.value as View))
            }
            2 -> {
                onDayRecord(it as DayRecord?)
                return Unit
            }
            3 -> {
                // Builds the month that lies index months after startMonth, padded with leading
                // days from the previous month and trailing days into the next.
                val index = (it as Number).toInt()
                val config = store as CalendarConfig
                val month = config.startMonth.plusMonths(index.toLong())
                val firstDay = Preconditions.firstDayOf(month).dayOfWeek
                // Example: a 31-day month starting on Wednesday, with weeks starting Monday, gives
                // offset (3-1+7)%7 = 2, totalDays 33, trailingDays 5 and endDays 2, filling five
                // rows; unless the style is EndOfRow, a sixth row adds 7, so MonthData gets 2
                // leading and 9 trailing days.
                val firstDayOffset = (firstDay.value - config.firstDayOfWeek.value + 7) % 7
                val totalDays = month.lengthOfMonth() + firstDayOffset
                val trailingDays = totalDays % 7
                val endDays = if (trailingDays != 0) 7 - trailingDays else 0
                // Pad to six rows unless the layout stops at the end of the row.
                val extraDays = if (config.outDateStyle != OutDateStyle.EndOfRow) (6 - (totalDays + endDays) / 7) * 7 else 0
                return MonthData(month, firstDayOffset, endDays + extraDays).calendarMonth
            }
            4 -> {
                it as View
                (store as AppDialog).dismiss()
                return Unit
            }
            5, 6, 9 -> {
                showNativeAd(it as NativeAd)
                return Unit
            }
            7, 8 -> {
                onDayRecord(it as DayRecord?)
                return Unit
            }
            // A collection that contains itself prints as a placeholder instead of recursing into
            // its own toString.
            10 -> return if (it === store as AbstractCollection<*>) "(this Collection)" else it.toString()
            // Returns the part of store covered by the inclusive range.
            11 -> return (store as CharSequence).substring(it as IntRange)
            12 -> {
                val call = it as Throwable
                val copier = store as (Throwable) -> Any?
                return runCatching {
                    val copy = copier(call) as Throwable
                    // The copy is kept only if it has the original's message or uses the
                    // original's toString as its message; any exception or failed cast from the
                    // copier yields null instead of propagating.
                    if (call.message != copy.message && copy.message != call.toString()) null else copy
                }.getOrNull()
            }
            else -> {
                onCompletion(it as Throwable?)
                return Unit
            }
        }
    }
}
