package com.tencent.smtt.export.external.callback;

import java.io.InputStream;
import java.util.Map;

/**
 * A response supplied in place of a network load; every field stays null or 0 until it is set.
 */
public class WebResourceResponse {
    /**
     * Creates a new instance.
     */
    public WebResourceResponse() {
    }

    /**
     * Constructs a resource response with the given MIME type, encoding, and
     * input stream.
     *
     * @param mimeType the resource response's MIME type, for example text/html
     * @param encoding the resource response's encoding
     * @param data     the input stream that provides the resource response's data
     */
    public WebResourceResponse(String mimeType, String encoding,
                               InputStream data) {
        this.mMimeType = mimeType;
        this.mEncoding = encoding;
        // Sets the stream through setData so the single-field setter stays the only path that
        // assigns the stream.
        setData(data);
    }

    public WebResourceResponse(String mimeType, String encoding, int statusCode,
                               String reasonPhrase, Map<String, String> responseHeaders,
                               InputStream data) {
        // Chained so the MIME type, encoding and stream are set the same way as in the
        // three-argument constructor.
        this(mimeType, encoding, data);
        setStatusAndReasonPhrase(statusCode, reasonPhrase);
        setResponseHeaders(responseHeaders);
    }

    /**
     * Sets the resource response's input stream which provides the data.
     * The value can be null.
     */
    public void setData(InputStream data) {
        mData = data;
    }

    /**
     * Sets the resource response's encoding.
     */
    public void setEncoding(String encoding) {
        this.mEncoding = encoding;
    }

    /**
     * Sets the resource response's MIME type, for example text/html.
     */
    public void setMimeType(String mimeType) {
        this.mMimeType = mimeType;
    }

    /**
     * Sets the headers for this response.
     */
    public void setResponseHeaders(Map<String, String> headers) {
        // The map is stored as given, so later changes the caller makes to it show up here.
        this.mResponseHeaders = headers;
    }

    /**
     * Gets the resource response's> input stream.
     */
    public InputStream getData() {
        // The stream is handed back as stored; whoever reads it should also close it.
        return mData;
    }

    /**
     * Reutrns the resource response's encoding.
     */
    public String getEncoding() {
        return mEncoding;
    }

    /**
     * Reutrns the resource response's MIME type.
     */
    public String getMimeType() {
        return mMimeType;
    }

    /**
     * Gets the headers for this response.
     */
    public Map<String, String> getResponseHeaders() {
        return mResponseHeaders;
    }

    public int getStatusCode() {
        // Returns 0 when no status has been set.
        return mStatusCode;
    }

    public String getReasonPhrase() {
        return mReasonPhrase;
    }

    /**
     * The status and reason phrase are set together so they always stay paired.
     */
    public void setStatusAndReasonPhrase(int statusCode, String reasonPhrase) {
        this.mStatusCode = statusCode;
        this.mReasonPhrase = reasonPhrase;
    }

    private String mMimeType;
    private String mEncoding;
    private InputStream mData;
    private Map<String, String> mResponseHeaders;
    private int mStatusCode;
    private String mReasonPhrase;

}
