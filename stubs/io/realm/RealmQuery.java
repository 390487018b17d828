package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Part of the Realm stand-in: conditions on fields (a path such as "parent.uuid" follows links),
 * joined by AND and split by or(), then sorted and limited. It runs over the stored objects of a
 * class, or over earlier results.
 */
public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<?> clazz;
    private final RealmResults<E> source;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private long limit = -1;

    RealmQuery(RealmStore store, Class<?> clazz, RealmResults<E> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        RealmStore.field(clazz, field.split("\\.")[0]);
        groups.get(groups.size() - 1).add(object -> test.test(RealmStore.path(object, field)));
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        @SuppressWarnings("unchecked") Comparable<Object> c = (Comparable<Object>) a;
        return c.compareTo(b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> casing == Case.INSENSITIVE && v != null && value != null
                ? ((String) v).equalsIgnoreCase(value) : Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v != null && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    /**
     * Any value is accepted here: zero gives no rows and a negative value means no limit, whereas
     * Realm throws for a limit below one.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    /** Runs the query now over what is stored. */
    @SuppressWarnings("unchecked")
    List<E> run() {
        List<?> candidates = source != null ? new ArrayList<>(source) : store.rows(clazz);
        List<E> result = new ArrayList<>();
        for (Object object : candidates) {
            for (List<Predicate<Object>> group : groups) {
                if (group.stream().allMatch(p -> p.test(object))) {
                    result.add((E) object);
                    break;
                }
            }
        }
        if (!sortFields.isEmpty()) {
            Comparator<E> order = (a, b) -> 0;
            for (int i = 0; i < sortFields.size(); i++) {
                String field = sortFields.get(i);
                Comparator<E> by = (a, b) -> compare(RealmStore.path(a, field), RealmStore.path(b, field));
                order = order.thenComparing(sortOrders.get(i) == Sort.ASCENDING ? by : by.reversed());
            }
            result.sort(order);
        }
        if (limit >= 0 && result.size() > limit) return new ArrayList<>(result.subList(0, (int) limit));
        return result;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, clazz, this);
    }

    /** There is no background worker here: the results are ready at once. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> all = run();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return run().size();
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E object : run()) {
            Object v = RealmStore.path(object, fieldName);
            if (v instanceof Number && (max == null || compare(v, max) > 0)) max = (Number) v;
        }
        return max;
    }
}
