package app.fragment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity that hosts the app's fragments and screens.
 */
public abstract class HostActivity extends AppCompatActivity {
}
