package com.calridex.microkernel.microkernel.model.api.portrait;

/**
 * Reply of api/upyun/savefile: the record of an uploaded file, its id and address.
 */
public class SaveFileData {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
