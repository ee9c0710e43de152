/*
 * Outcomes of a reacceptance submit: Success, Failure.Generic carrying the thrown error, and
 * Failure.Declined for a refusal. Failure is only a namespace. Its nested classes extend
 * ReacceptanceState directly, so callers test for Generic or Declined, not for Failure.
 */
package com.lanrevo.wearenutrition.legal.presentation;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReacceptanceState
{
    public static final class Failure
    {
        public static final class Generic extends ReacceptanceState
        {
            private final Throwable error;

            @Override
            public boolean equals(final Object o) {
                // Throwable does not override equals, so two Generic states are equal only when
                // they wrap the same instance, unless a subclass overrides equals.
                return this == o || (o instanceof Generic && Intrinsics.areEqual(error, ((Generic)o).error));
            }

            @Override
            public int hashCode() {
                final Throwable error = this.error;
                return (error != null) ? error.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Generic(error=" + error + ")";
            }

            public Generic(final Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }
        }

        /**
         * Holds no data and does not override equals, so two separate Declined instances compare
         * unequal; test with instanceof.
         */
        public static final class Declined extends ReacceptanceState
        {
            public Declined() {
                super();
            }
        }

    }

    public static final class Success extends ReacceptanceState
    {
        public Success() {
            super();
        }
    }
}
