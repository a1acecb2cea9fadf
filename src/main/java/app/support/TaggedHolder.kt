/*
 * Bundles many unrelated roles into one object. Each constructor stores a role number in kind and
 * fills first, second and third with that role's state. Every method then casts those slots back
 * to the types its role expects. The roles include detecting the development platform for crash
 * reports, looking up locations, dispatching lifecycle events, fetching keyed objects from a
 * store, reading and writing work-id rows in a database, measuring layout widgets and printing a
 * named key-value list. A method called on a holder built for another role fails on a cast or
 * reads unrelated state, so callers must pair each method with its matching constructor.
 */
package app.support

import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.g1_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.l1_2
import androidx.lifecycle.n1_2
import com.google.android.gms.internal.ads.aj
import com.google.android.gms.internal.measurement.a6_2
import com.google.android.gms.internal.measurement.y4_2
import f6.u0_2
import f6.y0_2
import f6.z0_2
import app.support.q0_2
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * Holder whose [kind] selects which of several small roles it plays;
 * [first], [second] and [third] keep the state of that role.
 */
open class TaggedHolder : s0.j_2, r0.c_2, z2.a_2, g5.c_2, f6.p0_2, k6.g_2, Cloneable {

    /**
     * Role number set by every constructor. Only the Int constructor, clone and toString branch on
     * it; every other method trusts the caller to use the right role.
     */
    @JvmField
    var kind: Int = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * The no-argument form uses role 25, which leaves all three slots null.
     */
    constructor() : this(25)

    constructor(kind: Int) {
        this.kind = kind
        // Only the listed kinds get special setup. Any other number, such as 1, puts empty
        // immutable lists into first and second, so adding to them throws
        // UnsupportedOperationException. Kinds 14 and 15 leave every slot null.
        when (kind) {
            19 -> second = null
            // Sets up the same shapes as the event constructor, but first and second hold two
            // separately created events rather than an event and its clone.
            22 -> {
                first = com.google.android.gms.internal.measurement.c_2("", 0L, null)
                second = com.google.android.gms.internal.measurement.c_2("", 0L, null)
                third = ArrayList<Any?>()
            }
            25 -> {}
            26 -> first = q7.f_2()
            13 -> {
                first = n3.b_2()
                third = null
            }
            14, 15 -> {}
            else -> {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
        }
    }

    /**
     * Same setup as kind 13 through the Int constructor, except that third holds the given value,
     * which resolveValue returns by default.
     */
    constructor(value: a3.h0_2) {
        kind = 13
        first = n3.b_2()
        third = value
    }

    /**
     * Detects the development platform. A found Unity version resource puts "Unity" into first and
     * the version into second. Failing that, a readable flutter_assets/NOTICES.Z asset puts
     * "Flutter" into first. Otherwise both stay null. The holder is kept in third in every case.
     */
    constructor(holder: a8.c_2) {
        kind = 28
        third = holder
        val unityVersionId = d8.g_2.f(holder.C as Context, "com.google.firebase.crashlytics.unity_version", "string")
        // Only a nonzero id is treated as a found resource and read as the version string.
        if (unityVersionId != 0) {
            first = "Unity"
            second = (holder.C as Context).resources.getString(unityVersionId)
            val message = "Unity Editor version is: " + (second as String?)
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            // The asset is opened only to probe that it exists. The stream is closed at once, and
            // an IOException means there are no Flutter assets.
            val hasFlutterAssets = if ((holder.C as Context).assets != null) {
                try {
                    val stream = (holder.C as Context).assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    true
                } catch (e: IOException) {
                    false
                }
            } else {
                false
            }
            if (!hasFlutterAssets) {
                first = null
                second = null
            } else {
                first = "Flutter"
                second = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            }
        }
    }

    /**
     * The marker is ignored; this delegates straight to the platform-detecting constructor.
     */
    constructor(holder: a8.c_2, marker: Int) : this(holder)

    constructor(context: Context, manager: LocationManager) {
        kind = 1
        third = q0_2()
        first = context
        second = manager
    }

    /**
     * Handler() binds to the calling thread's looper, so this constructor must run on a thread
     * that has one; postLifecycleEvent posts to that Handler.
     */
    constructor(provider: androidx.lifecycle.LifecycleOwner) {
        kind = 6
        first = androidx.lifecycle.LifecycleRegistry(provider)
        second = Handler()
    }

    /**
     * State for getViewModel: the store goes in first, the factory in second and the default
     * extras in third.
     */
    constructor(store: n1_2, factory: j1_2, extras: h1.b_2) {
        kind = 7
        first = store
        second = factory
        third = extras
    }

    constructor(ads: aj, context: Context, uri: Uri) {
        kind = 17
        first = ads
        second = context
        third = uri
    }

    /**
     * Keeps the event and a clone of it, plus an empty list that clone fills with copied events.
     */
    constructor(event: com.google.android.gms.internal.measurement.c_2) {
        kind = 22
        first = event
        second = event.clone() as com.google.android.gms.internal.measurement.c_2
        third = ArrayList<Any?>()
    }

    constructor(owner: androidx.viewpager2.adapter.FragmentStateAdapter, fragment: androidx.fragment.app.Fragment, layout: FrameLayout) {
        kind = 8
        third = owner
        first = fragment
        second = layout
    }

    /**
     * In this four-argument form the first parameter goes to third, unlike the five-argument form
     * below.
     */
    constructor(thirdValue: Any?, firstValue: Any?, secondValue: Any?, kind: Int) {
        this.kind = kind
        third = thirdValue
        first = firstValue
        second = secondValue
    }

    /**
     * The trailing marker only tells this overload apart from the four-argument one; here the
     * arguments map to first, second and third in order.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int, marker: Int) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * The copy-on-write list in second is what anyProviderHandles iterates, so it can be modified
     * during that loop without a ConcurrentModificationException.
     */
    constructor(runnable: Runnable) {
        kind = 4
        second = CopyOnWriteArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = runnable
    }

    /**
     * Starts with second and third on the same node. toString begins at that node's successor, so
     * the head node's own value is never printed.
     */
    constructor(name: String) {
        kind = 23
        val head = y4_2(24, null)
        second = head
        third = head
        first = name
    }

    constructor(name: String, values: v5.b_2, options: d2.o_2) {
        kind = 20
        third = name
        first = values
        second = options
    }

    /**
     * A Handler on the main looper works whatever thread builds the holder, unlike the Handler()
     * used for kind 6. The execute method uses the wrapper in first.
     */
    constructor(service: ExecutorService) {
        kind = 12
        second = Handler(Looper.getMainLooper())
        third = z2.b_2(0, this)
        first = x2.i_2(service)
    }

    constructor(row: t.g_2, otherRow: t.g_2) {
        kind = 2
        third = row
        second = otherRow
    }

    /**
     * The database goes in first. The two helpers built from this holder and the database serve
     * the SystemIdInfo methods: saveSystemIdInfo writes through second, and deleteSystemIdInfo
     * takes a statement from third and hands it back.
     */
    constructor(database: u1.a0_2) {
        kind = 11
        first = database
        second = w2.b_2(this, database, 2)
        third = w2.i_2(this, database, 2)
    }

    /**
     * first collects flexible widgets in collectFlexibleWidgets, second is the reusable measure
     * record filled by measureWidget, and third is the root layout that applySize updates.
     */
    constructor(layout: v.f_2) {
        kind = 3
        first = ArrayList<Any?>()
        second = w.b_2()
        third = layout
    }

    /**
     * The listener is built around this holder and registered last, so a callback that fires
     * during registration already sees all three slots set.
     */
    constructor(source: y8.c_2, handler: wb.h_2) {
        kind = 27
        first = handler
        second = source
        val listener = v7.b_2(1, this)
        third = listener
        source.q(listener)
    }

    /**
     * Asks the providers in first, second and third for their values and pairs the first two into
     * a new u0_2.
     */
    final override fun a(): Any {
        val primary = (first as f6.r0_2).a() as f6.g_2
        val secondary: y0_2 = (second as z0_2).a()
        (third as f6.r0_2).a() as f6.k_2
        return u0_2(primary, secondary)
    }

    /**
     * With null settings this logs a warning and returns v8.a_2.n(null). Otherwise it combines two
     * tasks through v8.a_2.G.
     */
    final override fun b(settings: Any?): k6.o_2? {
        val appSettings = settings as j8.a_2?
        val task: k6.o_2?
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = v8.a_2.n(null)
        } else {
            // The second task sends through the executor in first. It passes the string in second
            // only when the controller's e flag is set, and null otherwise.
            val tasks = arrayOfNulls<k6.h_2>(2)
            tasks[0] = d8.n_2.b((third as d8.k_2).f)
            val controller = third as d8.k_2
            val sender = controller.f.m
            val executor = first as Executor
            tasks[1] = sender.s(if (controller.e) second as String? else null, executor)
            task = v8.a_2.G(Arrays.asList(*tasks) as List<*>)
        }
        return task
    }

    /**
     * backendName in first and priority in third are required, while second may be null. Missing
     * names are joined with leading spaces; for example, both missing gives "Missing required
     * properties: backendName priority".
     */
    fun buildBackendContext(): i4.i_2 {
        var missing = if (first == null) " backendName" else ""
        if (third == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return i4.i_2(first as String?, second as ByteArray?, third as f4.c_2?)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(CloneNotSupportedException::class)
    public final override fun clone(): Any {
        // Only kind 22 can be cloned. The copy's first and second both come from clones of this
        // holder's first, and each event in third is cloned into the copy's list. Every other kind
        // throws CloneNotSupportedException.
        when (kind) {
            22 -> {
                val copy = TaggedHolder(
                    (first as com.google.android.gms.internal.measurement.c_2)
                        .clone() as com.google.android.gms.internal.measurement.c_2
                )
                for (event in third as List<com.google.android.gms.internal.measurement.c_2>) {
                    (copy.third as MutableList<Any?>).add(event.clone() as com.google.android.gms.internal.measurement.c_2)
                }
                return copy
            }
            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * delta, maxAllowedDelay and flags are all required. For example, only maxAllowedDelay missing
     * gives "Missing required properties: maxAllowedDelay".
     */
    fun buildDelayConfig(): n4.c_2 {
        var missing = if (first == null) " delta" else ""
        if (second == null) {
            missing = missing + " maxAllowedDelay"
        }
        if (third == null) {
            missing = com.google.android.gms.internal.measurement.o0_2.k(missing, " flags")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        @Suppress("UNCHECKED_CAST")
        return n4.c_2(first as Long?, second as Long?, third as Set<Nothing>?)
    }

    /**
     * Requires kind 12, whose first slot holds the wrapper built around the ExecutorService.
     */
    fun execute(runnable: Runnable) {
        (first as x2.i_2).execute(runnable)
    }

    /**
     * Returns null when the provider is disabled or the query throws, for instance a
     * SecurityException without location permission. The failure is logged, not rethrown.
     */
    fun lastKnownLocation(provider: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                return (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Binds the id to the single placeholder, or calls q(1) for a null id. Only the first matching
     * row is read, and an empty cursor gives null.
     */
    fun findSystemIdInfo(workSpecId: String?): w2.f_2? {
        val statement = u1.e0_2.k(
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?",
            1
        )
        if (workSpecId == null) {
            statement.q(1)
        } else {
            statement.E(workSpecId, 1)
        }
        (first as u1.a0_2).b()
        val cursor: Cursor = y5.a_2.F(first as u1.a0_2, statement)
        return try {
            val workSpecIdColumn = ub.j_2.p(cursor, "work_spec_id")
            val systemIdColumn = ub.j_2.p(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val id = cursor.getString(workSpecIdColumn)
                val systemId = cursor.getInt(systemIdColumn)
                w2.f_2(id, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            statement.o()
        }
    }

    final override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    /**
     * Open so a subclass can derive the value from frameInfo. The default ignores the frame and
     * returns third.
     */
    open fun resolveValue(frameInfo: n3.b_2): Any? {
        return third
    }

    final override fun i(): Any? {
        return null
    }

    /**
     * Reuses the single frame object in first and overwrites all seven of its fields before each
     * resolveValue call. An override that keeps the object will see it change on the next call.
     */
    fun updateAndResolve(
        start: Float,
        end: Float,
        startValue: Any?,
        endValue: Any?,
        fraction: Float,
        easedFraction: Float,
        totalFraction: Float,
    ): Any? {
        val frameInfo = first as n3.b_2
        frameInfo.a = start
        frameInfo.b = end
        frameInfo.c = startValue
        frameInfo.d = endValue
        frameInfo.e = fraction
        frameInfo.f = easedFraction
        frameInfo.g = totalFraction
        return resolveValue(frameInfo)
    }

    final override fun k(): Uri? {
        return first as Uri?
    }

    /**
     * Returns the cached entry for key when it matches the requested class. Otherwise a new
     * instance is created through the factory and stored under the key.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : g1_2> getViewModel(modelClass: hb.b_2<T>, key: String): T {
        val store = first as n1_2
        val existing = store.a[key] as g1_2?
        val jClass = (modelClass as db.d_2).a
        val arities = db.d_2.b
        val arity = arities[jClass] as Int?
        val matches = if (arity != null) {
            v8.a_2.x(arity, existing)
        } else {
            (if (jClass.isPrimitive) v8.a_2.r(db.o_2.a(jClass)) else jClass).isInstance(existing)
        }
        if (matches) {
            val factory = second as j1_2
            // For an l1_2 factory, a cache hit is also passed to a6_2.c with the factory's
            // registry and lifecycle. Variant 0 needs a non-null lifecycle and other variants a
            // non-null registry; the remaining value is forced with !!.
            if (factory is l1_2) {
                val viewModel = existing!!
                val requeryFactory = factory as d1_2
                val variant = requeryFactory.a
                val registry = requeryFactory.b
                val lifecycle = requeryFactory.c
                when (variant) {
                    0 -> if (lifecycle != null) {
                        a6_2.c(viewModel, registry!!, lifecycle)
                    }
                    else -> if (registry != null) {
                        a6_2.c(viewModel, registry, lifecycle!!)
                    }
                }
            }
            return existing as T
        }
        val extras = h1.c_2(third as h1.b_2)
        val keyExtra = i7.e_2.H
        // The key is added to the extras under i7.e_2.H before the factory sees them.
        extras.a.put(keyExtra, key)
        val factory = second as j1_2
        // Tries three factory entry points: c with the class and extras, then b with v8.a_2.q of
        // the class and extras, then a with that class alone. Each later one runs only when the
        // one before throws AbstractMethodError.
        val created: T = try {
            factory.c(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.b(v8.a_2.q(modelClass), extras)
            } catch (e2: AbstractMethodError) {
                factory.a(v8.a_2.q(modelClass))
            }
        }
        val targetStore = first as n1_2
        // Storing replaces any earlier entry under the key, and the displaced entry has b() called
        // on it.
        val previous = targetStore.a.put(key, created) as g1_2?
        previous?.b()
        return created
    }

    final override fun m() {}

    /**
     * Calls c() before the write, calls o() only after t succeeds, and always calls k() in
     * finally; deleteSystemIdInfo keeps the same order.
     */
    fun saveSystemIdInfo(info: w2.f_2?) {
        (first as u1.a0_2).b()
        (first as u1.a0_2).c()
        try {
            (second as u1.f_2).t(info)
            (first as u1.a0_2).o()
        } finally {
            (first as u1.a0_2).k()
        }
    }

    /**
     * Fills the shared measure record in second from the widget, lets measurer.b compute a size,
     * then copies the results back into the widget. A behaviour of 3 with a positive W and a match
     * constraint of 4 is sent to the measurer as 1. The returned i flag is cleared before
     * measuring, and j holds the strategy only for this call.
     */
    fun measureWidget(strategy: Int, widget: v.e_2, measurer: w.m_2): Boolean {
        val measure = second as w.b_2
        val behaviours = widget.p0
        measure.a = behaviours[0]
        measure.b = behaviours[1]
        measure.c = widget.q()
        (second as w.b_2).d = widget.l()
        val current = second as w.b_2
        current.i = false
        current.j = strategy
        val horizontalMatch = current.a == 3
        val verticalMatch = current.b == 3
        val horizontalUsesRatio = horizontalMatch && widget.W > 0.0f
        val verticalUsesRatio = verticalMatch && widget.W > 0.0f
        val matchConstraints = widget.t_3
        if (horizontalUsesRatio && matchConstraints[0] == 4) {
            current.a = 1
        }
        if (verticalUsesRatio && matchConstraints[1] == 4) {
            current.b = 1
        }
        measurer.b(widget, current)
        widget.N((second as w.b_2).e)
        widget.K((second as w.b_2).f)
        val result = second as w.b_2
        widget.E = result.h
        widget.a0 = result.g
        widget.E = widget.a0 > 0
        result.j = 0
        return result.i
    }

    final override fun p(): Uri? {
        return third as Uri?
    }

    /**
     * Returns true as soon as any provider in second reports p() true, and false for an empty
     * list. The copy-on-write iterator walks a snapshot, so providers added during the loop are
     * not seen.
     */
    @Suppress("UNCHECKED_CAST")
    fun anyProviderHandles(): Boolean {
        for (provider in second as CopyOnWriteArrayList<e1.n0_2>) {
            if (provider.a.p()) {
                return true
            }
        }
        return false
    }

    /**
     * Any pending dispatch runs synchronously before the new one is queued, so events keep their
     * order even if the Handler has not reached the earlier one yet. postAtFrontOfQueue puts the
     * new dispatch ahead of other queued messages.
     */
    fun postLifecycleEvent(event: androidx.lifecycle.Lifecycle.Event?) {
        val pending = third as f1_2?
        pending?.run()
        val next = f1_2(first as androidx.lifecycle.LifecycleRegistry, event)
        third = next
        (second as Handler).postAtFrontOfQueue(next)
    }

    /**
     * Takes a statement from third and binds the id, or calls q(1) for null. It runs the statement
     * between c() and k(), with o() only after success, and returns the statement through p in
     * finally, even on failure.
     */
    fun deleteSystemIdInfo(workSpecId: String?) {
        (first as u1.a0_2).b()
        val statement: y1.h_2 = (third as l.d_2).c()
        if (workSpecId == null) {
            statement.q(1)
        } else {
            statement.E(workSpecId, 1)
        }
        (first as u1.a0_2).c()
        try {
            statement.l()
            (first as u1.a0_2).o()
        } finally {
            (first as u1.a0_2).k()
            (third as l.d_2).p(statement)
        }
    }

    /**
     * Null is rejected here, so buildBackendContext only ever reports a backend name that was
     * never set.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    final override fun toString(): String {
        // Kind 2 lists J[0] to J[8] of the object in first and then appends that object; with
        // first null the result is "[ ] null". Kind 23 prints name{values}; for example, name Box
        // with values 1 and an int array of 2 and 3 gives Box{1, [2, 3]}.
        when (kind) {
            2 -> {
                val variable = first as t.i_2?
                var text = "[ "
                if (variable != null) {
                    for (index in 0 until 9) {
                        text = text + (first as t.i_2).J[index] + " "
                    }
                }
                return text + "] " + (first as t.i_2?)
            }
            23 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                var entry = (second as y4_2).E as y4_2?
                var separator = ""
                while (entry != null) {
                    val value = entry.D
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        // Arrays are printed through deepToString without its outer brackets.
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.E as y4_2?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Null is rejected here, so buildBackendContext only ever reports a priority that was never
     * set.
     */
    fun setPriority(priority: f4.c_2?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        third = priority
    }

    /**
     * The minimum sizes are zeroed around the N and K calls, then restored with negatives clamped
     * to 0; for example, a minimum width of -5 comes back as 0. Afterwards the level goes into t0
     * of the root in third, and Q() runs.
     */
    fun applySize(layout: v.f_2, level: Int, width: Int, height: Int) {
        val minWidth = layout.b0
        val minHeight = layout.c0
        layout.b0 = 0
        layout.c0 = 0
        layout.N(width)
        layout.K(height)
        layout.b0 = if (minWidth < 0) 0 else minWidth
        layout.c0 = if (minHeight < 0) 0 else minHeight
        val root = third as v.f_2
        root.t0 = level
        root.Q()
    }

    @Suppress("UNCHECKED_CAST")
    fun collectFlexibleWidgets(layout: v.f_2) {
        (first as ArrayList<Any?>).clear()
        val size = layout.q0.size
        for (index in 0 until size) {
            val widget = layout.q0[index] as v.e_2
            val behaviours = widget.p0
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                (first as ArrayList<Any?>).add(widget)
            }
        }
        layout.s0.a = true
    }

    companion object {
        @JvmField
        var INSTANCE: TaggedHolder? = null
    }
}
