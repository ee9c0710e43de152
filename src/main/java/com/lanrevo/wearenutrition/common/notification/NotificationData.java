/*
 * Holds the five text fields of a push notification: title, body, type, entity type and entity id.
 * Gson maps them to JSON keys through @SerializedName, Android moves them between components as a
 * Parcelable, and RemoteMessageMapper fills them from a message's data map. Equality, hashing and
 * the string form use all five fields.
 */
package com.lanrevo.wearenutrition.common.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class NotificationData implements Parcelable {
    /**
     * Android uses this creator to rebuild objects from a Parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<NotificationData> CREATOR = new ParcelCreator();
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("type")
    private String type;
    /**
     * The JSON keys use snake_case, while the getters and setters use the names EntityType and
     * EntityId.
     */
    @SerializedName("entity_type")
    private String entity_type;
    @SerializedName("entity_id")
    private String entity_id;

    public NotificationData(String title, String body, String type, String entity_type, String entity_id) {
        this.title = title;
        this.body = body;
        this.type = type;
        this.entity_type = entity_type;
        this.entity_id = entity_id;
    }

    public NotificationData() {
        // All fields start as "", so a key missing from the incoming message leaves an empty
        // string rather than null.
        this("", "", "", "", "");
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getBody() {
        return body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getEntityType() {
        return entity_type;
    }

    public final void setEntityType(String entity_type) {
        this.entity_type = entity_type;
    }

    public final String getEntityId() {
        return entity_id;
    }

    public final void setEntityId(String entity_id) {
        this.entity_id = entity_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationData)) {
            return false;
        }
        NotificationData other = (NotificationData) o;
        // All five fields must match, with null matching null.
        return Objects.equals(title, other.title) && Objects.equals(body, other.body)
                && Objects.equals(type, other.type) && Objects.equals(entity_type, other.entity_type)
                && Objects.equals(entity_id, other.entity_id);
    }

    @Override
    public int hashCode() {
        // The fields are folded in with factor 31 in the same order as equals, so equal objects
        // hash alike.
        int result = Objects.hashCode(title);
        result = result * 31 + Objects.hashCode(body);
        result = result * 31 + Objects.hashCode(type);
        result = result * 31 + Objects.hashCode(entity_type);
        result = result * 31 + Objects.hashCode(entity_id);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationData(title=" + title + ", body=" + body + ", type=" + type + ", entity_type="
                + entity_type + ", entity_id=" + entity_id + ")";
    }

    /**
     * The write order (title, body, type, entity_type, entity_id) must match the read order in
     * createFromParcel; swapping either side would move values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(body);
        parcel.writeString(type);
        parcel.writeString(entity_type);
        parcel.writeString(entity_id);
    }

    public static final class ParcelCreator implements Parcelable.Creator<NotificationData> {
        @Override
        public final NotificationData createFromParcel(Parcel in) {
            // Java evaluates constructor arguments from left to right, so the five readString
            // calls take the values back in the order they were written.
            return new NotificationData(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString());
        }

        @Override
        public final NotificationData[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable.Creator
            // contract expects.
            return new NotificationData[size];
        }
    }
}
