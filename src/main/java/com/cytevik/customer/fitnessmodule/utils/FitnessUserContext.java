/*
 * Supplies user, organisation and center identifiers for the fitness module from encrypted
 * preferences and the current AppSessionStore. The id getters return an empty string instead of
 * null when nothing is found, while getGuestEmail can return null.
 */
package com.cytevik.customer.fitnessmodule.utils;

import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.models.login.GuestEmployee;
import com.cytevik.customer.models.orgcatalog.OrganisationCatalogResModel;
import com.cytevik.customer.models.orgcatalog.Organization;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;

/**
 * Centralizes user and organisation context reads for the fitness module.
 */
public final class FitnessUserContext {

    private FitnessUserContext() {
        // Singleton — prevent instantiation
    }

    public static final FitnessUserContext INSTANCE = new FitnessUserContext();

    /**
     * Returns an empty string when "user_id" was never stored.
     */
    public static String getUserId() {
        return EncryptedPrefs.getInstance()
                .getEncryptedString("user_id", "");
    }

    public static String getOrganizationId() {
        AppSessionStore appSession = AppSessionStore.peekInstance();
        OrganisationCatalogResModel orgCatalog = appSession.getOrgCatalog();
        Organization organization = orgCatalog != null ? orgCatalog.getOrganization() : null;
        String id = organization != null ? organization.getId() : null;

        return id != null ? id : "";
    }

    /**
     * Uses the session's selected center id first; only when that is null does it try the
     * organisation's default center id, and then it falls back to an empty string.
     */
    public static String getCenterId() {
        AppSessionStore appSession = AppSessionStore.peekInstance();
        CenterNew center = appSession.getCenter();
        String id = center != null ? center.getId() : null;

        if (id == null) {
            OrganisationCatalogResModel orgCatalog = appSession.getOrgCatalog();
            Organization organization = orgCatalog != null ? orgCatalog.getOrganization() : null;
            id = organization != null ? organization.getDefaultCenterId() : null;
        }

        return id != null ? id : "";
    }

    public String getGuestEmail() {
        GuestEmployee guestEmployee = AppSessionStore.peekInstance().getGuestEmployee();
        return guestEmployee != null ? guestEmployee.getEmail() : null;
    }
}
