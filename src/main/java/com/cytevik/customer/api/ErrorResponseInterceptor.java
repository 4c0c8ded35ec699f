/*
 * Catches non-2xx responses, reads their body, parses it into an Error and writes the URL, status
 * and server message to the backend log, then returns an equal response with a fresh body so later
 * readers still get the content. Successful responses pass through untouched.
 */
package com.cytevik.customer.api;

import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.utils.ErrorParser;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ErrorResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        Response response = chain.proceed(request);
        // isSuccessful covers codes 200 to 299; any other code, such as 404 or 500, takes this
        // branch.
        if (!response.isSuccessful()) {
            String responseString = "";

            String url = request.url() != null ? request.url().url().toString() : null;
            ResponseBody responseBody = response.body();
            MediaType mediaType = responseBody != null ? responseBody.contentType() : null;

            if (responseBody != null) {
                // string() reads the whole body into memory and closes it.
                responseString = responseBody.string();
            }

            Error error = ErrorParser.parseJson(responseString != null ? responseString : "");
            // A missing message logs as empty and a missing status code as -1.
            BackendLogsManager.getOrCreateInstance().logError(String.format("Response Error, Api : %1$s, Response code: %2$s, Message : %3$s, code: %4$s",
                    url,
                    String.valueOf(response.code()) != null ? String.valueOf(response.code()) : "",
                    error.getMessage() != null ? error.getMessage() : "",
                    error.getStatusCode() != null ? String.valueOf(error.getStatusCode()) : String.valueOf(-1)));
            // The body was consumed above, so it is rebuilt for downstream readers.
            response = response.newBuilder()
                    .body(ResponseBody.create(mediaType, responseString != null ? responseString : "")).build();
        }
        return response;
    }
}
