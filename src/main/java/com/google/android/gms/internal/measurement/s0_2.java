package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import errors.ErrorInfo;

/**
 * Permission and network checks (statics), and a full-screen ad callback base whose callbacks do
 * nothing unless a subclass overrides them: m() shown, l(error) failed to show, k() dismissed.
 */
public class s0_2 {

    public static int b(Context context, String permission) {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    // The active network is connected.
    public static boolean g(Context context) {
        // With no active network the info is null, which reads as not connected.
        NetworkInfo info = connectivity(context).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // There is an active network.
    public static boolean h(Context context) {
        // A network can be active without internet access; f checks for that.
        return connectivity(context).getActiveNetwork() != null;
    }

    // The active network offers internet access.
    public static boolean f(Context context) {
        ConnectivityManager manager = connectivity(context);
        Network network = manager.getActiveNetwork();
        // No active network, or no capabilities reported for it, counts as no internet.
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static ConnectivityManager connectivity(Context context) {
        // Looked up on each call; no manager is kept.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Empty, so a subclass overrides only the callbacks it needs.
     */
    public void m() {
    }

    public void l(ErrorInfo error) {
    }

    public void k() {
    }
}
