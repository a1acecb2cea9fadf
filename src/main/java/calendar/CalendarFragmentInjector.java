package calendar;

/**
 * Injector of the calendar fragments.
 */
public interface CalendarFragmentInjector extends app.calendar.ui.FragmentComponent {
}
