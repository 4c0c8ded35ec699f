/*
 * Gson fills the annotated fields from the schedule reply, and the object crosses screens as a
 * Parcelable. writeToParcel and ClassSessionCreator must stay in lockstep: thirteen values in one
 * fixed order, boxed Integers through writeValue so null survives, and the flag as an int. Fields
 * without SerializedName are never read from JSON and change only through their setters or the
 * parcel. The JSON-mapped fields other than description have no setters at all.
 */
package com.cytevik.customer.fitnessmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * One scheduled session of a class. Gson fills the fields named in the annotations; duration,
 * instructor, description, image URL and level are then set from the session's class and
 * instructor when the schedule is grouped. A session is visible unless set otherwise.
 */
public final class ClassSession implements Parcelable {

    /**
     * A primitive int, so a reply without id leaves 0 rather than null.
     */
    @SerializedName("id")
    private int id;
    /**
     * Boxed, so an absent class_id stays null instead of turning into 0.
     */
    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("instructor_id")
    private String instructorId;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("description")
    private String description;
    /** The signed-in guest's registration for the session, when the guest has booked it. */
    @SerializedName("registration_id")
    private Integer registrationId;
    private int duration;
    /**
     * No getter exposes it here; writeParcelable needs it to be Parcelable, and the creator reads
     * it back with Instructor's class loader.
     */
    private Instructor instructor;
    private String imageUrl;
    private Integer levelId;
    /**
     * Gson calls the public no-arg constructor, so this initializer runs for parsed sessions too,
     * and the parcel carries the value across.
     */
    private boolean isVisible = true;

    public ClassSession() {
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getClassId() {
        return this.classId;
    }

    public final String getInstructorId() {
        return this.instructorId;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setInstructor(Instructor instructor) {
        this.instructor = instructor;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public final Integer getRegistrationId() {
        return this.registrationId;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    public final Integer getLevelId() {
        return this.levelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The creator reads the fields back in this same order.
        parcel.writeInt(this.id);
        // writeValue tags the value with its type, so null and a number are told apart; readValue
        // undoes it.
        parcel.writeValue(this.classId);
        parcel.writeString(this.instructorId);
        parcel.writeString(this.startDate);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.description);
        parcel.writeValue(this.registrationId);
        parcel.writeInt(this.duration);
        parcel.writeParcelable(this.instructor, flags);
        parcel.writeString(this.imageUrl);
        parcel.writeValue(this.levelId);
        // Written as an int, 1 for true and 0 for false; the creator treats any non-zero value as
        // true.
        parcel.writeInt(this.isVisible ? 1 : 0);
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling; the raw Creator
     * type makes createFromParcel return Object.
     */
    public static final Creator CREATOR = new ClassSessionCreator();

    public static final class ClassSessionCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A nested class may assign these private fields directly, so the JSON-only fields
            // need no setters to be restored.
            ClassSession session = new ClassSession();
            session.id = in.readInt();
            // Any class loader that can see Integer works for a boxed number, and a null read
            // stays null.
            session.classId = (Integer) in.readValue(Integer.class.getClassLoader());
            session.instructorId = in.readString();
            session.startDate = in.readString();
            session.startTime = in.readString();
            session.endTime = in.readString();
            session.description = in.readString();
            session.registrationId = (Integer) in.readValue(Integer.class.getClassLoader());
            session.duration = in.readInt();
            session.instructor = in.readParcelable(Instructor.class.getClassLoader());
            session.imageUrl = in.readString();
            session.levelId = (Integer) in.readValue(Integer.class.getClassLoader());
            session.isVisible = in.readInt() != 0;
            return session;
        }

        @Override
        public Object[] newArray(int size) {
            return new ClassSession[size];
        }
    }
}
