/*
 * Gson model of the event_date object, holding a congress event's start and end values, which
 * CongressResponseMapper copies into CongressEvent; equality and hashing use both values.
 */
package com.lanrevo.wearenutrition.congress.events.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model of the start and end date of a congress event
 */
public final class DateResponse {

    @SerializedName("start")
    private long startTime;

    @SerializedName("end")
    private long endTime;

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateResponse)) {
            return false;
        }
        DateResponse other = (DateResponse) o;
        return startTime == other.startTime && endTime == other.endTime;
    }

    @Override
    public int hashCode() {
        // Combines the two values with a 31 multiplier: start 1 and end 2 give 1*31+2 = 33.
        return Long.hashCode(startTime) * 31 + Long.hashCode(endTime);
    }

    @Override
    public String toString() {
        return "DateResponse(startTime=" + startTime + ", endTime=" + endTime + ")";
    }
}
