// Stand-in for Realm's io.realm.RealmList (Realm's native library can't load on a desktop JVM): the
// list type of a model's to-many fields. Unmanaged or stored, it is a plain ordered list here; Realm
// stores its elements when the owning object is stored.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> elements = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        elements.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        modCount++;
        return elements.remove(index);
    }
}
