/* Stand-in for the Facebook SDK (sign-in is a service that can't be had here): a plain class with only the members this app calls; no network. */
package com.facebook;

/**
 * Empty, unlike the SDK's, which carries the reply and any error.
 */
public class GraphResponse {
}
