package com.cytevik.customer.screen.login;

import com.google.gson.reflect.TypeToken;
import com.cytevik.customer.models.ConfigurationModel;

import java.util.List;

// Captures the generic list type used to deserialize the configuration list
public final class ConfigModelListToken extends TypeToken<List<? extends ConfigurationModel>> {
    /**
     * Package-private, so only this package creates the token that keeps the generic list type for
     * Gson.
     */
    ConfigModelListToken() {
    }
}
