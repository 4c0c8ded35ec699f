/*
 * Turns a failed HTTP call or a raw JSON string into an Error holding a message and a status code.
 * parseThrowable and parseJson each start from a blank Error, pass the body text to
 * parseErrorBody, and catch and print any exception. Callers therefore always get an Error back,
 * possibly with no fields set.
 */
package com.cytevik.customer.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.cytevik.customer.models.appointment.Error;

import retrofit2.adapter.rxjava.HttpException;

public class ErrorParser {
    public static Error parseThrowable(Throwable throwable) {
        Error error = new Error();
        try {
            // Both Retrofit RxJava adapters' HttpException types are checked; any other throwable,
            // such as a network failure, yields the blank Error.
            if (throwable instanceof HttpException) {
                HttpException httpexp = (HttpException) throwable;
                if (httpexp.response() != null && httpexp.response().errorBody() != null)
                    error = parseErrorBody(httpexp.response().errorBody().string(), error);
            } else if (throwable instanceof retrofit2.adapter.rxjava2.HttpException) {
                retrofit2.adapter.rxjava2.HttpException responseException = (retrofit2.adapter.rxjava2.HttpException) throwable;
                if (responseException.response() != null && responseException.response().errorBody() != null)
                    error = parseErrorBody(responseException.response().errorBody().string(), error);
            }
        } catch (Exception ex) {
            // parseErrorBody fills the passed object in place, so if it fails after setting the
            // message, the returned Error keeps that message but no code.
            ex.printStackTrace();
        }
        return error;
    }

    public static Error parseJson(String json) {
        Error error = new Error();
        try {
            // Null or empty input skips parsing and returns the blank Error.
            if (!TextUtils.isEmpty(json)) {
                error = parseErrorBody(json, error);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return error;
    }

    /**
     * Catches nothing itself, so malformed or non-object JSON, or a non-numeric code, throws to
     * the caller.
     */
    public static Error parseErrorBody(String json, Error error) {
        Gson gson = new Gson();
        // Parsing goes through the New Relic instrumentation wrapper
        JsonObject jsonObject = (!(gson instanceof Gson)
                ? gson.fromJson(json, JsonObject.class)
                : GsonInstrumentation.fromJson(gson, json, JsonObject.class));
        // A nested error object is unwrapped first, and lowercase keys win over capitalized ones.
        // Example: {"error":{"Message":"Busy","code":503}} gives message "Busy" and status 503.
        if (jsonObject.has("error")) {
            jsonObject = jsonObject.getAsJsonObject("error");
        }
        if (jsonObject.has("message")) {
            error.setMessage(jsonObject.get("message").getAsString());
        } else if(jsonObject.has("Message")) {
            error.setMessage(jsonObject.get("Message").getAsString());
        }
        if (jsonObject.has("code")) {
            error.setStatusCode(jsonObject.get("code").getAsInt());
        }else if (jsonObject.has("ErrorCode")) {
            error.setStatusCode(jsonObject.get("ErrorCode").getAsInt());
        }
        return error;
    }
}
