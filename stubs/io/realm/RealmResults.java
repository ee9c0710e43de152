// Stand-in for Realm's io.realm.RealmResults (Realm's native library can't load on a desktop JVM):
// the objects a RealmQuery found, in stored order. Unlike Realm's, the list does not follow later
// writes: it holds what matched when findAll ran. It can't be changed.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        realm.checkOpen();
        return rows.get(index);
    }

    @Override
    public int size() {
        realm.checkOpen();
        return rows.size();
    }
}
