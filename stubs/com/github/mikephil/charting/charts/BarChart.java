/*
 * Bars are scaled from zero, or the left axis's custom minimum, up to the largest y or the custom
 * maximum. A tap's x picks a slot, its first bar is highlighted, the listener and marker are told,
 * and the view is redrawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import axes.ChartComponent;
import axes.XAxis;
import axes.YAxis;
import chartdata.BarData;
import chartdata.BarDataSet;
import chartdata.BarEntry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import markers.MarkerView;
import points.OffsetPoint;

/**
 * Stand-in for MPAndroidChart's BarChart (the library is not served): draws each data set's bars
 * in its colour, one slot per x index, scaled to the left axis, with the x axis labels below; a
 * tap highlights the bar under it, tells the listener and shows the marker over it.
 */
public class BarChart extends View {
    /** The highlighted bars. */
    public BarEntry[] e0;
    private BarData data;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ChartComponent legend = new ChartComponent();
    private final ChartComponent description = new ChartComponent();
    /**
     * These flags are only stored; MPAndroidChart zooms by pinch, double tap and axis scaling,
     * which this stub never does.
     */
    public boolean pinchZoom = true;
    public boolean doubleTapToZoom = true;
    public boolean scaleXEnabled = true;
    public boolean scaleYEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12f * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    /** No last tap is kept: each tap highlights the bar under it. */
    public void setLastHighlighted(BarEntry entry) {
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ChartComponent getLegend() {
        return legend;
    }

    public ChartComponent getDescription() {
        return description;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Number of x slots: one per index up to the largest x of any bar. */
    private int slotCount() {
        int count = 0;
        if (data != null) {
            for (BarDataSet set : data.dataSets) {
                for (BarEntry entry : set.entries) {
                    count = Math.max(count, (int) entry.x + 1);
                }
            }
        }
        return count;
    }

    private float labelBand() {
        return xAxis.enabled ? paint.getTextSize() * 1.6f : 0f;
    }

    private float topValue() {
        if (axisLeft.customAxisMax) {
            return axisLeft.axisMaximum;
        }
        float max = 0f;
        for (BarDataSet set : data.dataSets) {
            for (BarEntry entry : set.entries) {
                max = Math.max(max, entry.y);
            }
        }
        return max;
    }

    private float barTop(BarEntry entry) {
        float bottom = getHeight() - labelBand();
        float min = axisLeft.customAxisMin ? axisLeft.axisMinimum : 0f;
        float range = topValue() - min;
        return range <= 0f ? bottom : bottom - (entry.y - min) / range * bottom;
    }

    /** The bar under a tap, or null: the tap picks the slot, and the slot's first bar. */
    public BarEntry entryAt(float px) {
        int slots = slotCount();
        if (slots == 0 || getWidth() == 0) {
            return null;
        }
        int index = (int) (px / ((float) getWidth() / slots));
        for (BarDataSet set : data.dataSets) {
            for (BarEntry entry : set.entries) {
                if ((int) entry.x == index) {
                    return entry;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lifted finger counts here. MPAndroidChart also drags and zooms, and a second tap
        // on the highlighted bar clears it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlight(entryAt(event.getX()));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void highlight(BarEntry entry) {
        e0 = entry == null ? null : new BarEntry[] {entry};
        if (entry != null && marker != null) {
            marker.refreshContent(entry);
        }
        if (selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int slots = slotCount();
        if (slots == 0) {
            return;
        }
        float slot = (float) getWidth() / slots;
        float bottom = getHeight() - labelBand();
        for (BarDataSet set : data.dataSets) {
            paint.setColor(set.colors == null || set.colors.isEmpty() ? 0xFF888888 : set.colors.get(0));
            for (BarEntry entry : set.entries) {
                float center = (entry.x + 0.5f) * slot;
                float half = data.barWidth * slot / 2f;
                canvas.drawRect(center - half, barTop(entry), center + half, bottom, paint);
            }
        }
        // Only the bars and x labels are drawn. MPAndroidChart also draws bar values, both y axes,
        // grid lines, the legend and the description.
        if (xAxis.enabled) {
            paint.setColor(0xFF444444);
            for (int i = 0; i < slots; i++) {
                String label = xAxis.valueFormatter == null ? String.valueOf(i) : xAxis.valueFormatter.getFormattedValue(i);
                canvas.drawText(label, (i + 0.5f) * slot, getHeight() - paint.getTextSize() * 0.4f, paint);
            }
        }
        if (marker != null && e0 != null) {
            BarEntry entry = e0[0];
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            OffsetPoint offset = marker.getOffset();
            int save = canvas.save();
            canvas.translate((entry.x + 0.5f) * slot + offset.x, barTop(entry) + offset.y);
            marker.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
