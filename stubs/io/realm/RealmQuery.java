// Stand-in for Realm's io.realm.RealmQuery (Realm's native library can't load on a desktop JVM):
// conditions on the fields of one model class, run over the objects that its Realm has stored.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Objects whose String field holds value somewhere in it. */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        Field field = stringField(fieldName);
        // regionMatches folds the case of any character, unlike Realm, whose case-insensitive
        // matching covers only Latin letters.
        boolean ignoreCase = casing == Case.INSENSITIVE;
        conditions.add(object -> {
            String text = (String) Realm.read(field, object);
            if (text == null) {
                return false;
            }
            for (int start = 0; start + value.length() <= text.length(); start++) {
                if (text.regionMatches(ignoreCase, start, value, 0, value.length())) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object row : realm.rows(clazz)) {
            if (matches(row)) {
                found.add(clazz.cast(row));
            }
        }
        return new RealmResults<>(realm, found);
    }

    /** The first stored object that matches, or null. */
    public E findFirst() {
        for (Object row : realm.rows(clazz)) {
            if (matches(row)) {
                return clazz.cast(row);
            }
        }
        return null;
    }

    private boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) {
                return false;
            }
        }
        return true;
    }

    private Field stringField(String fieldName) {
        for (Field field : Realm.fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                if (field.getType() != String.class) {
                    throw new IllegalArgumentException("Field '" + fieldName + "' of " + clazz.getSimpleName() + " is not a String.");
                }
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
