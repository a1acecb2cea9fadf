package emoji;

import views.ViewSizer;

/** Loads emoji metadata for the callback given. */
public interface FragmentComponent {
    void load(ViewSizer callback);
}
