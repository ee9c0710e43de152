/*
 * Dagger factory that builds AddCongressToCalendarUseCase from providers of its two dependencies.
 * create only stores the providers without resolving them. Each get call asks both providers for
 * an instance and passes them to newInstance, so every call constructs a new use case. newInstance
 * can also be called directly with ready instances.
 */
package com.lanrevo.wearenutrition.congress.usecase;

import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import library.core.common.calendar.CalendarHelper;

public final class AddCongressToCalendarUseCaseFactory implements Factory<AddCongressToCalendarUseCase> {
    private final Provider<GetUserUseCase> getUserUseCaseProvider;
    private final Provider<CalendarHelper> calendarManagerProvider;

    public AddCongressToCalendarUseCaseFactory(Provider<GetUserUseCase> getUserUseCaseProvider,
                                               Provider<CalendarHelper> calendarManagerProvider) {
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.calendarManagerProvider = calendarManagerProvider;
    }

    @Override
    public AddCongressToCalendarUseCase get() {
        // The user provider is resolved before the calendar provider, matching the order of the
        // constructor's parameters.
        return newInstance(getUserUseCaseProvider.get(), calendarManagerProvider.get());
    }

    public static AddCongressToCalendarUseCaseFactory create(Provider<GetUserUseCase> getUserUseCaseProvider,
                                                             Provider<CalendarHelper> calendarManagerProvider) {
        return new AddCongressToCalendarUseCaseFactory(getUserUseCaseProvider, calendarManagerProvider);
    }

    public static AddCongressToCalendarUseCase newInstance(GetUserUseCase getUserUseCase, CalendarHelper calendarManager) {
        return new AddCongressToCalendarUseCase(getUserUseCase, calendarManager);
    }
}
