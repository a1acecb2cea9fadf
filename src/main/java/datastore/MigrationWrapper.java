package datastore;

import java.util.List;

import kotlin.jvm.functions.Function1;
import y0.a_2;

/**
 * The migrations a store runs once, on its first read: each maps the stored data to its new form.
 */
public final class MigrationWrapper {
    public final List migrations;

    /**
     * The second argument is not kept.
     */
    public MigrationWrapper(List migrations, Object unused) {
        this.migrations = migrations;
    }

    /**
     * Migrations run in list order, each on the previous result. An empty list returns the data as
     * given.
     */
    public a_2 migrate(a_2 data) {
        for (Object migration : migrations) {
            data = (a_2) ((Function1) migration).invoke(data);
        }
        return data;
    }
}
