/*
 * Answers feature questions from the session store's org catalog settings, its auto-pay data and
 * guest memberships, and from the encrypted logged-in flag. Each method reads AppSessionStore
 * again on every call, so results follow the current session and nothing is cached.
 * isAutopayActive builds on isAutoPayEnabledForGeneral and isZenotigoAllowed, and
 * isZenotigoAllowed builds on isGuestWithAutoPayMembership.
 */
package com.cytevik.customer.utils;

import timber.log.Timber;

public class AppFeatureFlags {


    public static boolean isFeedbackVersionTwo(){
        if( AppSessionStore.peekInstance().getOrgCatalogSettings() !=null &&  AppSessionStore.peekInstance().getOrgCatalogSettings().getFeedbackSettings().getFeedbackVersion() == 2){
            return  true;
        }else {
            return false;
        }
    }

    /**
     * Returns false only when all of these hold: the user is not a guest with an auto-pay
     * membership, the logged-in flag is set, general settings exist, and they restrict Zenotigo
     * for members. Any missing setting yields true.
     */
    public static boolean isZenotigoAllowed(){
        if (!isGuestWithAutoPayMembership() && EncryptedPrefs.getInstance().getEncryptedBoolean("is_loggedin", false)
                 && AppSessionStore.peekInstance().getOrgCatalogSettings() !=null && AppSessionStore.peekInstance().getOrgCatalogSettings().getGeneral() != null
                 && AppSessionStore.peekInstance().getOrgCatalogSettings().getGeneral().isRestrictZenotigoForMember()){
            Timber.d("Zenotigomembership state :false");
            return false;
        }

        Timber.d("Zenotigomembership state :true");
        return true;
    }

    public static  boolean isAutopayActive(){
        // Active auto-pay requires isZenotigoAllowed to be false, so the two are never true
        // together for the same session state.
        if(isAutoPayEnabledForGeneral() && (AppSessionStore.peekInstance().getAutoPay()!=null && AppSessionStore.peekInstance().getAutoPay().getIsAutopayEnabled())  && !isZenotigoAllowed())
            return true;
        else
        return false;
    }

    private static  boolean isAutoPayEnabledForGeneral(){
        if(AppSessionStore.peekInstance().getOrgCatalogSettings() != null
                && AppSessionStore.peekInstance().getOrgCatalogSettings().getGeneral() != null)
         return AppSessionStore.peekInstance().getOrgCatalogSettings().getGeneral().isEnableAutoPay();
        else
            return false;
    }

    private static boolean isGuestWithAutoPayMembership(){
        if (AppSessionStore.peekInstance().getGuestEmployee() != null &&
                AppSessionStore.peekInstance().getGuestEmployee().getMemberships() != null &&
                AppSessionStore.peekInstance().getGuestEmployee().getMemberships().size() > 0 &&
                AppSessionStore.peekInstance().getGuestEmployee().isGuestWithMembershipForAutoPay()){
            return  true;
        }else
            return false;
    }

}
