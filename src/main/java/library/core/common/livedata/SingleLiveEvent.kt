/*
 * Delivers each value to an observer at most once. Every observer is wrapped before it is
 * registered with LiveData. setValue flags all known wrappers as pending, and each wrapper
 * forwards one change and then clears its flag. The set of wrappers lets removeObserver find a
 * wrapper from the caller's original observer.
 */
package library.core.common.livedata

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData that delivers each value set on it only once to every observer.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val observers = ArraySet<ObserverWrapper<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // The base LiveData only knows the wrappers. A direct match happens only when a wrapper
        // itself is passed. Otherwise the loop finds the wrapper holding this observer and
        // unregisters that wrapper.
        if (observers.remove<Any?>(observer)) {
            super.removeObserver(observer)
        } else {
            val iterator = observers.iterator()
            while (iterator.hasNext()) {
                val wrapper = iterator.next()
                if (wrapper.observer == observer) {
                    iterator.remove()
                    super.removeObserver(wrapper)
                    break
                }
            }
        }
    }

    override fun setValue(value: T?) {
        observers.forEach { wrapper ->
            wrapper.markPending()
        }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        private var pending = false

        /**
         * Pending starts false, so the current value that LiveData replays on observe is not
         * delivered to a new observer.
         */
        override fun onChanged(t: T?) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }

        fun markPending() {
            pending = true
        }
    }
}
