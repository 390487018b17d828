/*
 * Static entry points that forward each call, with every argument unchanged and in the same order,
 * to a same-named static method on one of seven CollectionsKt helper classes, returning its result
 * where there is one. The class extends CollectionsKt___CollectionsKt, which is the target of
 * eleven of these methods, and its private constructor keeps it from being instantiated.
 */
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    /**
     * Private, so the class serves only as a holder of static forwards.
     */
    private CollectionsKt() {
    }

    /**
     * C through M forward to CollectionsKt___CollectionsKt, the superclass.
     */
    public static <T> T C(List<? extends T> list) {
        return CollectionsKt___CollectionsKt.C(list);
    }

    public static <T> List<T> D(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt___CollectionsKt.D(collection, elements);
    }

    public static <T> List<T> E(Collection<? extends T> collection, T element) {
        return CollectionsKt___CollectionsKt.E(collection, element);
    }

    public static <T> T F(Iterable<? extends T> iterable) {
        return CollectionsKt___CollectionsKt.F(iterable);
    }

    public static <T> List<T> J(Iterable<? extends T> iterable) {
        return CollectionsKt___CollectionsKt.J(iterable);
    }

    public static <T> List<T> L(Collection<? extends T> collection) {
        return CollectionsKt___CollectionsKt.L(collection);
    }

    public static <T> Set<T> M(Iterable<? extends T> iterable) {
        return CollectionsKt___CollectionsKt.M(iterable);
    }

    /**
     * b alone forwards to CollectionsKt__CollectionsJVMKt.
     */
    public static <T> List<T> b(T element) {
        return CollectionsKt__CollectionsJVMKt.b(element);
    }

    /**
     * c and the varargs forms j, k and l hand the elements array itself to the delegate, so a
     * caller passing an existing array passes that same array on.
     */
    public static <T> ArrayList<T> c(T... elements) {
        return CollectionsKt__CollectionsKt.c(elements);
    }

    /**
     * f through o forward to CollectionsKt__CollectionsKt; f's raw List and Comparable types skip
     * generic checks at compile time.
     */
    public static int f(List list, Comparable comparable, int fromIndex, int toIndex, int flags, Object extra) {
        return CollectionsKt__CollectionsKt.f(list, comparable, fromIndex, toIndex, flags, extra);
    }

    public static <T> List<T> g() {
        return CollectionsKt__CollectionsKt.g();
    }

    public static IntRange h(Collection<?> collection) {
        return CollectionsKt__CollectionsKt.h(collection);
    }

    public static <T> int i(List<? extends T> list) {
        return CollectionsKt__CollectionsKt.i(list);
    }

    public static <T> List<T> j(T... elements) {
        return CollectionsKt__CollectionsKt.j(elements);
    }

    public static <T> List<T> k(T... elements) {
        return CollectionsKt__CollectionsKt.k(elements);
    }

    public static <T> List<T> l(T... elements) {
        return CollectionsKt__CollectionsKt.l(elements);
    }

    public static <T> List<T> m(List<? extends T> list) {
        return CollectionsKt__CollectionsKt.m(list);
    }

    /**
     * With no arguments and no result, any effect of o comes from what the delegate does or
     * throws.
     */
    public static void o() {
        CollectionsKt__CollectionsKt.o();
    }

    /**
     * p is the sole forward to CollectionsKt__IterablesKt.
     */
    public static <T> int p(Iterable<? extends T> iterable, int value) {
        return CollectionsKt__IterablesKt.p(iterable, value);
    }

    /**
     * The bound requires the element type to be Comparable to itself or a supertype, checked at
     * compile time; the call goes to CollectionsKt__MutableCollectionsJVMKt.
     */
    public static <T extends Comparable<? super T>> void q(List<T> list) {
        CollectionsKt__MutableCollectionsJVMKt.q(list);
    }

    /**
     * r and s both forward to CollectionsKt__MutableCollectionsKt, one taking the elements as an
     * Iterable and the other as an array.
     */
    public static <T> boolean r(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt__MutableCollectionsKt.r(collection, elements);
    }

    public static <T> boolean s(Collection<? super T> collection, T[] elements) {
        return CollectionsKt__MutableCollectionsKt.s(collection, elements);
    }

    /**
     * t forwards to CollectionsKt___CollectionsJvmKt, a different class from the JVM helpers used
     * by b and q.
     */
    public static <T> void t(List<T> list) {
        CollectionsKt___CollectionsJvmKt.t(list);
    }

    /**
     * u, v, x and z forward to CollectionsKt___CollectionsKt again.
     */
    public static <T> Sequence<T> u(Iterable<? extends T> iterable) {
        return CollectionsKt___CollectionsKt.u(iterable);
    }

    public static <T> List<T> v(List<? extends T> list, int n) {
        return CollectionsKt___CollectionsKt.v(list, n);
    }

    public static <T> T x(List<? extends T> list) {
        return CollectionsKt___CollectionsKt.x(list);
    }

    /**
     * All ten parameters, including the raw Iterable and Function1, reach the delegate in the same
     * order, and the Appendable it returns is returned here.
     */
    public static Appendable z(Iterable iterable, Appendable buffer, CharSequence firstText, CharSequence secondText,
            CharSequence thirdText, int count, CharSequence fourthText, Function1 function, int flags, Object extra) {
        return CollectionsKt___CollectionsKt.z(iterable, buffer, firstText, secondText, thirdText, count, fourthText,
                function, flags, extra);
    }
}
