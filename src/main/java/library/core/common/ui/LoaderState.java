/*
 * Type hierarchy of loader events: a visibility flag, two error kinds that carry a Throwable, and
 * two paging singletons. They are grouped under the abstract ErrorStates and IdleStates, so a
 * screen can branch with instanceof on a whole group or on a single leaf.
 */
package library.core.common.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Events and states a view model hands to its screen: the loader's visibility, errors, and the
 * idle or done signal of a paged list. Screens add their own events by extending it.
 */
public abstract class LoaderState {

    /**
     * Carries one flag. No equals is defined, so two instances with the same flag are distinct
     * objects.
     */
    public static final class VisibilityState extends LoaderState {
        private final boolean visible;

        public VisibilityState(boolean visible) {
            this.visible = visible;
        }

        public final boolean isVisible() {
            return visible;
        }
    }

    /**
     * The screens show ErrorState as the default error and FailureState as a connection error.
     */
    public abstract static class ErrorStates extends LoaderState {

        public static final class ErrorState extends ErrorStates {
            private final Throwable throwable;

            public ErrorState(Throwable throwable) {
                // A null throwable is rejected here with an exception, so getThrowable never
                // returns null.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.throwable = throwable;
            }

            public final Throwable getThrowable() {
                return throwable;
            }
        }

        /**
         * Same shape as ErrorState; only the class tells the screen which kind of error it has.
         */
        public static final class FailureState extends ErrorStates {
            private final Throwable throwable;

            public FailureState(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.throwable = throwable;
            }

            public final Throwable getThrowable() {
                return throwable;
            }
        }
    }

    /**
     * Idle: the last page has been loaded. Done: a page has been loaded and the next one may be
     * asked for. Both are singletons; use INSTANCE.
     */
    public abstract static class IdleStates extends LoaderState {

        public static final class Idle extends IdleStates {
            /**
             * The private constructor leaves INSTANCE as the only object, so comparing identity
             * with == is enough.
             */
            public static final Idle INSTANCE = new Idle();

            private Idle() {
            }
        }

        public static final class Done extends IdleStates {
            public static final Done INSTANCE = new Done();

            private Done() {
            }
        }
    }
}
