/*
 * The body for the password reset call; Gson writes it as a JSON object with one "mail" member.
 * Equality, hashing and the text form cover that field.
 */
package com.lanrevo.wearenutrition.account.data.model.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordRequest {
    @SerializedName("mail")
    private final String mail;

    public ResetPasswordRequest(String mail) {
        // A null mail is rejected by throwing before assignment, so every constructed instance
        // holds a non-null mail.
        Intrinsics.checkNotNullParameter(mail, "mail");
        this.mail = mail;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ResetPasswordRequest) {
                ResetPasswordRequest that = (ResetPasswordRequest)other;
                if(Intrinsics.areEqual(this.mail, that.mail)) {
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
        String value = this.mail;
        int mailHash;
        if(value != null) {
            mailHash = value.hashCode();
        } else {
            mailHash = 0;
        }

        return mailHash;
    }

    @Override
    public String toString() {
        return "ResetPasswordRequest(mail=" + this.mail + ")";
    }
}
