package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the Realm stand-in (the served Realm needs its Android native library, which a JVM
 * can't load): one database file. Objects are kept in memory per class, found by their
 * {@link PrimaryKey} field, and the whole database is written to the configured file as JSON at
 * every commit, so a restart, a backup or a restore sees it. Links between objects are stored
 * as the target's class and key.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final RealmConfiguration configuration;
    private final JSONObject raw;
    private final Map<Class<?>, Table> tables = new HashMap<>();
    // by identity: results are lists, equal while their rows are
    private final List<java.lang.ref.WeakReference<RealmResults<?>>> listening = new ArrayList<>();
    private int transactionDepth;
    private boolean dirty;
    long version;

    static synchronized RealmStore get(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null || store.configuration != configuration) {
            store = new RealmStore(configuration);
            STORES.put(configuration.getPath(), store);
        }
        return store;
    }

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
        JSONObject loaded = new JSONObject();
        File file = new File(configuration.getPath());
        try {
            if (file.exists()) loaded = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Can't read " + file, e);
        }
        raw = loaded;
        try {
            if (!raw.has("classes")) raw.put("classes", new JSONObject());
            long old = raw.optLong("schemaVersion", configuration.getSchemaVersion());
            if (file.exists() && old < configuration.getSchemaVersion() && configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm(this), old, configuration.getSchemaVersion());
            }
            raw.put("schemaVersion", configuration.getSchemaVersion());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- raw records, for the migration

    synchronized JSONArray rawTable(String className) {
        try {
            JSONObject classes = raw.getJSONObject("classes");
            if (!classes.has(className)) classes.put(className, new JSONArray());
            return classes.getJSONArray(className);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- objects

    /** The objects of one class, in insertion order, with their keys when the class has one. */
    final class Table {
        final Class<?> type;
        final Field key;
        final List<RealmObject> rows = new ArrayList<>();
        final Map<Object, RealmObject> byKey = new HashMap<>();

        Table(Class<?> type) {
            this.type = type;
            Field k = null;
            for (Field f : fields(type)) if (f.isAnnotationPresent(PrimaryKey.class)) k = f;
            key = k;
        }

        void add(RealmObject object) {
            if (key != null) byKey.put(read(key, object), object);
            rows.add(object);
            object.realmStore = RealmStore.this;
        }

        void remove(RealmObject object) {
            if (key != null) byKey.remove(read(key, object));
            rows.remove(object);
            object.realmStore = null;
            object.realmDeleted = true;
        }
    }

    synchronized Table table(Class<?> type) {
        Table table = tables.get(type);
        if (table != null) return table;
        table = new Table(type);
        tables.put(type, table);
        // load the stored rows: make every object first, then fill in fields and links
        JSONArray records = rawTable(type.getSimpleName());
        List<RealmObject> made = new ArrayList<>();
        for (int i = 0; i < records.length(); i++) {
            RealmObject object = (RealmObject) allocate(type);
            made.add(object);
            if (table.key != null) table.byKey.put(records.optJSONObject(i).opt(table.key.getName()), object);
            table.rows.add(object);
            object.realmStore = this;
        }
        for (int i = 0; i < made.size(); i++) {
            JSONObject record = records.optJSONObject(i);
            for (Field f : fields(type)) {
                if (record.has(f.getName())) write(f, made.get(i), fromJson(f, record.opt(f.getName())));
            }
        }
        return table;
    }

    synchronized List<RealmObject> rows(Class<?> type) {
        return new ArrayList<>(table(type).rows);
    }

    /** Copies an object (and what it links to) into the database, replacing one with the same key. */
    synchronized RealmObject upsert(RealmObject object, boolean update, IdentityHashMap<Object, RealmObject> done) {
        if (object.realmStore == this) {
            changed();
            return object;
        }
        RealmObject already = done.get(object);
        if (already != null) return already;
        Table table = table(object.getClass());
        RealmObject target = table.key == null ? null : table.byKey.get(read(table.key, object));
        if (target != null && !update) throw new IllegalArgumentException("Primary key value already exists: " + read(table.key, object));
        boolean fresh = target == null;
        if (fresh) target = (RealmObject) allocate(object.getClass());
        done.put(object, target);
        for (Field f : fields(object.getClass())) {
            Object value = read(f, object);
            if (value instanceof RealmObject) {
                value = upsert((RealmObject) value, true, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> copy = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    copy.add(element instanceof RealmObject ? upsert((RealmObject) element, true, done) : element);
                }
                value = copy;
            }
            write(f, target, value);
        }
        if (fresh) table.add(target);
        changed();
        return target;
    }

    synchronized void delete(RealmObject object) {
        if (object.realmStore != this) return;
        table(object.getClass()).remove(object);
        changed();
    }

    // ---- transactions and the file

    /** Objects read from the database may be changed in place during a transaction, so each one writes. */
    synchronized void begin() {
        transactionDepth++;
        dirty = true;
    }

    void commit() {
        boolean write;
        synchronized (this) {
            if (transactionDepth > 0) transactionDepth--;
            write = transactionDepth == 0 && dirty;
            if (write) {
                save();
                dirty = false;
                version++;
            }
        }
        if (write) notifyListeners();
    }

    synchronized void changed() {
        dirty = true;
        if (transactionDepth == 0) {
            transactionDepth++;
            commit();
        }
    }

    synchronized void save() {
        try {
            JSONObject classes = raw.getJSONObject("classes");
            for (Table table : tables.values()) {
                JSONArray records = new JSONArray();
                for (RealmObject object : table.rows) {
                    JSONObject record = new JSONObject();
                    for (Field f : fields(table.type)) record.put(f.getName(), toJson(read(f, object)));
                    records.put(record);
                }
                classes.put(table.type.getSimpleName(), records);
            }
            File file = new File(configuration.getPath());
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            File temp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(raw.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!temp.renameTo(file)) throw new IOException("Can't replace " + file);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Can't write " + configuration.getPath(), e);
        }
    }

    synchronized void listen(RealmResults<?> results) {
        listening.removeIf(ref -> ref.get() == null || ref.get() == results);
        listening.add(new java.lang.ref.WeakReference<>(results));
    }

    private void notifyListeners() {
        List<RealmResults<?>> all = new ArrayList<>();
        synchronized (this) {
            for (java.lang.ref.WeakReference<RealmResults<?>> ref : listening) if (ref.get() != null) all.add(ref.get());
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (RealmResults<?> results : all) main.post(results::notifyListeners);
    }

    // ---- values

    private Object toJson(Object value) throws JSONException {
        if (value == null) return JSONObject.NULL;
        if (value instanceof RealmObject) {
            RealmObject object = (RealmObject) value;
            if (object.realmStore != this) return JSONObject.NULL;
            Table table = table(object.getClass());
            JSONObject link = new JSONObject();
            link.put("$key", table.key != null ? read(table.key, object) : table.rows.indexOf(object));
            return link;
        }
        if (value instanceof RealmList) {
            JSONArray array = new JSONArray();
            for (Object element : (RealmList<?>) value) array.put(toJson(element));
            return array;
        }
        if (value instanceof java.util.Date) return ((java.util.Date) value).getTime();
        return value;
    }

    private Object fromJson(Field field, Object value) {
        if (value == null || value == JSONObject.NULL) return null;
        Class<?> type = field.getType();
        if (RealmObject.class.isAssignableFrom(type)) return link(type, value);
        if (RealmList.class.isAssignableFrom(type)) {
            Class<?> element = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            RealmList<Object> list = new RealmList<>();
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                list.add(RealmObject.class.isAssignableFrom(element) ? link(element, item) : number(element, item));
            }
            return list;
        }
        return number(type, value);
    }

    private RealmObject link(Class<?> type, Object value) {
        if (!(value instanceof JSONObject)) return null;
        Object key = ((JSONObject) value).opt("$key");
        Table table = table(type);
        if (table.key != null) return table.byKey.get(key);
        int index = ((Number) key).intValue();
        return index < table.rows.size() ? table.rows.get(index) : null;
    }

    private static Object number(Class<?> type, Object value) {
        if (value == JSONObject.NULL) return null;
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == java.util.Date.class) return new java.util.Date(n.longValue());
        return n;
    }

    // ---- reflection

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** The persisted fields: every instance field of the model classes, less transient ones. */
    static synchronized List<Field> fields(Class<?> type) {
        List<Field> result = FIELDS.get(type);
        if (result != null) return result;
        result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                result.add(f);
            }
        }
        FIELDS.put(type, result);
        return result;
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
    }

    /** Reads a field, following links for a path such as "parent.uuid"; a broken link gives null. */
    static Object path(Object object, String path) {
        Object value = object;
        for (String name : path.split("\\.")) {
            if (value == null) return null;
            if (value instanceof RealmObject && !((RealmObject) value).isValid()) return null;
            value = read(field(value.getClass(), name), value);
        }
        if (value instanceof RealmObject && !((RealmObject) value).isValid()) return null;
        return value;
    }

    static Object read(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object object, Object value) {
        try {
            if (value == null && f.getType().isPrimitive()) return;
            f.set(object, number(f.getType(), value));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes an object without running its constructor, as a row read back from the file. */
    @SuppressWarnings("unchecked")
    static <E> E allocate(Class<E> type) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return (E) unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make " + type, e);
        }
    }

    /** A copy that is not in the database, following links; one copy per object. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E object, IdentityHashMap<Object, Object> done) {
        if (object == null) return null;
        Object copy = done.get(object);
        if (copy != null) return (E) copy;
        copy = allocate(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object value = read(f, object);
            if (value instanceof RealmObject) {
                value = ((RealmObject) value).isValid() ? detach(value, done) : null;
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmObject ? detach(element, done) : element);
                }
                value = list;
            }
            write(f, copy, value);
        }
        return (E) copy;
    }
}
