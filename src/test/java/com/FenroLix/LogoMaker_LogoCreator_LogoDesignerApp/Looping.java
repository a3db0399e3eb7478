package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helper: runs the main looper until a condition holds, for work such as Glide's loads. */
final class Looping {
    private Looping() {
    }

    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of 20 ms, about 2 seconds. After that, the final check asserts.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
