/*
 * Stand-in for Callback of the okhttputils library (com.zhy.http.okhttp.callback).
 * parseNetworkResponse runs on an okhttp worker thread; onError, onResponse and inProgress are
 * delivered on the main Looper.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Turns the answer into T; runs off the main thread. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);

    /** progress goes from 0 to 1; total is the body length in bytes (-1 when unknown). */
    public void inProgress(float progress, long total) {
    }
}
