package app.room;

/**
 * The Room database configuration a migration step runs with.
 */
public final class RoomConfig {
    public final String name;

    public RoomConfig(String name) {
        // Stored as given; it is not checked.
        this.name = name;
    }
}
