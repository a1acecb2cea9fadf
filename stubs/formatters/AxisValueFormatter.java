package formatters;

/**
 * Stand-in for MPAndroidChart's ValueFormatter: the label for an axis value.
 */
public abstract class AxisValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
