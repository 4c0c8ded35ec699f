/*
 * Optional template flags and card background URLs, parsed by Gson from snake_case JSON keys. All
 * four fields are boxed or reference types and the class declares no constructor. A key missing
 * from the JSON therefore leaves its field null, and getter results must be treated as possibly
 * null rather than as false or empty.
 */
package com.cytevik.customer.fitnessmodule.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FitnessTemplateSettings {
    /**
     * This field has no getter, so toString, equals and hashCode are the only places it shows up.
     */
    @SerializedName("enable_workshop")
    private Boolean enableWorkshop;
    @SerializedName("class_card_background_url")
    private String classCardBackgroundUrl;
    @SerializedName("workshop_card_background_url")
    private String workshopCardBackgroundUrl;
    /**
     * Boolean rather than boolean keeps three states: true, false, or absent from the JSON.
     */
    @SerializedName("honour_guest_form_optional")
    private Boolean honourGuestFormOptional;

    public final String getClassCardBackgroundUrl() {
        return this.classCardBackgroundUrl;
    }

    public final String getWorkshopCardBackgroundUrl() {
        return this.workshopCardBackgroundUrl;
    }

    public final Boolean getHonourGuestFormOptional() {
        return this.honourGuestFormOptional;
    }

    @Override
    public String toString() {
        return "FitnessTemplateSettings(enableWorkshop=" + this.enableWorkshop + ", classCardBackgroundUrl=" + this.classCardBackgroundUrl + ", workshopCardBackgroundUrl=" + this.workshopCardBackgroundUrl + ", honourGuestFormOptional=" + this.honourGuestFormOptional + ")";
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            equal: {
                if (o instanceof FitnessTemplateSettings) {
                    FitnessTemplateSettings other = (FitnessTemplateSettings)o;
                    if (Intrinsics.areEqual(this.enableWorkshop, other.enableWorkshop) && Intrinsics.areEqual(this.classCardBackgroundUrl, other.classCardBackgroundUrl) && Intrinsics.areEqual(this.workshopCardBackgroundUrl, other.workshopCardBackgroundUrl) && Intrinsics.areEqual(this.honourGuestFormOptional, other.honourGuestFormOptional)) {
                        break equal;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        // With only enableWorkshop set to true, 1231 becomes 38161, then 1182991, and finally
        // 36672721. With every field null the hash is 0.
        int result = (enableWorkshop != null ? enableWorkshop.hashCode() : 0) * 31;
        result = (result + (classCardBackgroundUrl != null ? classCardBackgroundUrl.hashCode() : 0)) * 31;
        result = (result + (workshopCardBackgroundUrl != null ? workshopCardBackgroundUrl.hashCode() : 0)) * 31;
        return result + (honourGuestFormOptional != null ? honourGuestFormOptional.hashCode() : 0);
    }
}
