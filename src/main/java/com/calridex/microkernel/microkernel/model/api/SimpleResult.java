/*
 * Result holding a domain code and a message, read and written through plain getters and setters.
 */
package com.calridex.microkernel.microkernel.model.api;

import com.google.gson.annotations.SerializedName;

public class SimpleResult {
    /**
     * Gson reads the code from either domainCode or domaincode, and writes it back as domainCode.
     */
    @SerializedName(value = "domainCode", alternate = "domaincode")
    private int domainCode;
    private String message;

    public int getDomainCode() {
        return domainCode;
    }

    public String getMessage() {
        return message;
    }

    public void setDomainCode(int domainCode) {
        this.domainCode = domainCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
