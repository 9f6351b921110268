/*
 * Declares a package-private set of overloaded single-letter operations. Most take no argument or
 * one JSONObject. Two take a Context, an app key and secret, and an ICallBackResultService. Two
 * take a list of day numbers plus start and end hours and minutes. Several members are marked
 * deprecated.
 */
package com.heytap.mcssdk;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.List;

import org.json.JSONObject;

interface d_2 {

    String a();

    @Deprecated
    void a(int type);

    void a(String alias);

    void a(List<Integer> days, int startHour, int startMinute, int endHour, int endMinute);

    void a(JSONObject jsonObject);

    void b();

    void b(Context context, String appKey, String appSecret, JSONObject jsonObject,
            final ICallBackResultService iCallBackResultService);

    void b(JSONObject jsonObject);

    void c();

    void c(Context context, String appKey, String appSecret,
            final ICallBackResultService iCallBackResultService);

    void c(JSONObject jsonObject);

    void d();

    @Deprecated
    void d(int eventId, JSONObject jsonObject);

    @Deprecated
    void d(final JSONObject jsonObject);

    @Deprecated
    void e();

    /**
     * Differs from the five-argument a overload only in the trailing JSONObject.
     */
    void e(List<Integer> week, int startHour, int startMinute, int endHour, int endMinute,
            JSONObject jsonObject);

    void e(JSONObject jsonObject);

    void f();

    void f(JSONObject jsonObject);

    void g();

    void g(JSONObject jsonObject);

    void h();

    void h(JSONObject jsonObject);

    void i();

    void j();
}
