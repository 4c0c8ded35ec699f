/*
 * Lazily loads a country list from the "countries.json" file through JsonFileReader and Gson,
 * caching it in a static field. Every lookup loads on first use, and the list is then reused, so
 * later changes to the file are not seen until loadCountries runs again.
 */
package com.cytevik.customer.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cytevik.customer.models.appointment.Country;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CountryRepository {
  private static ArrayList<Country> countries;

  public static void loadCountries() {
    countries = new ArrayList<>(237);
    parseCountries();
  }

  private static void parseCountries() {
    Type type = new TypeToken<List<Country>>() {
    }.getType();
    String allCountry = JsonFileReader.readJson("countries.json");
    Gson gson = new Gson();
    // Replaces the presized list; if the JSON text is null or empty, Gson returns null and
    // countries stays null.
    countries = gson.fromJson(allCountry, type);
  }

  public static ArrayList<Country> getCountries() {
    if (null == countries) {
      loadCountries();
    }
    return countries;
  }

  public static Country getCountryById(final int id) {
    if (null == countries)
      loadCountries();

    // Starts scanning at index id - 10 for ids above 10, so a match stored earlier in the list is
    // missed; for example, id 25 starts at index 15, and returns null if no later entry has that
    // id or the start lies past the end.
    final int pos = id > 10 ? id - 10 : 0;
    for (int index = pos; index < countries.size(); index++) {
      if (countries.get(index).getId() == id)
        return countries.get(index);
    }
    return null;
  }

  public static Country getCountryByCode(final String code) {
    if (null == countries)
      loadCountries();

    for (Country country : countries) {
      // Case-insensitive match; entries without a code are skipped, and a null code argument
      // matches nothing, giving null.
      if (country.getCode() != null && country.getCode().equalsIgnoreCase(code)) {
        return country;
      }
    }
    return null;
  }

  public static Country getCountryAt(final int pos) {
    if (null == countries)
      loadCountries();

    // No bounds check: a position outside the list throws IndexOutOfBoundsException.
    return countries.get(pos);
  }
}
