/* Stand-in for the device's native library libmsaoaidsec.so (the OAID device-identifier SDK) that
 * SDKUtils.initSDKAfterUserAgreeTerms loads with System.loadLibrary: an empty shared library built
 * for the host by build-tools/prepare.py, so the library loads under Robolectric. It offers nothing. */
