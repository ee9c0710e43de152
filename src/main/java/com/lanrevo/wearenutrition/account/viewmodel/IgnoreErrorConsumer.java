/*
 * Error consumer that discards the throwable; as an onError handler it keeps the failure from
 * reaching RxJava's global error handler.
 */
package com.lanrevo.wearenutrition.account.viewmodel;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable it) {
    }
}
