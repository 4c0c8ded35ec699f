package com.cytevik.customer.models.orgcatalog;

/**
 * Social login settings of the organization.
 */
public class SocialLoginSettings {
}
