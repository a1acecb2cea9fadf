package com.github.mikephil.charting.listener;

import chartdata.BarEntry;

/**
 * Stand-in for MPAndroidChart's selection callback: a bar was tapped, or the tap hit no bar.
 */
public interface OnChartValueSelectedListener {
    /**
     * MPAndroidChart also passes the Highlight, but this stub passes only the entry.
     */
    void onValueSelected(BarEntry entry);

    void onNothingSelected();
}
