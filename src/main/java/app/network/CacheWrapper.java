/*
 * Holds an integer tag and one target object, and implements many unrelated callback and accessor
 * interfaces by casting the target to the type each method expects and forwarding to it. Each
 * constructor stores one kind of target and a matching tag, but the methods shown never check the
 * tag, so a caller must only invoke the methods that fit the stored target, or the cast throws
 * ClassCastException. It also manages a network cache directory: writeToCache names a file with
 * getCacheFileName and fills it from a stream. Other methods handle delayed menu hover, fragment
 * result delivery, swipe dismissal, ad overlay events and purchase results.
 */
package app.network;

import accessibility.ViewCommand;

import adresult.AdResult;

import adsconfig.AdsSettings;

import adstats.AdSession;

import android.app.Application;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.b1_2;
import androidx.appcompat.widget.j2_2;

import app.reporting.encoders.Preconditions;
import app.tasks.AppSession;
import app.tasks.ResponseCallback;
import app.tasks.ResponseHandler;
import app.tasks.ConsentStatus;
import app.tasks.StatusParser;
import app.tasks.TaskLogger;

import async.PendingResult;
import async.PendingResultImpl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesResult;
import billing.ViewPagerAdapter;

import calendar.CalendarFragment;

import com.google.android.gms.internal.ads.a90;
import com.google.android.gms.internal.ads.e70;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.o11;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.s71;
import com.google.android.gms.internal.ads.uk1;
import com.google.android.gms.internal.ads.zz0;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.ContentInfoImpl;
import compat.ValueHolder;

import emoji.FragmentComponent;
import emoji.LoaderRunnable;
import emoji.NamedThreadFactory;

import fragments.FragmentFallbackOwner;
import fragment.FragmentHost;
import fragment.FragmentRegistry;
import fragment.LaunchRecord;

import inject.AppModule;
import inject.InstanceProvider;
import inject.Provider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import views.ViewSizer;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuEntry;
import menu.MenuModel;
import menu.OpenMenuInfo;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import result.ActivityOutcome;
import result.ResultCallback;

import storage.SaveState;

import store.FragmentLookup;

import text.Strings;

import views.ViewHelper;

import webkit.BoundaryReflection;

public class CacheWrapper implements j2_2, b1_2, ContentInfoImpl, FragmentComponent, ResultCallback, PurchasesResponseListener, zz0, s71, CalendarFragment, Provider, ResponseCallback, ViewCommand {
    /**
     * Set once by each constructor: 3, 26, 6, 8 and 12 for the typed constructors, the caller's
     * value for the generic ones, and 25 from getValueByFirstOnly.
     */
    public final int tag;
    /**
     * Read by every instance method through a cast to the type that method needs.
     */
    public Object target;

    public CacheWrapper(int tag, Object target) {
        super();
        this.tag = tag;
        this.target = target;
    }

    public CacheWrapper(SaveState saveActivity) {
        this.tag = 0x03;
        this.target = saveActivity;
    }

    public CacheWrapper(AppSession fragment) {
        this.tag = 0x1a;
        this.target = fragment;
    }

    // Tag 24 holds a map; every other tag holds an asynchronous main-thread handler.
    public CacheWrapper(int tag) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.tag = tag;
        if(tag != 0x18) {
            Handler handler;
            Looper looper = Looper.getMainLooper();
            // API 28 (0x1c) and later expose Handler.createAsync; older versions reach the hidden
            // three-argument constructor by reflection, passing true as the async flag.
            if(Build.VERSION.SDK_INT >= 0x1c) {
                handler = Handler.createAsync(looper);
            } else {
                try {
                    handler = (Handler) Handler.class
                            .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                            .newInstance(looper, null, Boolean.TRUE);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException throwable) {
                    // When the constructor cannot be found or called, a plain synchronous handler
                    // is used rather than failing.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", throwable);
                    handler = new Handler(looper);
                } catch (InvocationTargetException throwable) {
                    // An exception thrown inside the constructor is rethrown as is when unchecked,
                    // otherwise wrapped in a RuntimeException.
                    Throwable cause = throwable.getCause();
                    if(cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if(cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }
            this.target = handler;
            // Returns early so the map assignment below is reached only for tag 24.
            return;
        }
        this.target = new HashMap<>();
    }

    public CacheWrapper(Object inputInfoCompat) {
        this.tag = 0x06;
        this.target = (InputContentInfo) inputInfoCompat;
    }

    public CacheWrapper(Context context) {
        this.tag = 0x08;
        // Stores the application context, so no shorter-lived context such as an Activity is
        // retained by this wrapper.
        this.target = context.getApplicationContext();
    }

    public CacheWrapper(InvocationHandler handler) {
        this.tag = 0x0c;
        this.target = (WebMessagePortBoundaryInterface) BoundaryReflection.castTo(WebMessagePortBoundaryInterface.class, handler);
    }

    @Override
    public final Object get() {
        // Resolves the Application on every call, so each call returns a new AppModule.
        Application application = (Application) ((InstanceProvider) this.target).get();
        return new AppModule(application);
    }

    /**
     * The second argument is a start time in epoch milliseconds and the elapsed time is reported,
     * e.g. start 1000 and now 1250 report 250.
     */
    @Override
    public final void b(int i, long currentTimeMillis) {
        ((AdSession) this.target).latencyReporter.reportSuccess(i, System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public final void onComplete(String str, int i, Throwable error, byte[] data, Map map) {
        ((ResponseHandler) this.target).handleResponse(str, i, error, data, map);
    }

    @Override
    public void d(int i) {
    }

    @Override
    public final boolean perform(View view) {
        // Returns false without moving the view when the behavior refuses to dismiss it.
        if(!((SwipeDismissBehavior)this.target).canSwipeDismissView(view)) {
            return false;
        }
        int i = 0;
        WeakHashMap viewMap = ViewHelper.viewMap;
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = com.google.android.material.behavior.SwipeDirection.of((SwipeDismissBehavior)this.target);
        // Direction 0 in a right-to-left layout, or 1 in a left-to-right layout, slides the view
        // left; every other case slides it right.
        if((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
            i = 1;
        }
        // Shifting by the full width moves the view out of its own bounds, e.g. a width of 300
        // becomes an offset of -300 when sliding left.
        int width = view.getWidth();
        if(i != 0) {
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        ((SwipeDismissBehavior)this.target).getClass();
        // True tells the caller the dismiss action was handled.
        return true;
    }

    /**
     * Same elapsed-time calculation as b, reported as a failure with no extra details besides str.
     */
    @Override
    public final void f(int i, long currentTimeMillis, String str) {
        ((AdSession) this.target).latencyReporter.reportFailure(i, System.currentTimeMillis() - currentTimeMillis, null, null, str);
    }

    @Override
    public final void g(Object obj) {
        uk1 callback = (a90) this.target;
        AdResult result = (AdResult) obj;
        // Both g and l lock the callback before calling c0, so a result and an error are not
        // delivered to it concurrently.
        synchronized(callback) {
            callback.c0(new e70(4, result));
        }
    }

    @Override
    public final ClipDescription getDescription() {
        return ((InputContentInfo)this.target).getDescription();
    }

    @Override
    public final void load(ViewSizer multidexHelper) {
        // With zero core threads and a maximum of one, the single loader thread is created on
        // demand and exits after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS,
                new LinkedBlockingDeque(), new NamedThreadFactory("EmojiCompatInitializer"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The runnable receives this wrapper and the executor along with the sizer.
        threadPoolExecutor.execute(new LoaderRunnable(this, multidexHelper, threadPoolExecutor, 0));
    }

    @Override
    public final Object getInputContentInfo() {
        return (InputContentInfo)this.target;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityOutcome outcome = (ActivityOutcome) obj;
        // Pending launches are matched first in, first out, and the record is removed even if its
        // fragment is then not found.
        LaunchRecord fragmentStateManager = (LaunchRecord) ((FragmentRegistry)this.target).pendingLaunches.pollFirst();
        StringBuilder sb;
        if(fragmentStateManager == null) {
            sb = new StringBuilder("No IntentSenders were started for ");
            sb.append(this);
        } else {
            FragmentLookup store = ((FragmentRegistry)this.target).store;
            String str = fragmentStateManager.who;
            FragmentFallbackOwner fragment = store.findByWho(str);
            // Only a fragment that is still registered under that who receives requestCode,
            // resultCode and data; otherwise a warning is logged.
            if(fragment != null) {
                int resultCode = outcome.resultCode;
                fragment.deliverResult(fragmentStateManager.requestCode, resultCode, outcome.data);
                return;
            }
            sb = new StringBuilder("Intent Sender result delivered for unknown Fragment ");
            sb.append(str);
        }
        Log.w("FragmentManager", sb.toString());
    }

    @Override
    public final Uri getContentUri() {
        return ((InputContentInfo)this.target).getContentUri();
    }

    @Override
    public final void l(Throwable error) {
        uk1 callback = (a90) this.target;
        String message = error.getMessage();
        synchronized(callback) {
            callback.c0(new l0_2(message, 7, 0));
        }
    }

    @Override
    public final void requestPermission() {
        ((InputContentInfo)this.target).requestPermission();
    }

    @Override
    public final void n(MenuModel menuPresenter, MenuEntry menuBuilder) {
        Handler handler = ((CascadingPopup)this.target).handler;
        OpenMenuInfo none = null;
        // Cancels every pending hover callback, not only this menu's, before a new one is
        // scheduled.
        handler.removeCallbacksAndMessages(null);
        int size = ((CascadingPopup)this.target).openMenus.size();
        int i = 0;
        while(true) {
            if(i >= size) {
                i = -1;
                break;
            }
            if(menuPresenter == ((OpenMenuInfo)((CascadingPopup)this.target).openMenus.get(i)).menu) {
                break;
            }
            ++i;
        }
        // A menu that is not currently open schedules nothing.
        if(i == -1) {
            return;
        }
        // The entry after the match is the submenu opened from it, e.g. a match at index 0 of two
        // open menus gives index 1; the last open menu gives null.
        ++i;
        OpenMenuInfo next = i < ((CascadingPopup)this.target).openMenus.size() ? (OpenMenuInfo)((CascadingPopup)this.target).openMenus.get(i) : none;
        // Posted 200 ms (0xc8) ahead with menuPresenter as token, so q can cancel just this menu's
        // pending callback.
        HoverRunnable menuItemImpls2 = new HoverRunnable(this, next, menuBuilder, menuPresenter, 0);
        ((CascadingPopup)this.target).handler.postAtTime(menuItemImpls2, menuPresenter, SystemClock.uptimeMillis() + 0xc8);
    }

    @Override
    public final void onPurchasesResponse(BillingResult billingOutcome, List list) {
        PendingResult actionCode = (PendingResult)this.target;
        // The deferred result and billing result are checked before the deferred is completed with
        // both the result and the purchase list.
        Preconditions.checkNotNullParameter(actionCode, "$deferred");
        Preconditions.checkNotNull(billingOutcome);
        ((PendingResultImpl)actionCode).complete(new PurchasesResult(billingOutcome, list));
    }

    @Override
    public final Uri getLinkUri() {
        return ((InputContentInfo)this.target).getLinkUri();
    }

    /**
     * Removes only callbacks posted by n with this menu as token.
     */
    @Override
    public final void q(MenuModel menuPresenter, MenuItem menuItemImpl) {
        ((CascadingPopup)this.target).handler.removeCallbacksAndMessages(menuPresenter);
    }

    @Override
    public void r(int i) {
    }

    @Override
    public void s(int i, float v1) {
    }

    public final void release() {
        ((FragmentHost) this.target).controller.release();
    }

    public final File getNetworkCacheDir() {
        Context context = (Context) ((ValueHolder)this.target).value;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is deleted first so the directory can be created
        // in its place.
        if(file.isFile()) {
            file.delete();
        }
        if(!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Uses the temporary-suffix name, copies in 1 KB chunks, overwrites any existing file of that
     * name, and closes both the output and the input stream even when copying fails.
     */
    public final File writeToCache(String url, InputStream inputStream, FileExtension extension) throws IOException {
        String filename = getCacheFileName(url, extension, true);
        File file = new File(this.getNetworkCacheDir(), filename);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int count;
                while ((count = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            } finally {
                fos.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    public static String getCacheFileName(String url, FileExtension extension, boolean appendExtension) {
        String extensionName = extension.extension;
        // With appendExtension the extension is built from .temp and the real one, e.g.
        // .temp.json.
        if (appendExtension) {
            extensionName = Strings.concat(".temp", extension.extension);
        }
        url = url.replaceAll("\\W+", "");
        // The allowed url length shrinks with the extension, e.g. .temp.json (10 characters)
        // leaves 232.
        int maxSafeNameLength = 242 - extensionName.length();
        if (url.length() > maxSafeNameLength) {
            // An overlong name is replaced by its 32-hex-character MD5 digest; if MD5 is
            // unavailable it is truncated to the limit instead.
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] digest = messageDigest.digest(url.getBytes());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    sb.append(String.format("%02x", digest[i]));
                }
                url = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                url = url.substring(0, maxSafeNameLength);
            }
        }
        // The prefix, cleaned or hashed name and extension are passed to o0_2.l to form the final
        // name.
        return o0_2.l("lottie_cache_", url, extensionName);
    }

    // Wraps the status parsed from a single-character code, or UNINITIALIZED otherwise.
    public static CacheWrapper getValueByFirstOnly(String s) {
        // Null, empty and multi-character input all give UNINITIALIZED, e.g. both "" and "ab".
        ConsentStatus status = !TextUtils.isEmpty(s) && s.length() <= 1 ? StatusParser.parse(s.charAt(0)) : ConsentStatus.UNINITIALIZED;
        // Tag 25 marks a wrapped consent status.
        return new CacheWrapper(25, status);
    }

    public final void handleOverlayEvent(o11 overlayEvent) {
        ((ViewPagerAdapter) this.target).getClass();
        // The event's vendor is stored only when it is non-empty and flag oi.bb is off.
        String vendor = overlayEvent.b;
        if (!TextUtils.isEmpty(vendor)) {
            if (!(Boolean) AdsSettings.instance.flags.get(oi.bb)) {
                ((ViewPagerAdapter) this.target).vendor = vendor;
            }
        }
        int overlayMessage = overlayEvent.a;
        // 8152, 8153 and 8155 report open, click and close; 8157 clears vendor, details and the
        // active state; 8160 to 8162 report a failure; other codes do nothing more.
        switch (overlayMessage) {
            case 8152:
                ((ViewPagerAdapter) this.target).report("onLMDOverlayOpened");
                break;
            case 8153:
                ((ViewPagerAdapter) this.target).report("onLMDOverlayClicked");
                break;
            case 8155:
                ((ViewPagerAdapter) this.target).report("onLMDOverlayClose");
                break;
            case 8157:
                ViewPagerAdapter adapter = (ViewPagerAdapter) this.target;
                adapter.vendor = null;
                adapter.details = null;
                adapter.active = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap map = new HashMap();
                // The error value is the event code as text, e.g. "8161".
                String overlayErrorMessage = String.valueOf(overlayEvent.a);
                map.put("error", overlayErrorMessage);
                ((ViewPagerAdapter) this.target).reportWithParams("onLMDOverlayFailedToOpen", map);
                break;
            default: {
                return;
            }
        }
    }

    /**
     * Returns true when no identifier is set and the session logger accepts level 3.
     */
    public final boolean isReadyToSave() {
        if (TextUtils.isEmpty(((AppSession) this.target).identifier)) {
            TaskLogger logger = ((AppSession) this.target).logger;
            AppSession.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }
}
