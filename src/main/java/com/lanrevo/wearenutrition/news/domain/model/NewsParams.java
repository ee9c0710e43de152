/*
 * Carries the integer id used to request a single news entry. Two params are equal exactly when
 * their ids match, and hashCode uses Integer.hashCode, which is the id itself.
 */
package com.lanrevo.wearenutrition.news.domain.model;

public final class NewsParams {

    private final int id;

    public NewsParams(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof NewsParams) {
                NewsParams other = (NewsParams) o;
                if (this.id == other.id) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        return Integer.hashCode(this.id);
    }

    public String toString() {
        return "NewsParams(id=" + this.id + ")";
    }
}
