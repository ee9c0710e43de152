/*
 * Unchecked exception that carries an integer error code alongside the usual message and cause.
 */
package com.lanrevo.signpost.domain.model;

import androidx.annotation.NonNull;

public final class SignpostRuntimeException extends RuntimeException {
    /**
     * Every constructor sets this to 9000, so a caller that wants another code must call
     * setErrorCode after construction.
     */
    private int errorCode;

    public SignpostRuntimeException(){
        super();
        errorCode = 9000;
    }
    public SignpostRuntimeException(@NonNull String message) {
        super(message);
        errorCode = 9000;
    }

    public SignpostRuntimeException(@NonNull String message, @NonNull Throwable cause) {
        super(message, cause);
        errorCode = 9000;
    }

    public SignpostRuntimeException(@NonNull Throwable cause) {
        super(cause);
        errorCode = 9000;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The code stays mutable and can be changed even after the exception is thrown.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
