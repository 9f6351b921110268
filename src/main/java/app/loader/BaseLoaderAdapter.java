/*
 * Extends BaseLoader so that callers need only a context and a request, supplying a new
 * RetryPolicy each time; the static block reads SdkSettings so that class is loaded first.
 */
package app.loader;

import android.content.Context;

import app.base.BaseLoader;
import app.request.LoadRequest;
import app.retry.policy.RetryPolicy;
import app.settings.SdkSettings;

public class BaseLoaderAdapter<T> extends BaseLoader<T> {

    static {
        // reading the field makes sure SdkSettings is initialized first
        boolean enabled = SdkSettings.enabled;
    }

    public BaseLoaderAdapter(Context context, LoadRequest<T> loadRequest) {
        super(context, loadRequest, new RetryPolicy());
    }
}
