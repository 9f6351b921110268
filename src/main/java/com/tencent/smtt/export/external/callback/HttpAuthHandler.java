package com.tencent.smtt.export.external.callback;

/**
 * Answers one HTTP authentication challenge; it should be settled with either cancel or proceed.
 */
public interface HttpAuthHandler {

	/**
	 * Returns false if the WebView does not have any stored credentials for
	 * this host and realm, or if these stored credentials have already been used
	 * to create a previous HttpAuthHandler for this request.A true return
	 * value means the WebView will automatically call proceed().
	 */
    public boolean useHttpAuthUsernamePassword();

    /**
     * Instructs the WebView to cancel the authentication request.
     */
    public void cancel();

    /**
     * Instructs the WebView to proceed with the authentication with the given credentials.
     * @param username    The username of the credential being proceeded with.
     * @param password    The password corresponding to the username.
     */
    public void proceed(String username, String password);
}
