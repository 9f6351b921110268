/*
 * Static facade in which each method passes its arguments unchanged to one static method of u0 or
 * v0 and returns that result, adding no checks or logic of its own.
 */
package i.b.j4;

public final class t0 {
    public static final int a() {
        return u0.a();
    }

    public static final int b(@org.jetbrains.annotations.NotNull String name, int defaultValue, int minValue, int maxValue) {
        return v0.a(name, defaultValue, minValue, maxValue);
    }

    public static final long c(@org.jetbrains.annotations.NotNull String name, long defaultValue, long minValue, long maxValue) {
        return v0.b(name, defaultValue, minValue, maxValue);
    }

    @org.jetbrains.annotations.Nullable
    public static final String d(@org.jetbrains.annotations.NotNull String name) {
        return u0.b(name);
    }

    public static final boolean e(@org.jetbrains.annotations.NotNull String name, boolean defaultValue) {
        return v0.c(name, defaultValue);
    }

    /**
     * Takes the same name, default and bounds as b, plus a mask and a marker, but forwards them to
     * v0.d rather than to v0.a.
     */
    public static int f(String name, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        return v0.d(name, defaultValue, minValue, maxValue, mask, marker);
    }

    /**
     * The long counterpart of f: it forwards every argument, mask and marker included, to v0.e.
     */
    public static long g(String name, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return v0.e(name, defaultValue, minValue, maxValue, mask, marker);
    }
}
