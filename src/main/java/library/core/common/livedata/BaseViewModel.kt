/*
 * Ties Rx subscriptions to the view model's lifetime through one CompositeDisposable.
 */
package library.core.common.livedata

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the app's view models. Subscriptions handed to addDisposable are disposed when the view
 * model is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        // clear disposes the held subscriptions but, unlike dispose, leaves the composite open for
        // later adds.
        disposables.clear()
        super.onCleared()
    }
}
