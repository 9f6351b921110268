/*
 * Stand-in for io.rong.imlib.model.PublicServiceProfile of the RongCloud IMLib (not served): a public
 * service account's id, name, portrait and type.
 */
package io.rong.imlib.model;

import android.net.Uri;

public class PublicServiceProfile {

    private String targetId;
    private String name;
    private Uri portraitUri;
    private String introduction;
    private Conversation.PublicServiceType publicServiceType;

    public PublicServiceProfile() {
    }

    public PublicServiceProfile(String targetId, String name, Uri portraitUri, Conversation.PublicServiceType type) {
        this.targetId = targetId;
        this.name = name;
        this.portraitUri = portraitUri;
        this.publicServiceType = type;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(Uri portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Conversation.PublicServiceType getPublicServiceType() {
        return publicServiceType;
    }

    public void setPublicServiceType(Conversation.PublicServiceType publicServiceType) {
        this.publicServiceType = publicServiceType;
    }
}
