/*
 * Lazily loads currencies from the "currency.json" file through JsonFileReader and Gson into a
 * static list, then finds one by id. The list is read once and reused.
 */
package com.cytevik.customer.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cytevik.customer.models.appointment.CurrencyModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CurrencyRepository {
  private static ArrayList<CurrencyModel> currencies;

  public static void loadCurrencies() {
    currencies = new ArrayList<>();
    parseCurrencies();
  }

  private static void parseCurrencies() {
    Type type = new TypeToken<List<CurrencyModel>>() {
    }.getType();
    String allCurrency = JsonFileReader.readJson("currency.json");
    Gson gson = new Gson();
    currencies = gson.fromJson(allCurrency, type);
  }

  public static CurrencyModel getCurrencyById(final int id) {
    if (null == currencies)
      loadCurrencies();

    // Starts at index id - 10 for ids above 10 and at 0 otherwise; for example, id 12 starts at
    // index 2, and null is returned when no entry from there on matches.
    final int pos = id > 10 ? id - 10 : 0;
    for (int index = pos; index < currencies.size(); index++) {
      if (currencies.get(index).getId() == id)
        return currencies.get(index);
    }
    return null;
  }
}
