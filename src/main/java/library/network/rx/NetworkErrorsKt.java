package library.network.rx;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Single;

import library.network.error.rule.ErrorRule;
import library.network.mapper.ErrorMapper;

/**
 * Rx helpers mapping network errors to exceptions.
 */
public final class NetworkErrorsKt {

    /**
     * Maps network errors to exceptions; errors matched by one of the rules are ignored
     * and the completable completes instead.
     *
     * @param $receiver source completable
     * @param rules     error rules to process (these rules should be specifically and explicitly defined)
     * @return completable
     */
    public static Completable checkNetworkErrors(final Completable $receiver,
                                                 final ErrorRule... rules) {
        Intrinsics.checkNotNullParameter($receiver, "$this$checkNetworkErrors");
        Intrinsics.checkNotNullParameter(rules, "rules");
        Completable result = $receiver.compose(new CompletableTransformer() {
            @Override
            public final CompletableSource apply(Completable transformer) {
                Intrinsics.checkNotNullParameter(transformer, "transformer");
                return transformer.onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(Throwable error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        ErrorRule[] errorRules = rules;
                        ErrorRule rule = null;

                        // The first matching rule wins; with no rules passed nothing matches and
                        // every error is mapped.
                        for (ErrorRule er : errorRules) {
                            if (er.matches(error)) {
                                rule = er;
                                break;
                            }
                        }

                        // A matched error is replaced by b_2.a(); if that returned null, the error
                        // would fall through to mapping below.
                        if (rule != null) {
                            Completable completed = Completable.complete();
                            if (completed != null) {
                                return completed;
                            }
                        }

                        // Unmatched errors are re-emitted as the ErrorMapper result, e.g. an h
                        // whose a() is 503 becomes ServerException.
                        return Completable.error(ErrorMapper.INSTANCE.toException(error));
                    }
                });
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "compose { transformer ->\u2026        )\n        }\n    }");
        return result;
    }

    /**
     * Maps network errors to exceptions.
     *
     * @param $receiver source single
     * @param <T>       type of the item emitted by the single
     * @return single
     */
    public static <T> Single<T> checkNetworkErrors(final Single<T> $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$checkNetworkErrors");
        // This overload takes no rules, so every error goes through ErrorMapper by way of the
        // shared ErrorTransformer.
        Single result = $receiver.compose(ErrorTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result, "compose { transformer ->\u2026        )\n        }\n    }");
        return result;
    }

}
