package com.tencent.smtt.export.external.callback;

/**
 * Receives download events; the server-reported sizes may be unknown or wrong.
 */
public interface DownloadListener2 {
    /**
     * @param userAgent The user agent to use for the download.
     * @param contentDisposition Content-disposition http header, if present.
     * @param url The full url to the content that should be downloaded
     * @param mimetype The mimetype of the content reported by the server
     * @param contentLength The file size reported by the server
     */
    public abstract void onDownloadStart(String url, String userAgent,
    		String contentDisposition, String mimetype,
    		long contentLength);

    /**
     * 实时获取下载进度
     * @param bytesSoFar 已下载大小
     * @param totalBytes 总共要下载大小
     */
    public abstract void onDownloadProgress(String url, long bytesSoFar, int totalBytes);
    /**
     * The content arrives as bytes, so the caller never fetches the url itself.
     */
    public abstract void onDownloadWithData(String url, String extra, byte[] bytes, String mimetype, String contentDisposition, String encoding, long contentLength, String userAgent, String location);

}
