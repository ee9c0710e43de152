/*
 * Provides one shared Consumer that accepts any Throwable and does nothing, so a subscription can
 * drop its errors silently.
 */
package com.lanrevo.wearenutrition.loggedcontent.viewmodel;

import io.reactivex.functions.Consumer;

final class ThrowableIgnorer<T> implements Consumer<Throwable> {
	public static final ThrowableIgnorer INSTANCE;

	@Override
	public final void accept(Throwable it) {
	}

	static {
		ThrowableIgnorer instance = new ThrowableIgnorer();
		INSTANCE = instance;
	}
}
