package com.calridex.microkernel;

import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.task.AppTask;

import java.lang.reflect.Field;

/**
 * Robolectric gives every test a new Application, but some singletons keep the first one they were
 * made with: androidx's AndroidViewModelFactory.getInstance (which makes every AndroidViewModel of a
 * screen) and AppTask.getInstance. Their view models and tasks would then read the first test's
 * user cache and send its token to this test's backend. Screen tests call reset() before opening
 * screens; in the app there is only one Application, so nothing here changes what the app does.
 */
public final class AppStatics {
    private AppStatics() {
    }

    public static void reset() {
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        clear(AppTask.class, "instance");
    }

    private static void clear(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
