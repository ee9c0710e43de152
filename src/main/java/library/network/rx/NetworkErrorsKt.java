package library.network.rx;

import c.f.b.k;

import io.c.b_2;
import io.c.e.g;
import io.c.f_2;
import io.c.g_2;
import io.c.x;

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
    public static b_2 checkNetworkErrors(final b_2 $receiver,
                                                 final ErrorRule... rules) {
        k.d($receiver, "$this$checkNetworkErrors");
        k.d(rules, "rules");
        b_2 result = $receiver.a(new g_2() {
            @Override
            public final f_2 a(b_2 transformer) {
                k.d(transformer, "transformer");
                return transformer.a(new g<Throwable, f_2>() {
                    @Override
                    public final f_2 a(Throwable error) {
                        k.d(error, "error");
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
                            b_2 completed = b_2.a();
                            if (completed != null) {
                                return completed;
                            }
                        }

                        // Unmatched errors are re-emitted as the ErrorMapper result, e.g. an h
                        // whose a() is 503 becomes ServerException.
                        return b_2.a(ErrorMapper.INSTANCE.toException(error));
                    }
                });
            }
        });
        k.b(result, "compose { transformer ->\u2026        )\n        }\n    }");
        return result;
    }

    /**
     * Maps network errors to exceptions.
     *
     * @param $receiver source single
     * @param <T>       type of the item emitted by the single
     * @return single
     */
    public static <T> x<T> checkNetworkErrors(final x<T> $receiver) {
        k.d($receiver, "$this$checkNetworkErrors");
        // This overload takes no rules, so every error goes through ErrorMapper by way of the
        // shared ErrorTransformer.
        x result = $receiver.a(ErrorTransformer.INSTANCE);
        k.b(result, "compose { transformer ->\u2026        )\n        }\n    }");
        return result;
    }

}
