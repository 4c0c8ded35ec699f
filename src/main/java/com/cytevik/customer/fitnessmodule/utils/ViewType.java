/*
 * Five named layout kinds; the shown code attaches no behavior to them.
 */
package com.cytevik.customer.fitnessmodule.utils;

public enum ViewType {
    Carousel,
    ListType,
    CarouselList,
    CarouselGrid,
    GridType
}
