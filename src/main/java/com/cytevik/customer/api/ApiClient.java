/*
 * Builds and caches one Retrofit service per backend interface: the customer, CytevikApi, fitness
 * and maps APIs. Each public getter lazily creates its service on first use through double-checked
 * locking on one shared lock, then returns the cached proxy. Every service gets its own
 * OkHttpClient with the configured timeouts, body-level logging, error logging and auth headers;
 * all but the maps client also add the Chuck interceptor and an authenticator. Clearing or
 * replacing a cached field makes the next getter call rebuild that service.
 */
package com.cytevik.customer.api;

import com.cytevik.customer.fitnessmodule.api.FitnessApi;
import com.cytevik.customer.utils.AuthConfig;
import com.cytevik.customer.utils.CmaApplication;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.readystatesoftware.chuck.ChuckInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {

    /**
     * Single monitor shared by all four getters, so building one service holds up a concurrent
     * first call to any other until it finishes.
     */
    private static final Object lock = new Object();
    /**
     * The service fields are volatile so the unsynchronized first null check in each getter sees a
     * fully built proxy written by another thread.
     */
    private static volatile CustomerApi mainApi;
    private static volatile MapsApi mapsApi;
    /**
     * Not read by any getter; each create method overwrites it, so it holds only the Retrofit
     * instance built most recently.
     */
    private static Retrofit retrofit;
    private static volatile CytevikApi cytevikApi;
    private static volatile FitnessApi fitnessApi;

    /**
     * The first check skips locking once the service exists; the second check inside the lock
     * stops two threads that both saw null from building it twice.
     */
    public static CustomerApi getMainApi() {
        if (mainApi == null) {
            synchronized (lock) {
                if (mainApi == null)
                    createMainApi();
            }
        }
        return mainApi;
    }

    /**
     * Takes effect on the next getMainApi call, which rebuilds the client; callers already holding
     * the old proxy keep using it.
     */
    public static void clearMainApi() {
        mainApi = null;
    }

    public static MapsApi getMapsApi() {
        if (mapsApi == null) {
            synchronized (lock) {
                if (mapsApi == null)
                    createMapsApi();
            }
        }
        return mapsApi;
    }

    public static CytevikApi getCytevikApi() {
        if (cytevikApi == null) {
            synchronized (lock) {
                if (cytevikApi == null)
                    createCytevikApi();
            }
        }
        return cytevikApi;
    }

    /**
     * Uses the RxJava 1 call adapter, so CustomerApi methods can return rx Observables.
     */
    private static void createMainApi() {
        // AuthConfig.requestTimeout is read as milliseconds for connect, read and write alike; a
        // value of 30000 gives 30 seconds for each.
        OkHttpClient.Builder defaultHttpClient = new OkHttpClient.Builder().
                connectTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS).
                readTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS).
                writeTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order added, so the logger sees the request before
        // the auth headers exist and the Chuck interceptor, added last, sees the final request;
        // responses pass back through them in reverse.
        defaultHttpClient.addInterceptor(logging);
        defaultHttpClient.addInterceptor(new ErrorResponseInterceptor());
        defaultHttpClient.addInterceptor(new AuthHeaderInterceptor());
        defaultHttpClient.addInterceptor(new ChuckInterceptor(CmaApplication.getInstance().getApplicationContext()));
        // OkHttp consults the authenticator when the server answers 401, letting it supply a
        // request to retry.
        OkHttpClient okHttpClient = defaultHttpClient.authenticator(new AuthRetryAuthenticator()).build();

        // Single-letter M and d accept months and days with or without a leading zero when
        // parsing; setLenient lets Gson read JSON that strict mode rejects.
        Gson gson = new GsonBuilder().
                setDateFormat("yyyy-M-d'T'HH:mm:ss").
                setLenient().
                create();

        // Relative endpoint paths resolve against AuthConfig.baseUrl, which Retrofit requires to
        // end with a slash.
        retrofit = new Retrofit.Builder().
                baseUrl(AuthConfig.baseUrl).
                client(okHttpClient).
                addConverterFactory(GsonConverterFactory.create(gson)).
                addCallAdapterFactory(RxJavaCallAdapterFactory.create()).
                build();

        mainApi = retrofit.create(CustomerApi.class);
    }

    /**
     * Same HTTP stack, Gson setup and base URL as the main API.
     */
    private static void createCytevikApi() {
        OkHttpClient.Builder defaultHttpClient = new OkHttpClient.Builder().
                connectTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS).
                readTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS).
                writeTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        defaultHttpClient.addInterceptor(logging);
        defaultHttpClient.addInterceptor(new ErrorResponseInterceptor());
        defaultHttpClient.addInterceptor(new AuthHeaderInterceptor());
        defaultHttpClient.addInterceptor(new ChuckInterceptor(CmaApplication.getInstance().getApplicationContext()));
        OkHttpClient okHttpClient = defaultHttpClient.authenticator(new AuthRetryAuthenticator()).build();

        Gson gson = new GsonBuilder().
                setDateFormat("yyyy-M-d'T'HH:mm:ss").
                setLenient().
                create();

        // This uses a different call adapter from the main API, which matches the return type
        // CytevikApi declares.
        retrofit = new Retrofit.Builder().
                baseUrl(AuthConfig.baseUrl).
                client(okHttpClient).
                addConverterFactory(GsonConverterFactory.create(gson)).
                addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
                build();

        cytevikApi = retrofit.create(CytevikApi.class);
    }

    /**
     * Sends to AuthConfig.mapApiUrl with no Chuck interceptor and no authenticator, so a 401
     * reaches the caller as is; AuthHeaderInterceptor still adds its headers to these requests.
     */
    private static void createMapsApi() {
        OkHttpClient.Builder defaultHttpClient = new OkHttpClient.Builder().
                connectTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS).
                readTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS).
                writeTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        defaultHttpClient.addInterceptor(logging);
        defaultHttpClient.addInterceptor(new ErrorResponseInterceptor());
        defaultHttpClient.addInterceptor(new AuthHeaderInterceptor());
        OkHttpClient okHttpClient = defaultHttpClient.build();

        Gson gson = new GsonBuilder().
                setDateFormat("yyyy-M-d'T'HH:mm:ss").
                setLenient().
                create();

        retrofit = new Retrofit.Builder().
                baseUrl(AuthConfig.mapApiUrl).
                client(okHttpClient).
                addConverterFactory(GsonConverterFactory.create(gson)).
                addCallAdapterFactory(RxJavaCallAdapterFactory.create()).
                build();

        mapsApi = retrofit.create(MapsApi.class);
    }

    /**
     * Same lazy, double-checked creation as the other getters; setMainApi nulls this field so the
     * next call rebuilds it.
     */
    public static FitnessApi getFitnessApi() {
        if(fitnessApi == null) {
            synchronized (lock) {
                if(fitnessApi == null) {
                    createFitnessApi();
                }
            }
        }
        return fitnessApi;
    }

    private static void createFitnessApi() {
        OkHttpClient.Builder defaultHttpClient = new OkHttpClient.Builder().
                connectTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS).
                readTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS).
                writeTimeout(AuthConfig.requestTimeout, TimeUnit.MILLISECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        defaultHttpClient.addInterceptor(logging);
        defaultHttpClient.addInterceptor(new ErrorResponseInterceptor());
        defaultHttpClient.addInterceptor(new AuthHeaderInterceptor());
        defaultHttpClient.addInterceptor(new ChuckInterceptor(CmaApplication.getInstance().getApplicationContext()));
        OkHttpClient okHttpClient = defaultHttpClient.authenticator(new AuthRetryAuthenticator()).build();

        // No date format is set here, so Date fields in FitnessApi models use Gson's default date
        // handling.
        Gson gson = new GsonBuilder().setLenient().create();

        // Uses the RxJava 2 adapter like CytevikApi, so FitnessApi methods can return io.reactivex
        // types.
        retrofit = new Retrofit.Builder().
                baseUrl(AuthConfig.baseUrl).
                client(okHttpClient).
                addConverterFactory(GsonConverterFactory.create(gson)).
                addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
                build();

        fitnessApi = retrofit.create(FitnessApi.class);
    }

    /**
     * Replacing the main API also drops the cytevik and fitness clients so they are rebuilt on next
     * use. The maps client is kept.
     */
    public static void setMainApi(CustomerApi mainApi1) {
        mainApi = mainApi1;
        cytevikApi = null;
        fitnessApi = null;
    }
}
