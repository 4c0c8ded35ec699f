/*
 * Two GET calls served by the maps client, route directions and address geocoding, each taking the
 * key as a query value and returning an RxJava 1 Observable.
 */
package com.cytevik.customer.api;

import com.cytevik.customer.models.GoogleAddressResponce;
import com.cytevik.customer.models.queue.direction.Direction;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface MapsApi {

    @GET("directions/json")
    Observable<Direction> getDirections(@Query("origin") String origin, @Query("destination") String destination, @Query("mode") String mode, @Query("key") String appKey);

    @GET("geocode/json")
    Observable<GoogleAddressResponce> geocodeAddress(@Query("address") String placeName, @Query("key") String appKey);
}
