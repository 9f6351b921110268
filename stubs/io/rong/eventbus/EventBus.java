/*
 * Stand-in for io.rong.eventbus.EventBus, the event bus bundled with the RongCloud IMKit (not served).
 * A working simple bus in the form the app's subscribers are written: a subscriber's public methods
 * named onEvent, onEventMainThread, onEventBackgroundThread or onEventAsync with one parameter
 * receive every posted event assignable to that parameter type.
 *   onEvent                 - on the posting thread
 *   onEventMainThread       - on the main thread (directly when posted there)
 *   onEventBackgroundThread - on a background thread (the posting thread when that is not the main one)
 *   onEventAsync            - always on a background thread
 */
package io.rong.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Dispatches each posted event by reflection to subscriber methods found at register time, picking
 * the thread from the method name; post copies the matching subscriptions under the lock, and
 * invoke checks again that the subscriber is still registered before calling it.
 */
public class EventBus {

    private static final String TAG = "EventBus";
    private static volatile EventBus defaultInstance;

    private enum Mode { POSTING, MAIN, BACKGROUND, ASYNC }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final Mode mode;

        Subscription(Object subscriber, Method method, Class<?> eventType, Mode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = eventType;
            this.mode = mode;
        }
    }

    /** subscriber -> its subscriptions, in registration order */
    private final Map<Object, List<Subscription>> subscriptions = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "EventBus");
        t.setDaemon(true);
        return t;
    });

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    public EventBus() {
    }

    public void register(Object subscriber) {
        List<Subscription> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android.")
                && !c.getName().startsWith("androidx.") && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Mode mode = modeOf(m.getName());
                int mod = m.getModifiers();
                if (mode == null || !Modifier.isPublic(mod) || Modifier.isStatic(mod) || m.getParameterTypes().length != 1
                        || m.isBridge() || m.isSynthetic()) {
                    continue;
                }
                boolean overridden = false;
                for (Subscription s : found) {
                    if (s.method.getName().equals(m.getName()) && s.eventType == m.getParameterTypes()[0]) {
                        overridden = true;
                        break;
                    }
                }
                if (!overridden) {
                    m.setAccessible(true);
                    found.add(new Subscription(subscriber, m, m.getParameterTypes()[0], mode));
                }
            }
        }
        synchronized (this) {
            if (subscriptions.containsKey(subscriber)) {
                throw new IllegalStateException("Subscriber " + subscriber.getClass() + " already registered");
            }
            subscriptions.put(subscriber, found);
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscriptions.containsKey(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        if (subscriptions.remove(subscriber) == null) {
            Log.w(TAG, "Subscriber to unregister was not registered before: " + subscriber.getClass());
        }
    }

    public void post(Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (List<Subscription> list : subscriptions.values()) {
                for (Subscription s : list) {
                    if (s.eventType.isInstance(event)) {
                        targets.add(s);
                    }
                }
            }
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (Subscription s : targets) {
            switch (s.mode) {
                case MAIN:
                    if (onMain) {
                        invoke(s, event);
                    } else {
                        mainHandler.post(() -> invoke(s, event));
                    }
                    break;
                case BACKGROUND:
                    if (onMain) {
                        // Background deliveries go to a cached thread pool, so they can run at the
                        // same time and out of order, whereas the library's bus delivers
                        // background events one after another on a single background thread.
                        executor.execute(() -> invoke(s, event));
                    } else {
                        invoke(s, event);
                    }
                    break;
                case ASYNC:
                    executor.execute(() -> invoke(s, event));
                    break;
                default:
                    invoke(s, event);
            }
        }
    }

    private void invoke(Subscription s, Object event) {
        synchronized (this) {
            List<Subscription> current = subscriptions.get(s.subscriber);
            if (current == null || !current.contains(s)) {
                return; // unregistered meanwhile
            }
        }
        // An exception thrown by a subscriber is rethrown on the thread that ran it, which for
        // onEvent is the poster's own thread, whereas the library's bus catches it, logs it and
        // posts a SubscriberExceptionEvent by default.
        try {
            s.method.invoke(s.subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Mode modeOf(String name) {
        switch (name) {
            case "onEvent":
                return Mode.POSTING;
            case "onEventMainThread":
                return Mode.MAIN;
            case "onEventBackgroundThread":
                return Mode.BACKGROUND;
            case "onEventAsync":
                return Mode.ASYNC;
            default:
                return null;
        }
    }
}
