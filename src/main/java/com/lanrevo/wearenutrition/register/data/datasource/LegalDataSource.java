/*
 * Adapts LegalService for callers that need only the url in the terms-and-conditions response.
 * Nothing is sent until the returned Single is subscribed. A success is reduced to its url by a
 * shared, stateless mapper, and the whole chain is wrapped by checkNetworkErrors.
 */
package com.lanrevo.wearenutrition.register.data.datasource;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.register.data.service.LegalService;
import com.lanrevo.wearenutrition.register.api.model.LegalResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import library.network.rx.NetworkErrorsKt;

public final class LegalDataSource {
	private final LegalService legalService;

	public LegalDataSource(LegalService legalService) {
		// A null service fails here at construction, not on the first fetch.
		Intrinsics.checkNotNullParameter(legalService, "legalService");
		this.legalService = legalService;
	}

	/**
	 * Emits only the url field of the response. The Single is passed through checkNetworkErrors
	 * before it is returned.
	 */
	public final Single<String> fetchLegalUrl() {
		String param = "";
		// map applies UrlMapper to the one response; a failed call skips it and its error reaches
		// checkNetworkErrors.
		Single<String> legalUrl = this.legalService.fetchTermsConditions(param).map(UrlMapper.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(legalUrl, "legalService.getLegalUrl(\"\").map { it.url }");
		return NetworkErrorsKt.checkNetworkErrors(legalUrl);
	}

	/**
	 * Holds no state, so one shared instance serves every call.
	 */
	private static final class UrlMapper<T, R> implements Function<LegalResponse, String> {
		public static final UrlMapper INSTANCE = new UrlMapper();

		@Override
		public final String apply(LegalResponse it) {
			Intrinsics.checkNotNullParameter(it, "it");
			return it.getUrl();
		}
	}
}
