/*
 * Lazily builds one DataStoreImpl per holder on the first getValue call and returns that same
 * instance on later calls. Creation uses double-checked locking on a volatile field. The
 * migrations come from produceMigrations applied to the application context. The file location
 * comes from a kind-0 TaskRunnable that reads this holder's name. A DefaultCorruptionHandler is
 * used when no handler was given.
 */
package sessions;

import android.content.Context;

import app.reporting.encoders.Preconditions;

import datastore.CorruptionHandlerBase;
import datastore.DataStoreFactory;
import datastore.MigrationWrapper;

import app.callbacks.UnitConsumer;

import reflection.KProperty;

import defaults.DefaultCorruptionHandler;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import util.DeviceUtils;

import corruption.CorruptionHandler;

import wrappers.CallbackWrapper;
import preferences.DataStoreImpl;

public final class SessionsDataStoreHolder {
    public final String name;
    public final CorruptionHandler corruptionHandler;
    public final UnitConsumer produceMigrations;
    public final CoroutineScope scope;
    public final Object lock;
    /**
     * This field is volatile, so a store written inside the lock is seen fully built by threads
     * that read it without taking the lock.
     */
    public volatile DataStoreImpl cachedStore;

    public SessionsDataStoreHolder(
            String name,
            CorruptionHandler corruptionHandler,
            UnitConsumer produceMigrations,
            CoroutineScope scope) {
        Preconditions.checkNotNullParameter(name, "name");
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    public final DataStoreImpl getValue(Object thisRef, KProperty property) {
        Context context = (Context)thisRef;
        Preconditions.checkNotNullParameter(context, "thisRef");
        Preconditions.checkNotNullParameter(property, "property");
        // On the fast path the field is read only once. It is checked again under the lock, so two
        // callers racing here create only one store.
        DataStoreImpl store = cachedStore;
        if (store == null) {
            synchronized (lock) {
                if (cachedStore == null) {
                    Context applicationContext = context.getApplicationContext();
                    CorruptionHandlerBase handler = corruptionHandler;
                    UnitConsumer producer = produceMigrations;
                    Preconditions.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // produceMigrations must return a List; a null result fails the null check
                    // that follows.
                    List migrations = (List)producer.invoke(applicationContext);
                    CoroutineScope scope = this.scope;
                    // The file path is not computed here. It is left to this kind-0 callback,
                    // which is wrapped in a CallbackWrapper and given to the factory.
                    TaskRunnable location = new TaskRunnable(applicationContext, 0, this);
                    Preconditions.checkNotNullParameter(migrations, "migrations");
                    Preconditions.checkNotNullParameter(scope, "scope");
                    CallbackWrapper factory = new CallbackWrapper(location, 0);
                    if (handler == null) {
                        handler = new DefaultCorruptionHandler();
                    }
                    // The caller's migrations are wrapped in a single MigrationWrapper, inside a
                    // one-element list.
                    List migrationsList = DeviceUtils.listOf(new MigrationWrapper(migrations, null));
                    DataStoreFactory childFactory = new DataStoreFactory(factory, migrationsList, handler, scope);
                    cachedStore = new DataStoreImpl(childFactory);
                }
                store = cachedStore;
                Preconditions.checkNotNull(store);
            }
        }
        return store;
    }
}
