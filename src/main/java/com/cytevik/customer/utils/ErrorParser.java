package com.cytevik.customer.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.cytevik.customer.models.appointment.Error;

import g.a.a.e_2;
import g.a.b.d_2;

public class ErrorParser {
    /**
     * Returns an Error even when nothing can be read, so callers never get null; fields stay unset
     * if the throwable is another type, has no body, or the body fails to parse.
     */
    public static Error parseThrowable(Throwable throwable) {
        Error error = new Error();
        try {
            if (throwable instanceof e_2) {
                e_2 httpexp = (e_2) throwable;
                if (httpexp.a() != null && httpexp.a().e() != null)
                    error = parseErrorBody(httpexp.a().e().string(), error);
            } else if (throwable instanceof d_2) {
                d_2 responseException = (d_2) throwable;
                if (responseException.a() != null && responseException.a().e() != null)
                    error = parseErrorBody(responseException.a().e().string(), error);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return error;
    }

    public static Error parseJson(String json) {
        Error error = new Error();
        try {
            // Null and "" skip parsing and yield an empty Error.
            if (!TextUtils.isEmpty(json)) {
                error = parseErrorBody(json, error);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return error;
    }

    /**
     * Fills the passed Error in place and returns it; this throws on malformed JSON, so callers
     * must catch.
     */
    public static Error parseErrorBody(String json, Error error) {
        Gson gson = new Gson();
        // Parsing goes through the New Relic instrumentation wrapper
        JsonObject jsonObject = (JsonObject) (!(gson instanceof Gson)
                ? gson.fromJson(json, JsonObject.class)
                : GsonInstrumentation.fromJson((Gson) gson, json, JsonObject.class));
        // Some responses wrap the fields in an "error" object; unwrap it so the lookups below see
        // them.
        if (jsonObject.has("error")) {
            jsonObject = jsonObject.getAsJsonObject("error");
        }
        // Lower-case "message" wins when both spellings are present.
        if (jsonObject.has("message")) {
            error.setMessage(jsonObject.b("message").b());
        } else if(jsonObject.has("Message")) {
            error.setMessage(jsonObject.b("Message").b());
        }
        // Lower-case "code" wins over "ErrorCode" when both are present.
        if (jsonObject.has("code")) {
            error.setStatusCode(jsonObject.b("code").e());
        }else if (jsonObject.has("ErrorCode")) {
            error.setStatusCode(jsonObject.b("ErrorCode").e());
        }
        return error;
    }
}
