/*
 * Application base class that creates its ComponentManager at construction and exposes the
 * component that manager supplies. It fetches that component once in onCreate, before the platform
 * onCreate runs.
 */
package di;

import android.app.Application;

import com.zalrino.stepcounter.MyApplication;

import components.ComponentManagerInterface;

import hilt.ComponentManager;

import supply.ComponentSupplier;

public abstract class InjectedApplication extends Application implements ComponentManagerInterface {
    public final ComponentManager componentManager;
    public boolean injected = false;

    public InjectedApplication() {
        this.componentManager = new ComponentManager(new ComponentSupplier(this));
    }

    @Override
    public final Object component() {
        return this.componentManager.component();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) component();
            MyApplication application = (MyApplication) this;
            injector.getClass();
        }
        super.onCreate();
    }
}
