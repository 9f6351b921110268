/*
 * Holds one invite rank entry whose hash code is built from all three fields.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import java.util.Objects;

public class InviteRankUserInfo {

    public String nickName;
    public String portraitUri;
    public int count;

    @Override
    public int hashCode() {
        return Objects.hash(nickName, portraitUri, count);
    }
}
