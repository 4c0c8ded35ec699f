/*
 * Immutable content for a confirmation dialog about a workshop: title, two messages, a
 * registration status, the workshop itself and the confirm button text. The main constructor
 * requires title, primaryMessage and workshop and throws through Intrinsics if any of them is
 * null. The other three fields may be null. The mask constructor lets a caller omit the secondary
 * message and the button text, then forwards to the main constructor so the same checks apply.
 * Equality and hashing cover all six fields in declaration order.
 */
package com.cytevik.customer.fitnessmodule.config;

import com.cytevik.customer.fitnessmodule.workshop.Workshop;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class WorkshopConfirmationDialogData {
    private final String title;
    private final String primaryMessage;
    private final String secondaryMessage;
    private final String registrationStatus;
    private final Workshop workshop;
    private final String btnConfirmText;

    public final String getTitle() {
        return this.title;
    }

    public final String getPrimaryMessage() {
        return this.primaryMessage;
    }

    /**
     * The null checks run before any assignment, so a rejected argument throws before any field is
     * stored.
     */
    public WorkshopConfirmationDialogData(String title, String primaryMessage, String secondaryMessage, String registrationStatus, Workshop workshop, String btnConfirmText) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(primaryMessage, "primaryMessage");
        Intrinsics.checkParameterIsNotNull(workshop, "workshop");
        this.title = title;
        this.primaryMessage = primaryMessage;
        this.secondaryMessage = secondaryMessage;
        this.registrationStatus = registrationStatus;
        this.workshop = workshop;
        this.btnConfirmText = btnConfirmText;
    }

    // Bits 2 and 5 of the mask default the secondary message and confirm text to null.
    public WorkshopConfirmationDialogData( String title,  String primaryMessage,  String secondaryMessage, String registrationStatus,  Workshop workshop,  String btnConfirmText, int parameterMask, DefaultConstructorMarker markerObj) {
        // Bits other than 2 and 5 are ignored, so title, primaryMessage, registrationStatus and
        // workshop always come from the arguments. A mask of 36 clears both optional texts.
        this(title, primaryMessage, (parameterMask & 4) != 0 ? null : secondaryMessage, registrationStatus, workshop,
                (parameterMask & 32) != 0 ? null : btnConfirmText);
    }

    public final String getSecondaryMessage() {
        return this.secondaryMessage;
    }

    public final String getRegistrationStatus() {
        return this.registrationStatus;
    }

    public final Workshop getWorkshop() {
        return this.workshop;
    }

    public final String getBtnConfirmText() {
        return this.btnConfirmText;
    }

    @Override
    public String toString() {
        return "WorkshopConfirmationDialogData(title=" + this.title + ", primaryMessage=" + this.primaryMessage + ", secondaryMessage=" + this.secondaryMessage + ", registrationStatus=" + this.registrationStatus + ", workshop=" + this.workshop + ", btnConfirmText=" + this.btnConfirmText + ")";
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            // All six fields are compared with Intrinsics.areEqual, so two nulls count as equal. A
            // full match breaks to the true result; any mismatch or another type returns false.
            equal: {
                if (o instanceof WorkshopConfirmationDialogData) {
                    WorkshopConfirmationDialogData other = (WorkshopConfirmationDialogData)o;

                    if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.primaryMessage, other.primaryMessage) && Intrinsics.areEqual(this.secondaryMessage, other.secondaryMessage) && Intrinsics.areEqual(this.registrationStatus, other.registrationStatus) && Intrinsics.areEqual(this.workshop, other.workshop) && Intrinsics.areEqual(this.btnConfirmText, other.btnConfirmText)) {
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
        // Each field's hash is added and then the sum is multiplied by 31, so field order matters:
        // swapping the primary and secondary message texts changes the hash.
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = (result + (primaryMessage != null ? primaryMessage.hashCode() : 0)) * 31;
        result = (result + (secondaryMessage != null ? secondaryMessage.hashCode() : 0)) * 31;
        result = (result + (registrationStatus != null ? registrationStatus.hashCode() : 0)) * 31;
        result = (result + (workshop != null ? workshop.hashCode() : 0)) * 31;
        return result + (btnConfirmText != null ? btnConfirmText.hashCode() : 0);
    }
}
