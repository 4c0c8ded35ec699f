package com.cytevik.customer.api;

import com.cytevik.customer.models.GoogleAddressResponce;
import com.cytevik.customer.models.queue.direction.Direction;

import g.c.t;

/**
 * Every call passes the key as a query parameter, resolved against the maps base URL.
 */
public interface MapsApi {

    @g.c.f_2(a = "directions/json")
    h.d_2<Direction> getDirections(@t(a = "origin") String origin, @t(a = "destination") String destination, @t(a = "key") String appKey);

    @g.c.f_2(a = "geocode/json")
    h.d_2<GoogleAddressResponce> geocodeAddress(@t(a = "address") String placeName, @t(a = "key") String appKey);
}
