/*
 * Holds the reply to a file upload: a numeric code with a message, the stored file's url, its
 * mimetype, a size and a time. It has no logic. The size field keeps its underscore name
 * file_size, so its accessors are getFile_size and setFile_size.
 */
package com.calridex.microkernel.microkernel.model.api.portrait;

public class UPYunResponse {

    private int code;

    /**
     * Kept as a String while time is a long, so a caller needing the size as a number must parse
     * it.
     */
    private String file_size;

    private String message;

    private String mimetype;

    private long time;

    private String url;

    public int getCode() {
        return code;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getMessage() {
        return message;
    }

    public String getMimetype() {
        return mimetype;
    }

    public long getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
