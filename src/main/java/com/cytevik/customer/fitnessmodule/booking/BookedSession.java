/*
 * Holds one booked class session read from JSON through the Gson keys in the @SerializedName
 * annotations. It also holds a group of unannotated fields for center location and time zone, self
 * check-in rules, the virtual class switch, the feedback label and the isExpanded flag. The object
 * moves between Android components as a Parcelable: writeToParcel writes every field in a fixed
 * order, and BookedSessionCreator reads them back in that same order into the full constructor.
 * equals, hashCode and toString each cover all forty fields. A new field therefore has to be added
 * to each of them, to the constructor and to both parcel paths.
 */
package com.cytevik.customer.fitnessmodule.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.TimeZonelocal;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BookedSession implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it unparcels a BookedSession;
     * BookedSessionCreator rebuilds instances from the layout that writeToParcel produces.
     */
    public static final Parcelable.Creator CREATOR = new BookedSessionCreator();
    /**
     * Each annotation value is the JSON key Gson maps onto the field below, so renaming a Java
     * field leaves the wire format alone, while editing an annotation value changes which key is
     * read.
     */
    @SerializedName(value = "CanCancel")
    private boolean canCancel;
    @SerializedName(value = "CancellationFee")
    private Double cancellationFee;
    @SerializedName(value = "CancellationFeeWindow")
    private Integer cancellationFeeWindow;
    @SerializedName(value = "Center")
    private String center;
    @SerializedName(value = "ClassDescription")
    private String classDescription;
    @SerializedName(value = "ClassHtmlDescription")
    private String classHtmlDescription;
    @SerializedName(value = "ClassImagePaths")
    private HashMap<String, String> classImagePaths;
    @SerializedName(value = "ClassName")
    private String className;
    @SerializedName(value = "EndTime")
    private String endTime;
    @SerializedName(value = "EndTimeUTC")
    private String endTimeUTC;
    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "ImagePaths")
    private HashMap<String, String> imagePaths;
    @SerializedName(value = "Instructor")
    private String instructor;
    @SerializedName(value = "InstructorId")
    private String instructorId;
    @SerializedName(value = "RegistrationStatus")
    private int registrationStatus;
    @SerializedName(value = "CurrentWaitlistPosition")
    private Integer currentWaitlistPosition;
    @SerializedName(value = "SessionDescription")
    private String sessionDescription;
    @SerializedName(value = "SessionHtmlDescription")
    private String sessionHtmlDescription;
    @SerializedName(value = "SessionName")
    private String sessionName;
    @SerializedName(value = "SessionStatus")
    private Integer sessionStatus;
    @SerializedName(value = "ClassType")
    private Integer classType;
    @SerializedName(value = "StartTime")
    private String startTime;
    @SerializedName(value = "StartTimeUTC")
    private String startTimeUTC;
    @SerializedName(value = "CenterId")
    private String centerId;
    @SerializedName(value = "GuestFormStatus")
    private String guestFormStatus;
    @SerializedName(value = "ServiceId")
    private String serviceId;
    @SerializedName(value = "ClassId")
    private Integer classId;
    @SerializedName(value = "StudentVirtualLink")
    private String studentVirtualLink;
    @SerializedName(value = "IsVirtualClass")
    private Boolean isVirtualClass;
    @SerializedName(value = "AppGroupId")
    private String appGroupId;
    @SerializedName(value = "FeedbackStatus")
    private Integer feedbackStatus;
    private boolean isExpanded;
    private Double centerGeoLatitude;
    private Double centerGeoLongitude;
    private TimeZonelocal centerTimeZone;
    private Integer allowSelfCheckInBefore;
    private Integer allowSelfCheckInWithRadius;
    private Boolean selfCheckInEnabled;
    private boolean virtualClassEnabled;
    private String feedbackLabel;

    /**
     * Takes every field in declaration order, which is also the order createFromParcel passes
     * them; many neighbouring parameters share a type (String, Integer, Double), so two swapped
     * arguments still compile and land in the wrong fields.
     */
    public BookedSession(boolean canCancel, Double cancellationFee, Integer cancellationFeeWindow, String center, String classDescription, String classHtmlDescription, HashMap<String, String> classImagePaths, String className, String endTime, String endTimeUTC, int id, HashMap<String, String> imagePaths, String instructor, String instructorId, int registrationStatus, Integer currentWaitlistPosition, String sessionDescription, String sessionHtmlDescription, String sessionName, Integer sessionStatus, Integer classType, String startTime, String startTimeUTC, String centerId, String guestFormStatus, String serviceId, Integer classId, String studentVirtualLink, Boolean isVirtualClass, String appGroupId, Integer feedbackStatus, boolean isExpanded, Double centerGeoLatitude, Double centerGeoLongitude, TimeZonelocal centerTimeZone,
                          Integer allowSelfCheckInBefore, Integer allowSelfCheckInWithRadius, Boolean selfCheckInEnabled, boolean virtualClassEnabled, String feedbackLabel) {
        // Only endTime and startTime throw when null, with the parameter name in the exception;
        // every other reference argument, the maps included, may be null and is stored as given.
        Intrinsics.checkParameterIsNotNull(endTime, "endTime");
        Intrinsics.checkParameterIsNotNull(startTime, "startTime");
        this.canCancel = canCancel;
        this.cancellationFee = cancellationFee;
        this.cancellationFeeWindow = cancellationFeeWindow;
        this.center = center;
        this.classDescription = classDescription;
        this.classHtmlDescription = classHtmlDescription;
        this.classImagePaths = classImagePaths;
        this.className = className;
        this.endTime = endTime;
        this.endTimeUTC = endTimeUTC;
        this.id = id;
        this.imagePaths = imagePaths;
        this.instructor = instructor;
        this.instructorId = instructorId;
        this.registrationStatus = registrationStatus;
        this.currentWaitlistPosition = currentWaitlistPosition;
        this.sessionDescription = sessionDescription;
        this.sessionHtmlDescription = sessionHtmlDescription;
        this.sessionName = sessionName;
        this.sessionStatus = sessionStatus;
        this.classType = classType;
        this.startTime = startTime;
        this.startTimeUTC = startTimeUTC;
        this.centerId = centerId;
        this.guestFormStatus = guestFormStatus;
        this.serviceId = serviceId;
        this.classId = classId;
        this.studentVirtualLink = studentVirtualLink;
        this.isVirtualClass = isVirtualClass;
        this.appGroupId = appGroupId;
        this.feedbackStatus = feedbackStatus;
        this.isExpanded = isExpanded;
        this.centerGeoLatitude = centerGeoLatitude;
        this.centerGeoLongitude = centerGeoLongitude;
        this.centerTimeZone = centerTimeZone;
        this.allowSelfCheckInBefore = allowSelfCheckInBefore;
        this.allowSelfCheckInWithRadius = allowSelfCheckInWithRadius;
        this.selfCheckInEnabled = selfCheckInEnabled;
        this.virtualClassEnabled = virtualClassEnabled;
        this.feedbackLabel = feedbackLabel;
    }

    /**
     * canCancel, registrationStatus, guestFormStatus and feedbackStatus are the only JSON-mapped
     * fields with setters, so these are the values that can change on a session after it is built.
     */
    public final void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public final boolean getCanCancel() {
        return this.canCancel;
    }

    /**
     * May be null; the parcel presence marker keeps null distinct from 0.0 across a round trip.
     */
    public final Double getCancellationFee() {
        return this.cancellationFee;
    }

    public final Integer getCancellationFeeWindow() {
        return this.cancellationFeeWindow;
    }

    public final String getCenter() {
        return this.center;
    }

    public final String getClassDescription() {
        return this.classDescription;
    }

    /**
     * Returns the stored map itself, so a caller that edits it changes this session, its hash code
     * and what is parceled next; the value may be null.
     */
    public final HashMap<String, String> getClassImagePaths() {
        return this.classImagePaths;
    }

    public final String getClassName() {
        return this.className;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getEndTimeUTC() {
        return this.endTimeUTC;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Same as getClassImagePaths: the live map is returned, and it can be null.
     */
    public final HashMap<String, String> getImagePaths() {
        return this.imagePaths;
    }

    public final String getInstructor() {
        return this.instructor;
    }

    /**
     * Changing this value also changes equals and hashCode, since registrationStatus is one of the
     * compared fields.
     */
    public final void setRegistrationStatus(int registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public final int getRegistrationStatus() {
        return this.registrationStatus;
    }

    /**
     * Null and 0 are different values here, and the parcel format keeps them apart.
     */
    public final Integer getCurrentWaitlistPosition() {
        return this.currentWaitlistPosition;
    }

    public final String getSessionDescription() {
        return this.sessionDescription;
    }

    public final String getSessionName() {
        return this.sessionName;
    }

    public final Integer getSessionStatus() {
        return this.sessionStatus;
    }

    public final Integer getClassType() {
        return this.classType;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getStartTimeUTC() {
        return this.startTimeUTC;
    }

    public final String getCenterId() {
        return this.centerId;
    }

    public final void setGuestFormStatus(String guestFormStatus) {
        this.guestFormStatus = guestFormStatus;
    }

    public final String getGuestFormStatus() {
        return this.guestFormStatus;
    }

    public final String getServiceId() {
        return this.serviceId;
    }

    public final Integer getClassId() {
        return this.classId;
    }

    public final String getStudentVirtualLink() {
        return this.studentVirtualLink;
    }

    public final Boolean getIsVirtualClass() {
        return this.isVirtualClass;
    }

    public final String getAppGroupId() {
        return this.appGroupId;
    }

    public final Integer getFeedbackStatus() {
        return this.feedbackStatus;
    }

    public final void setFeedbackStatus(Integer feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    /**
     * isExpanded is part of equals and hashCode, so flipping it makes a session unequal to an
     * otherwise identical copy; if the session is toggled in place while it is a HashSet element
     * or HashMap key, it stays filed under its old hash.
     */
    public final boolean getIsExpanded() {
        return this.isExpanded;
    }

    public final void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final Double getCenterGeoLatitude() {
        return this.centerGeoLatitude;
    }

    /**
     * Latitude and longitude are separate nullable Doubles, so either one can be set or cleared
     * without the other.
     */
    public final void setCenterGeoLatitude(Double centerGeoLatitude) {
        this.centerGeoLatitude = centerGeoLatitude;
    }

    public final Double getCenterGeoLongitude() {
        return this.centerGeoLongitude;
    }

    public final void setCenterGeoLongitude(Double centerGeoLongitude) {
        this.centerGeoLongitude = centerGeoLongitude;
    }

    public final TimeZonelocal getCenterTimeZone() {
        return this.centerTimeZone;
    }

    public final void setCenterTimeZone(TimeZonelocal centerTimeZone) {
        this.centerTimeZone = centerTimeZone;
    }

    public final Integer getAllowSelfCheckInBefore() {
        return this.allowSelfCheckInBefore;
    }

    public final void setAllowSelfCheckInBefore(Integer allowSelfCheckInBefore) {
        this.allowSelfCheckInBefore = allowSelfCheckInBefore;
    }

    public final Integer getAllowSelfCheckInWithRadius() {
        return this.allowSelfCheckInWithRadius;
    }

    public final void setAllowSelfCheckInWithRadius(Integer allowSelfCheckInWithRadius) {
        this.allowSelfCheckInWithRadius = allowSelfCheckInWithRadius;
    }

    public final Boolean getSelfCheckInEnabled() {
        return this.selfCheckInEnabled;
    }

    public final void setSelfCheckInEnabled(Boolean selfCheckInEnabled) {
        this.selfCheckInEnabled = selfCheckInEnabled;
    }

    public final boolean getVirtualClassEnabled() {
        return this.virtualClassEnabled;
    }

    public final void setVirtualClassEnabled(boolean virtualClassEnabled) {
        this.virtualClassEnabled = virtualClassEnabled;
    }

    public final String getFeedbackLabel() {
        return this.feedbackLabel;
    }

    public final void setFeedbackLabel(String feedbackLabel) {
        this.feedbackLabel = feedbackLabel;
    }

    /**
     * Returns 0 because no field is written as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two sessions are equal only when every field matches: primitives compare with ==, and each
     * reference field goes through Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals on the first value. For the Double fields this means Double.equals,
     * under which two NaN values are equal and 0.0 differs from -0.0. The maps compare by contents
     * through HashMap.equals, and centerTimeZone relies on TimeZonelocal's own equals.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference returns true without comparing fields; any other object that is not a
        // BookedSession, null included, falls through to false.
        if (this != other) {
            if (other instanceof BookedSession) {
                BookedSession session = (BookedSession) other;
                if (this.canCancel == session.canCancel && Intrinsics.areEqual((Object) this.cancellationFee, (Object) session.cancellationFee) && Intrinsics.areEqual(this.cancellationFeeWindow, session.cancellationFeeWindow) && Intrinsics.areEqual(this.center, session.center) && Intrinsics.areEqual(this.classDescription, session.classDescription) && Intrinsics.areEqual(this.classHtmlDescription, session.classHtmlDescription) && Intrinsics.areEqual(this.classImagePaths, session.classImagePaths) && Intrinsics.areEqual(this.className, session.className) && Intrinsics.areEqual(this.endTime, session.endTime) && Intrinsics.areEqual(this.endTimeUTC, session.endTimeUTC) && this.id == session.id && Intrinsics.areEqual(this.imagePaths, session.imagePaths) && Intrinsics.areEqual(this.instructor, session.instructor) && Intrinsics.areEqual(this.instructorId, session.instructorId) && this.registrationStatus == session.registrationStatus && Intrinsics.areEqual(this.currentWaitlistPosition, session.currentWaitlistPosition) && Intrinsics.areEqual(this.sessionDescription, session.sessionDescription) && Intrinsics.areEqual(this.sessionHtmlDescription, session.sessionHtmlDescription) && Intrinsics.areEqual(this.sessionName, session.sessionName) && Intrinsics.areEqual(this.sessionStatus, session.sessionStatus) && Intrinsics.areEqual(this.classType, session.classType) && Intrinsics.areEqual(this.startTime, session.startTime) && Intrinsics.areEqual(this.startTimeUTC, session.startTimeUTC) && Intrinsics.areEqual(this.centerId, session.centerId) && Intrinsics.areEqual(this.guestFormStatus, session.guestFormStatus) && Intrinsics.areEqual(this.serviceId, session.serviceId) && Intrinsics.areEqual(this.classId, session.classId) && Intrinsics.areEqual(this.studentVirtualLink, session.studentVirtualLink) && Intrinsics.areEqual(this.isVirtualClass, session.isVirtualClass) && Intrinsics.areEqual(this.appGroupId, session.appGroupId) && Intrinsics.areEqual(this.feedbackStatus, session.feedbackStatus) && this.isExpanded == session.isExpanded && Intrinsics.areEqual((Object) this.centerGeoLatitude, (Object) session.centerGeoLatitude) && Intrinsics.areEqual((Object) this.centerGeoLongitude, (Object) session.centerGeoLongitude) && Intrinsics.areEqual(this.centerTimeZone, session.centerTimeZone) && Intrinsics.areEqual(this.allowSelfCheckInBefore, session.allowSelfCheckInBefore) && Intrinsics.areEqual(this.allowSelfCheckInWithRadius, session.allowSelfCheckInWithRadius) && Intrinsics.areEqual(this.selfCheckInEnabled, session.selfCheckInEnabled) && this.virtualClassEnabled == session.virtualClassEnabled && Intrinsics.areEqual(this.feedbackLabel, session.feedbackLabel)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds every field, in declaration order, into a 31-multiplier chain: result = (result +
     * fieldHash) * 31 for each field, and the last field's hash is added with no final multiply.
     * Null references add 0, primitive booleans add 1 or 0, and int fields add their raw value.
     * The fields are the same ones equals uses, so equal sessions hash equally; the int arithmetic
     * can overflow and wrap, which still gives a usable hash.
     */
    @Override
    public int hashCode() {
        boolean canCancelValue = this.canCancel;
        // trueHash is the 1 that a true primitive boolean contributes; feedbackLabelHash stays 0
        // unless feedbackLabel is non-null at the end.
        byte trueHash = 1;
        int feedbackLabelHash = 0;
        byte flagHash = trueHash;
        if (!canCancelValue) {
            flagHash = 0;
        }

        // Example: canCancel true gives 1 * 31 = 31; if cancellationFee is then null the next step
        // gives (31 + 0) * 31 = 961.
        int result = flagHash * 31;
        Double feeField = this.cancellationFee;
        int fieldHash;
        if (feeField != null) {
            fieldHash = feeField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        Integer feeWindowField = this.cancellationFeeWindow;
        if (feeWindowField != null) {
            fieldHash = feeWindowField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        String stringField = this.center;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.classDescription;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.classHtmlDescription;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        // HashMap.hashCode is the sum of its entries' hashes, so it depends only on contents and
        // not on insertion order.
        HashMap mapField = this.classImagePaths;
        if (mapField != null) {
            fieldHash = mapField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.className;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.endTime;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.endTimeUTC;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        // id is a primitive int, so it is folded without a null check: the endTimeUTC hash is
        // added and multiplied, then id is added and that sum is multiplied again before
        // imagePaths.
        result = ((result + fieldHash) * 31 + this.id) * 31;
        mapField = this.imagePaths;
        if (mapField != null) {
            fieldHash = mapField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.instructor;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.instructorId;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        // registrationStatus is a primitive int and is folded in the same direct way as id.
        result = ((result + fieldHash) * 31 + this.registrationStatus) * 31;
        Integer integerField = this.currentWaitlistPosition;
        if (integerField != null) {
            fieldHash = integerField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.sessionDescription;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.sessionHtmlDescription;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.sessionName;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        integerField = this.sessionStatus;
        if (integerField != null) {
            fieldHash = integerField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        integerField = this.classType;
        if (integerField != null) {
            fieldHash = integerField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.startTime;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.startTimeUTC;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.centerId;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.guestFormStatus;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.serviceId;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        integerField = this.classId;
        if (integerField != null) {
            fieldHash = integerField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.studentVirtualLink;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        // Boxed Boolean fields use Boolean.hashCode, which is 1231 for true and 1237 for false,
        // unlike the primitive boolean fields, which add 1 or 0.
        Boolean booleanField = this.isVirtualClass;
        if (booleanField != null) {
            fieldHash = booleanField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        stringField = this.appGroupId;
        if (stringField != null) {
            fieldHash = stringField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        integerField = this.feedbackStatus;
        if (integerField != null) {
            fieldHash = integerField.hashCode();
        } else {
            fieldHash = 0;
        }

        // The roles of the two locals swap here: fieldHash takes the running total after
        // feedbackStatus, and result briefly holds the isExpanded flag as 1 or 0 before the next
        // line recombines them.
        fieldHash = (result + fieldHash) * 31;
        result = trueHash;
        if (!this.isExpanded) {
            result = 0;
        }

        result = (fieldHash + result) * 31;
        // Double.hashCode is built from the bits of the value, so two Doubles that are equal under
        // Double.equals hash the same.
        Double doubleField = this.centerGeoLatitude;
        if (doubleField != null) {
            fieldHash = doubleField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        doubleField = this.centerGeoLongitude;
        if (doubleField != null) {
            fieldHash = doubleField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        // TimeZonelocal's own hashCode is used here, so a session's hash also depends on how that
        // type hashes.
        TimeZonelocal timeZoneField = this.centerTimeZone;
        if (timeZoneField != null) {
            fieldHash = timeZoneField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        integerField = this.allowSelfCheckInBefore;
        if (integerField != null) {
            fieldHash = integerField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        integerField = this.allowSelfCheckInWithRadius;
        if (integerField != null) {
            fieldHash = integerField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        booleanField = this.selfCheckInEnabled;
        if (booleanField != null) {
            fieldHash = booleanField.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        // virtualClassEnabled reuses flagHash for its 1-or-0 contribution, the same way canCancel
        // did at the start.
        flagHash = trueHash;
        if (!this.virtualClassEnabled) {
            flagHash = 0;
        }

        result = (result + flagHash) * 31;
        String labelField = this.feedbackLabel;
        if (labelField != null) {
            feedbackLabelHash = labelField.hashCode();
        }

        // feedbackLabel is added last with no trailing multiply, which ends the chain.
        return result + feedbackLabelHash;
    }

    /**
     * Lists every field as name=value in declaration order; null fields print as null and the maps
     * print through HashMap.toString, so the output grows with long descriptions or large image
     * path maps.
     */
    @Override
    public String toString() {
        return "BookedSession(canCancel=" + this.canCancel + ", " + "cancellationFee=" + this.cancellationFee + ", " + "cancellationFeeWindow=" + this.cancellationFeeWindow + ", " + "center=" + this.center + ", " + "classDescription=" + this.classDescription + ", " + "classHtmlDescription=" + this.classHtmlDescription + ", " + "classImagePaths=" + this.classImagePaths + ", " + "className=" + this.className + ", " + "endTime=" + this.endTime + ", " + "endTimeUTC=" + this.endTimeUTC + ", " + "id=" + this.id + ", " + "imagePaths=" + this.imagePaths + ", " + "instructor=" + this.instructor + ", " + "instructorId=" + this.instructorId + ", " + "registrationStatus=" + this.registrationStatus + ", " + "currentWaitListPosition=" + this.currentWaitlistPosition + ", " + "sessionDescription=" + this.sessionDescription + ", " + "sessionHtmlDescription=" + this.sessionHtmlDescription + ", " + "sessionName=" + this.sessionName + ", " + "sessionStatus=" + this.sessionStatus + ", " +
                "classType=" + this.classType + ", " +
                "startTime=" + this.startTime + ", " +
                "startTimeUTC=" + this.startTimeUTC + ", " +
                "centerId=" + this.centerId + ", " +
                "guestFormStatus=" + this.guestFormStatus + ", " +
                "serviceId=" + this.serviceId + ", " +
                "classId=" + this.classId + ", " +
                "studentVirtualLink=" + this.studentVirtualLink + ", " +
                "isVirtualClass=" + this.isVirtualClass + ", " +
                "appGroupId=" + this.appGroupId + ", " +
                "feedbackStatus=" + this.feedbackStatus + ", " +
                "isExpanded=" + this.isExpanded + ", " +
                "centerGeoLatitude=" + this.centerGeoLatitude + ", " +
                "centerGeoLongitude=" + this.centerGeoLongitude + ", " +
                "centerTimeZone=" + this.centerTimeZone + ", " +
                "allowSelfCheckInBefore=" + this.allowSelfCheckInBefore + ", " +
                "allowSelfCheckInWithRadius=" + this.allowSelfCheckInWithRadius + ", " +
                "selfCheckInEnabled=" + this.selfCheckInEnabled + ", " +
                "virtualClassEnabled=" + this.virtualClassEnabled + ", " +
                "feedbackLabel=" + this.feedbackLabel + ")";
    }

    /**
     * Writes every field in declaration order, the exact order createFromParcel reads them in. A
     * change in order, count or encoding on one side misaligns every value read after it. String
     * fields are written directly because Parcel.writeString stores null itself, while the
     * nullable boxed numbers and booleans and both maps are each written with a presence int
     * first.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // A primitive boolean is stored as int 1 or 0.
        parcel.writeInt(this.canCancel ? 1 : 0);
        // Nullable numbers use a presence marker. A fee of 12.5 writes int 1 and then double 12.5,
        // while null writes a single int 0 and nothing else, so the reader must check the marker
        // before reading a value.
        Double doubleValue = this.cancellationFee;
        if (doubleValue != null) {
            parcel.writeInt(1);
            parcel.writeDouble(doubleValue);
        } else {
            parcel.writeInt(0);
        }

        Integer integerValue = this.cancellationFeeWindow;
        if (integerValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(integerValue);
        } else {
            parcel.writeInt(0);
        }

        // Plain Strings need no marker, since Parcel.readString gives back null for a null written
        // by writeString.
        parcel.writeString(this.center);
        parcel.writeString(this.classDescription);
        parcel.writeString(this.classHtmlDescription);
        // A map is written as a presence marker, then the entry count, then key and value strings
        // alternating; a two-entry map gives 1, 2, key1, value1, key2, value2. HashMap iteration
        // order is unspecified, which is harmless because the reader puts the pairs into a new
        // HashMap.
        HashMap map = this.classImagePaths;
        Iterator iterator;
        if (map != null) {
            parcel.writeInt(1);
            parcel.writeInt(map.size());
            iterator = map.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                parcel.writeString((String) entry.getKey());
                parcel.writeString((String) entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.className);
        parcel.writeString(this.endTime);
        parcel.writeString(this.endTimeUTC);
        // id and registrationStatus are primitive ints, so they are written without a marker.
        parcel.writeInt(this.id);
        // imagePaths uses the same marker, count and pair layout as classImagePaths.
        map = this.imagePaths;
        if (map != null) {
            parcel.writeInt(1);
            parcel.writeInt(map.size());
            iterator = map.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                parcel.writeString((String) entry.getKey());
                parcel.writeString((String) entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.instructor);
        parcel.writeString(this.instructorId);
        parcel.writeInt(this.registrationStatus);
        integerValue = this.currentWaitlistPosition;
        if (integerValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(integerValue);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.sessionDescription);
        parcel.writeString(this.sessionHtmlDescription);
        parcel.writeString(this.sessionName);
        integerValue = this.sessionStatus;
        if (integerValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(integerValue);
        } else {
            parcel.writeInt(0);
        }

        integerValue = this.classType;
        if (integerValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(integerValue);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.startTime);
        parcel.writeString(this.startTimeUTC);
        parcel.writeString(this.centerId);
        parcel.writeString(this.guestFormStatus);
        parcel.writeString(this.serviceId);
        integerValue = this.classId;
        if (integerValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(integerValue);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.studentVirtualLink);
        // A present Boolean takes two ints, 1 and then 1 or 0, and a null Boolean takes a single
        // 0, so null, true and false stay distinct across the round trip.
        Boolean booleanValue = this.isVirtualClass;
        if (booleanValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(booleanValue ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.appGroupId);
        integerValue = this.feedbackStatus;
        if (integerValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(integerValue);
        } else {
            parcel.writeInt(0);
        }

        // isExpanded is parceled as well, so the expanded or collapsed state travels with the
        // session.
        parcel.writeInt(this.isExpanded ? 1 : 0);
        doubleValue = this.centerGeoLatitude;
        if (doubleValue != null) {
            parcel.writeInt(1);
            parcel.writeDouble(doubleValue);
        } else {
            parcel.writeInt(0);
        }

        doubleValue = this.centerGeoLongitude;
        if (doubleValue != null) {
            parcel.writeInt(1);
            parcel.writeDouble(doubleValue);
        } else {
            parcel.writeInt(0);
        }

        // centerTimeZone is written as a nested Parcelable with the same flags;
        // Parcel.writeParcelable records a null value itself, and readParcelable returns null for
        // it.
        parcel.writeParcelable(this.centerTimeZone, flags);
        integerValue = this.allowSelfCheckInBefore;
        if (integerValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(integerValue);
        } else {
            parcel.writeInt(0);
        }

        integerValue = this.allowSelfCheckInWithRadius;
        if (integerValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(integerValue);
        } else {
            parcel.writeInt(0);
        }

        booleanValue = this.selfCheckInEnabled;
        if (booleanValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(booleanValue ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        // These are the last two writes, so createFromParcel has to end with the matching two
        // reads.
        parcel.writeInt(this.virtualClassEnabled ? 1 : 0);
        parcel.writeString(this.feedbackLabel);
    }

    /**
     * Reads the layout that writeToParcel produces back into a new BookedSession through the full
     * constructor.
     */
    public static final class BookedSessionCreator implements Parcelable.Creator {
        /**
         * Each read must match its write in type and position. A null endTime or startTime decoded
         * from the parcel makes the constructor throw, just as it would for any other caller.
         */
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Any non-zero int reads as true, which matches the 1 or 0 written for a primitive
            // boolean.
            boolean canCancel = in.readInt() != 0;
            // The presence int is read first, and the double is read only when that int is
            // non-zero; a null fee uses up one int, and a present fee uses up an int and a double.
            Double cancellationFee = in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null;
            Integer cancellationFeeWindow = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;

            String center = in.readString();

            String classDescription = in.readString();
            String classHtmlDescription = in.readString();
            HashMap<String, String> classImagePaths;
            // When the marker is 0 the count is never read and the map stays null; otherwise the
            // count is followed by that many key and value pairs.
            if (in.readInt() != 0) {
                int size = in.readInt();
                // The entry count is passed to HashMap only as an initial capacity hint.
                classImagePaths = new HashMap<>(size);
                // Counts down from size to 0, reading one key and then one value on each pass; a
                // count of 0 gives an empty map, which is distinct from the null that a 0 marker
                // gives.
                for (; size != 0; size--) {
                    classImagePaths.put(in.readString(), in.readString());
                }
            } else {
                classImagePaths = null;
            }

            String className = in.readString();
            String endTime = in.readString();
            String endTimeUTC = in.readString();
            // id is read without a marker, matching the plain writeInt it was written with.
            int id = in.readInt();
            HashMap<String, String> imagePaths;
            if (in.readInt() != 0) {
                int size = in.readInt();
                imagePaths = new HashMap<>(size);
                for (; size != 0; size--) {
                    imagePaths.put(in.readString(), in.readString());
                }
            } else {
                imagePaths = null;
            }

            String instructor = in.readString();
            String instructorId = in.readString();
            int registrationStatus = in.readInt();
            Integer currentWaitlistPosition = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String sessionDescription = in.readString();
            String sessionHtmlDescription = in.readString();
            String sessionName = in.readString();
            Integer sessionStatus = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            Integer classType = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String startTime = in.readString();
            String startTimeUTC = in.readString();
            String centerId = in.readString();
            String guestFormStatus = in.readString();
            String serviceId = in.readString();
            Integer classId = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String studentVirtualLink = in.readString();
            // Reads the two-int Boolean form: the marker first, then 1 or 0; a marker of 0 yields
            // null.
            Boolean isVirtualClass = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
            String appGroupId = in.readString();
            Integer feedbackStatus = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            boolean isExpanded = in.readInt() != 0;
            Double centerGeoLatitude = in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null;
            Double centerGeoLongitude = in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null;
            // The BookedSession class loader is passed so that the nested TimeZonelocal class can
            // be resolved while it is unparceled.
            TimeZonelocal centerTimeZone = (TimeZonelocal) in.readParcelable(BookedSession.class.getClassLoader());
            Integer allowSelfCheckInBefore = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            Integer allowSelfCheckInWithRadius = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            Boolean selfCheckInEnabled = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
            // virtualClassEnabled and feedbackLabel are the final two reads, mirroring the final
            // two writes.
            boolean virtualClassEnabled = in.readInt() != 0;
            String feedbackLabel = in.readString();


            // Passes the decoded values in constructor parameter order, which here is also the
            // parcel order.
            return new BookedSession(canCancel, cancellationFee, cancellationFeeWindow, center, classDescription, classHtmlDescription, classImagePaths, className, endTime, endTimeUTC, id, imagePaths, instructor, instructorId, registrationStatus, currentWaitlistPosition, sessionDescription, sessionHtmlDescription, sessionName, sessionStatus, classType, startTime, startTimeUTC, centerId, guestFormStatus, serviceId, classId, studentVirtualLink, isVirtualClass, appGroupId, feedbackStatus, isExpanded, centerGeoLatitude, centerGeoLongitude, centerTimeZone, allowSelfCheckInBefore, allowSelfCheckInWithRadius, selfCheckInEnabled, virtualClassEnabled, feedbackLabel);
        }
        /**
         * Supplies typed arrays for Parcel's array reading; the new elements start as null.
         */
        @Override
        public final Object[] newArray(int size) {
            return new BookedSession[size];
        }
    }

}
