package pedometer.tracker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void splashLayoutInflatesFromTheAppResources() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.Theme_Pedometer);
        View root = LayoutInflater.from(app).inflate(R.layout.activity_splash, null, false);

        assertTrue(root instanceof ConstraintLayout);
        assertTrue(root.findViewById(R.id.load) instanceof LottieAnimationView);
        assertEquals(app.getString(R.string.ads_loading), ((TextView) root.findViewById(R.id.tv_ads)).getText().toString());
    }
}
