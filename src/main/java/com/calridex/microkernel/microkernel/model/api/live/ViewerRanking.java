/*
 * One ranking entry, holding a viewer's profile, the isAttention flag and contributeTotal;
 * LiveViewer can be built from it.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class ViewerRanking {
    public String uid;
    public String avatar;
    public String nickName;
    public String userName;
    public String sex;
    public boolean isAttention;
    public int contributeTotal;

}
