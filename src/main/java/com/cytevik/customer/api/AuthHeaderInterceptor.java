/*
 * Adds the authorization, content type and app identity headers to every request, then once the
 * response arrives logs it and sends an analytics event with the endpoint, status code, round-trip
 * time and query string.
 */
package com.cytevik.customer.api;

import com.google.android.gms.analytics.HitBuilders;
import com.cytevik.customer.utils.AppLogger;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.customer.utils.AuthConfig;
import com.cytevik.customer.utils.CmaApplication;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public class AuthHeaderInterceptor implements Interceptor{
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // header() replaces any Authorization already set, while addHeader appends, so a request
        // that already carries Content-Type ends up with two values.
        request = request.newBuilder()
                .header("Authorization", AuthConfig.getAuthorizationHeader())
                .addHeader("Content-Type", "application/json")
                .addHeader("application_name", "CustomerAppAndroid")
                .addHeader("application_version", AppUtils.getAppVersion())
                .build();
        Response response = chain.proceed(request);
        Timber.d("okhttp Authorization header set");
        Timber.i("ApiCall success response : " + response.code() + " message :" + response.message());
        AppLogger.getInstance().log(AuthHeaderInterceptor.class.getSimpleName(), "Request URL: " + request.url().toString());
        logApiCall(response);
        return response;
    }

    private void logApiCall(Response response) {
        try {
            // Takes the text after "/api/", query included:
            // ".../api/Catalog/Services?request.size=10" gives "Catalog/Services?request.size=10";
            // a URL without "/api/" throws here and no event is sent.
            String url = response.request().url().toString().split("/api/")[1];
            int responseCode = response.code();

            // Milliseconds between sending the request and receiving the response as recorded by
            // OkHttp; sent at 1000 and received at 1250 gives 250.
            long timeTaken = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
            String queryParams = response.request().url().query();

            Timber.d("Code_Url_and_time_taken_params -->> " + responseCode + " -->> " + url + " -->> " + timeTaken + " == " + queryParams);
            HashMap<String, String> queryParamsMap = new HashMap<>();
            queryParamsMap.put("urlEndpoint",url);
            queryParamsMap.put("responseCode",""+responseCode);
            queryParamsMap.put("timeTaken",""+timeTaken);
            // Left out of the event when the URL has no query.
            if(queryParams!=null) {
                queryParamsMap.put("queryParams", ""+queryParams);
            }
            CmaApplication.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("API event logging")
                    .setAction("api")
                    .setAll(queryParamsMap)
                    .build());
        } catch (Exception e) {
            // Analytics logging is best effort; failures are ignored.
        }
    }
}
