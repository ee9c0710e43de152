/*
 * Models whether an update is needed as a closed set of two singleton states, Required and
 * NotRequired.
 */
package com.lanrevo.wearenutrition.common.config.model2;

public abstract class UpdateState {
    /**
     * The private constructor stops any class outside UpdateState from extending it, so the two
     * nested states are the only subclasses and can be compared by identity.
     */
    private UpdateState() {}

    public static final class Required extends UpdateState {
        public static final Required INSTANCE = new Required();

        private Required() {
            super();
        }
    }

    public static final class NotRequired extends UpdateState {
        public static final NotRequired INSTANCE = new NotRequired();

        private NotRequired() {
            super();
        }
    }
}
