/*
 * Plain record of a local user's id, name, token, and role id and name.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class LocalLiveUser {
    public int userId;
    public String userName;
    public String token;
    public int roleId;
    public String roleName;

}
