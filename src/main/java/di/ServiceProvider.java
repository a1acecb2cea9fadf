/*
 * A single provider class whose providerId selects which binding get builds. It reads sibling
 * providers from the shared AppComponent, so dependencies are resolved at call time rather than at
 * construction. Requests chain downward: id 0 asks the DAO provider, id 1 asks the database
 * provider, and id 2 asks the migration provider.
 */
package di;

import android.content.Context;

import com.zalrino.stepcounter.data.room.AppDatabase;

import app.reporting.encoders.Preconditions;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import upgrades.DatabaseMigration;

import repository.DayRepository;

import dao.DayDao;

import provision.ObjectProvider;

import androidx.room.migration.Migration;


public final class ServiceProvider implements ObjectProvider {
    public final AppComponent app;
    public final int providerId;

    public ServiceProvider(AppComponent appComponent, int i) {
        this.app = appComponent;
        this.providerId = i;
    }

    // providerId picks the binding: 0 repository, 1 DAO, 2 database, 3 migration.
    @Override
    public final Object get() {
        AppComponent appComponent = this.app;
        DayDao dao;
        int i = this.providerId;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Any id outside 0 to 3 is a wiring error and fails with an AssertionError
                        // carrying that id.
                        throw new AssertionError(i);
                    }
                    return new DatabaseMigration();
                }
                // The database needs the module's application context; a null context ends in the
                // NullPointerException below instead of a Room call.
                Context context = appComponent.module.application;
                if (context != null) {
                    Migration migration = (Migration) appComponent.helperProvider.get();
                    Preconditions.checkNotNullValue(migration, "migration");
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "NAME_ROOM_DATABASE");
                    builder.addMigrations(migration);
                    // Room otherwise rejects queries made on the main thread; this builder allows
                    // them.
                    builder.allowMainThreadQueries();
                    return (AppDatabase) builder.build();
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            AppDatabase database = (AppDatabase) appComponent.databaseProvider.get();
            Preconditions.checkNotNullValue(database, "db");
            dao = database.getStepDao();
            // A null DAO from getStepDao is rejected, so callers of this binding never receive
            // null.
            if (dao != null) {
                return dao;
            }
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        dao = (DayDao) appComponent.daoProvider.get();
        Preconditions.checkNotNullValue(dao, "dayDao");
        return new DayRepository(dao);
    }
}
