package com.cytevik.customer.events;

/**
 * Posted on coming to the foreground when the catalog was last loaded 30 minutes ago or more.
 * Has no fields; the type is the message.
 */
public class CatalogRefreshEvent {
}
