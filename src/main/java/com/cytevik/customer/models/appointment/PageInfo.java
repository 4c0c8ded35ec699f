package com.cytevik.customer.models.appointment;

/**
 * Paging data of a list reply.
 */
public class PageInfo {
}
