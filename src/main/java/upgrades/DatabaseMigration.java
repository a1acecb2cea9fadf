package upgrades;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The migration the database builder registers. The schema has one version (1), so a path from
 * 1 to 2 is never taken while the database stays at version 1; it changes no table.
 */
public final class DatabaseMigration extends Migration {
    public DatabaseMigration() {
        // Registered as the path from 1 to 2; migrate leaves every table as it is.
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
    }
}
