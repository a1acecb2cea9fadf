package system;

import android.annotation.SuppressLint;

/** The current process's name on releases without a public call for it (before API 28). */
public final class ProcessNameProvider {

    private ProcessNameProvider() {
    }

    @SuppressLint("PrivateApi")
    public static String get() {
        try {
            // The method is static, so invoke takes null as the receiver. The hidden API may be
            // blocked, hence the catch.
            Object name = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName").invoke(null);
            return name instanceof String ? (String) name : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Returns null when the name cannot be read; callers must handle that.
            return null;
        }
    }
}
