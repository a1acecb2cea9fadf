package app.calendar.ui;

/**
 * The fragment component as the calendar fragments see it.
 */
public interface FragmentComponent {
}
