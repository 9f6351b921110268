package com.calridex.microkernel.microkernel.model.api.contacts;

/**
 * One friend of the contact list (chat/friendship/all); the service only passes the list on.
 */
public class MicroContactsData {
}
