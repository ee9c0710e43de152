/*
 * Signal-only view model: triggerEvent posts Unit to events, so observers of getEvents get a
 * notification that carries no data.
 */
package com.lanrevo.wearenutrition.legal.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import library.core.common.livedata.BaseViewModel;

public final class LegalEventViewModel extends BaseViewModel {

    private final MutableLiveData<Unit> events;

    public final LiveData<Unit> getEvents() {
        return events;
    }

    public final void triggerEvent() {
        // LiveData allows setValue only on the main thread, so triggerEvent must be called from
        // there.
        events.setValue(Unit.INSTANCE);
    }

    public LegalEventViewModel() {
        events = new MutableLiveData<>();
    }
}
