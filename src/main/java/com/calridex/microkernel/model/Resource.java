/*
 * Wraps a value of type T with a SUCCESS, ERROR or LOADING status, an int code, a message and a
 * count for the UI layer. The static success, error and loading factories choose the status and
 * code, and success and loading always use the code of ErrorCode.NONE_ERROR. When no message is
 * supplied, the constructors look one up with ErrorCode.fromCode(code). The equals and hashCode
 * methods compare status, message and data only, so code and count never affect equality.
 */
package com.calridex.microkernel.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.common.ErrorCode;

/**
 * 数据结果
 *
 */
public class Resource<T> {

    @NonNull
    public final Status status;
    @Nullable
    public final String message;
    public final int code;
    @Nullable
    public final T data;
    /**
     * Only the five-argument constructor assigns this; every other path leaves the default of 0.
     */
    public int count = 0;

    /**
     * Always derives the message from ErrorCode.fromCode(code), with no way to override it.
     */
    public Resource(@NonNull Status status, @Nullable  T data,@Nullable int code) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = ErrorCode.fromCode(code).getMessage();
    }

    public  Resource(@NonNull Status status, @Nullable  T data, int code, @Nullable String message){
        this.status = status;
        this.data = data;
        this.code = code;
        // Only a null message falls back to the ErrorCode text; an empty string is kept as given.
        if (message == null) {
            this.message = ErrorCode.fromCode(code).getMessage();
        } else {
            this.message = message;
        }
    }

    public  Resource(@NonNull Status status, @Nullable  T data, int code, @Nullable String message,int count){
        this.status = status;
        this.data = data;
        this.code = code;
        this.count = count;
        if (message == null) {
            this.message = ErrorCode.fromCode(code).getMessage();
        } else {
            this.message = message;
        }
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, ErrorCode.NONE_ERROR.getCode());
    }

    public static <T> Resource<T> success(@Nullable T data, String message) {
        return new Resource<>(Status.SUCCESS, data, ErrorCode.NONE_ERROR.getCode(), message);
    }

    public static <T> Resource<T> success(@Nullable T data,int count) {
        return new Resource<>(Status.SUCCESS, data, ErrorCode.NONE_ERROR.getCode(), null,count);
    }

    public static <T> Resource<T> success(@Nullable T data,int count, String message) {
        return new Resource<>(Status.SUCCESS, data, ErrorCode.NONE_ERROR.getCode(), message,count);
    }

    /**
     * Takes no message, so the text always comes from ErrorCode.fromCode(code).
     */
    public static <T> Resource<T> error(int code, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, code);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, ErrorCode.NONE_ERROR.getCode());
    }

    /**
     * Returns true for a null resource or null data whatever the status, so an ERROR resource that
     * carries data does not count as empty.
     */
    public static boolean isEmptyResource(Resource resource) {
        if (resource == null || resource.data == null) {
            return true;
        }
        return false;
    }

    public boolean isLoading() {
        return Status.LOADING.equals(this.status);
    }

    public boolean isError() {
        return Status.ERROR.equals(this.status);
    }

    public boolean isSuccess() {
        return Status.SUCCESS.equals(this.status);
    }

    public boolean isSuccessDataNonNull() {
        return Status.SUCCESS.equals(this.status) && this.data != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact Resource class, so a subclass instance is never equal to a plain
        // Resource.
        if (o == null || Resource.class != o.getClass()) {
            return false;
        }

        Resource<?> resource = (Resource<?>) o;

        // Status is an enum, so comparing references is enough here.
        if (status != resource.status) {
            return false;
        }
        if (message != null ? !message.equals(resource.message) : resource.message != null) {
            return false;
        }
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out code and count.
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
