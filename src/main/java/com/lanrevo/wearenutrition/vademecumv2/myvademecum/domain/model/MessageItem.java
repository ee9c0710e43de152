/*
 * Immutable holder for one message string. Equality, hashing and the text form are all derived
 * from that string alone.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class MessageItem {
    /**
     * The string is kept as passed. Null is allowed, and equals and hashCode both handle it.
     */
    private final String message;

    public MessageItem(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessageItem) {
                MessageItem otherItem = (MessageItem)other;
                // This comparison is null-safe: two null messages are equal, and otherwise
                // String.equals compares the text.
                if (Intrinsics.areEqual(this.message, otherItem.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.message;
        int hash;
        if (text != null) {
            hash = text.hashCode();
        } else {
            // A null message hashes to 0, so items that are equal under equals also share a hash.
            hash = 0;
        }

        return hash;
    }

    @Override
    public String toString() {
        return "VademecumV2MyVademecumMessageItem(message=" + this.message + ")";
    }
}
