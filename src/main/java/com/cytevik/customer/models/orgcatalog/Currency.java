package com.cytevik.customer.models.orgcatalog;

/**
 * Currency of the organization.
 */
public class Currency {
}
