/*
 * Static entry points that forward each call, with every argument unchanged and in the same order,
 * to a same-named method on ArraysKt___ArraysJvmKt or ArraysKt___ArraysKt and return its result.
 * The class also extends ArraysKt___ArraysKt, and its private constructor keeps it from being
 * instantiated.
 */
package kotlin.collections;

import java.util.Comparator;
import java.util.List;

import kotlin.ranges.IntRange;

public final class ArraysKt extends ArraysKt___ArraysKt {
    /**
     * Private, so no instance can be made; every member is static.
     */
    private ArraysKt() {
    }

    /**
     * Methods b through i forward to ArraysKt___ArraysJvmKt; the trailing flags and extra
     * arguments of e, f and i are passed through exactly as given.
     */
    public static <T> List<T> b(T[] array) {
        return ArraysKt___ArraysJvmKt.b(array);
    }

    public static byte[] c(byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt___ArraysJvmKt.c(array, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] e(byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex, int flags, Object extra) {
        return ArraysKt___ArraysJvmKt.e(array, destination, destinationOffset, startIndex, endIndex, flags, extra);
    }

    public static Object[] f(Object[] array, Object[] destination, int destinationOffset, int startIndex, int endIndex, int flags, Object extra) {
        return ArraysKt___ArraysJvmKt.f(array, destination, destinationOffset, startIndex, endIndex, flags, extra);
    }

    public static byte[] g(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt___ArraysJvmKt.g(array, fromIndex, toIndex);
    }

    public static <T> void h(T[] array, T element, int fromIndex, int toIndex) {
        ArraysKt___ArraysJvmKt.h(array, element, fromIndex, toIndex);
    }

    public static void i(Object[] array, Object element, int fromIndex, int toIndex, int flags, Object extra) {
        ArraysKt___ArraysJvmKt.i(array, element, fromIndex, toIndex, flags, extra);
    }

    /**
     * From here on, n through w forward to ArraysKt___ArraysKt, the superclass of this one.
     */
    public static <T> IntRange n(T[] array) {
        return ArraysKt___ArraysKt.n(array);
    }

    public static <T> int o(T[] array) {
        return ArraysKt___ArraysKt.o(array);
    }

    public static char q(char[] array) {
        return ArraysKt___ArraysKt.q(array);
    }

    public static <T> T r(T[] array) {
        return ArraysKt___ArraysKt.r(array);
    }

    public static <T> List<T> t(T[] array, Comparator<? super T> comparator) {
        return ArraysKt___ArraysKt.t(array, comparator);
    }

    public static <T> List<T> v(T[] array) {
        return ArraysKt___ArraysKt.v(array);
    }

    public static <T> List<T> w(T[] array) {
        return ArraysKt___ArraysKt.w(array);
    }
}
