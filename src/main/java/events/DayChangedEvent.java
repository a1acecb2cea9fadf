package events;

/**
 * Posted on the app's event bus when the calendar day changes; message "new_date" tells the today
 * page to load the new day.
 */
public final class DayChangedEvent {
    /**
     * The event's message; "new_date" asks the today page to load the new day.
     */
    public final String message;

    public DayChangedEvent(String message) {
        this.message = message;
    }
}
