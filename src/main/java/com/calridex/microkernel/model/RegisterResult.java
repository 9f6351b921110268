package com.calridex.microkernel.model;

/**
 * Id of the newly registered account.
 */
public class RegisterResult {
    public String id;
}
