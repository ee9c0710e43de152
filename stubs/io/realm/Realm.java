// Stand-in for Realm's io.realm.Realm (Realm's native library can't load on a desktop JVM). Each
// Realm lives in memory under its configuration's path (the app's files directory and the name) for
// the life of the process, so what one instance commits is there for the next getInstance, after
// close() too. A model is stored as a copy made by reflection over its fields (static and transient
// ones left out), linked models and the models in its RealmLists stored with it; a field marked
// @PrimaryKey makes insertOrUpdate replace the stored object with the same key. A query finds the
// stored objects themselves: change them only through insertOrUpdate, since the stand-in does not
// watch them. As in Realm, one thread shares one counted instance per Realm, an instance serves only
// the thread that opened it, writes need a write transaction, one transaction writes at a time, and
// other instances see a transaction's writes once it commits.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static final Map<String, Store> STORES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static volatile boolean initialized;
    /** The app's files directory, where Realm keeps its files unless a configuration says otherwise. */
    private static volatile String defaultDirectory = "";

    private final Store store;
    private final Thread thread = Thread.currentThread();
    private int references;
    private boolean closed;
    /** The tables this instance's write transaction has changed; null outside a transaction. */
    private Map<Class<?>, List<Object>> written;

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The committed objects of one Realm, by class, in the order they were stored. */
    private static final class Store {
        final String name;
        final byte[] key;
        final ReentrantLock writeLock = new ReentrantLock();
        final ThreadLocal<Realm> instance = new ThreadLocal<>();
        volatile Map<Class<?>, List<Object>> tables = Collections.emptyMap();

        Store(String name, byte[] key) {
            this.name = name;
            this.key = key;
        }
    }

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Takes the app's Context; typed Object here so that the stand-in needs only the JDK. As in Realm,
     * the Context's files directory becomes the directory of the configurations built after it, so a
     * Realm belongs to the app's data and goes with it (a Robolectric test gets a new one).
     */
    public static synchronized void init(Object context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        try {
            defaultDirectory = String.valueOf(context.getClass().getMethod("getFilesDir").invoke(context));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("The context gives no files directory", e);
        }
        initialized = true;
    }

    static boolean isInitialized() {
        return initialized;
    }

    static String getDefaultDirectory() {
        return defaultDirectory;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        String name = configuration.getPath();
        Store store = STORES.computeIfAbsent(name, n -> new Store(n, configuration.getEncryptionKey()));
        // Only the encryption key is compared here; Realm also rejects, with
        // IllegalArgumentException, a configuration that differs in other settings from the one
        // the same file is already open with.
        if (!Arrays.equals(store.key, configuration.getEncryptionKey())) {
            throw new IllegalArgumentException("The encryption key does not open Realm '" + name + "'");
        }
        Realm realm = store.instance.get();
        if (realm == null) {
            realm = new Realm(store);
            store.instance.set(realm);
        }
        realm.references++;
        return realm;
    }

    public boolean isInTransaction() {
        checkOpen();
        return written != null;
    }

    public void beginTransaction() {
        checkOpen();
        if (written != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + store.name);
        }
        store.writeLock.lock();
        written = new HashMap<>();
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (store) {
            Map<Class<?>, List<Object>> tables = new HashMap<>(store.tables);
            tables.putAll(written);
            store.tables = tables;
        }
        endTransaction();
    }

    public void cancelTransaction() {
        checkInTransaction();
        endTransaction();
    }

    private void endTransaction() {
        written = null;
        store.writeLock.unlock();
    }

    /** Runs the transaction and commits it; if it throws, nothing it wrote is kept. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        storeObject(object, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<Object, Object> stored = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            storeObject(object, stored);
        }
    }

    /** A copy of a stored object, with its links and lists copied too, that no Realm holds. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkStored(realmObject);
        return (E) copyOut(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        Map<Object, Object> copied = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkStored(object);
            copies.add((E) copyOut(object, copied));
        }
        return copies;
    }

    /** Deletes every stored object of the class; objects that link to them keep their copies. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        written.put(clazz, new ArrayList<>());
    }

    /** Closes this thread's use of the Realm; the last close ends an open transaction unsaved. */
    @Override
    public void close() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instances can only be closed on the thread they were created.");
        }
        if (closed || --references > 0) {
            return;
        }
        if (written != null) {
            cancelTransaction();
        }
        closed = true;
        store.instance.remove();
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (written == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The stored objects of the class as this instance sees them, in stored order. */
    List<Object> rows(Class<?> clazz) {
        checkOpen();
        List<Object> rows = written != null ? written.get(clazz) : null;
        if (rows == null) {
            // Outside a transaction this reads whatever was last committed, so another thread's
            // commit shows up at once; a real Realm instance keeps the version it read until it is
            // refreshed, by its looper or when it begins a transaction.
            rows = store.tables.get(clazz);
        }
        return rows != null ? rows : Collections.emptyList();
    }

    private List<Object> writableRows(Class<?> clazz) {
        return written.computeIfAbsent(clazz, c -> new ArrayList<>(rows(c)));
    }

    private void checkStored(Object object) {
        checkOpen();
        if (object == null || !containsSame(rows(object.getClass()), object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    private static boolean containsSame(List<Object> rows, Object object) {
        for (Object row : rows) {
            if (row == object) {
                return true;
            }
        }
        return false;
    }

    /** Stores a copy of the object (or finds it already stored) and returns the stored object. */
    private Object storeObject(Object object, Map<Object, Object> stored) {
        Object copy = stored.get(object);
        if (copy != null) {
            return copy;
        }
        Class<?> clazz = object.getClass();
        List<Object> rows = writableRows(clazz);
        if (containsSame(rows, object)) {
            return object;
        }
        copy = newInstance(clazz);
        stored.put(object, copy);
        Field primaryKey = null;
        for (Field field : fields(clazz)) {
            write(field, copy, copyValue(read(field, object), stored, true));
            if (primaryKey == null && field.isAnnotationPresent(PrimaryKey.class)) {
                primaryKey = field;
            }
        }
        if (primaryKey != null) {
            Object key = read(primaryKey, copy);
            for (int i = 0; i < rows.size(); i++) {
                if (Objects.equals(read(primaryKey, rows.get(i)), key)) {
                    rows.set(i, copy);
                    return copy;
                }
            }
        }
        rows.add(copy);
        return copy;
    }

    private Object copyOut(Object object, Map<Object, Object> copied) {
        Object copy = copied.get(object);
        if (copy != null) {
            return copy;
        }
        copy = newInstance(object.getClass());
        copied.put(object, copy);
        for (Field field : fields(object.getClass())) {
            write(field, copy, copyValue(read(field, object), copied, false));
        }
        return copy;
    }

    private Object copyValue(Object value, Map<Object, Object> done, boolean intoRealm) {
        if (value instanceof RealmModel) {
            return intoRealm ? storeObject(value, done) : copyOut(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, done, intoRealm));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(clazz.getName() + " must have a no-argument constructor", e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Could not create a " + clazz.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create a " + clazz.getName(), e);
        }
    }

    /** The stored fields of a model class, its superclasses' up to RealmObject included. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> type = c; type != null && type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // A field marked @Ignore is stored here too, while Realm leaves such fields
                    // out of the schema and never saves them.
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
