/*
 * Bundles one schedule response: lists of sessions, classes, instructors, categories, levels and
 * rooms, plus the opening time, an error and page details, all filled by Gson. writeToParcel
 * flattens each list as a presence marker, a count and then each element's own parcel body. Each
 * nullable object gets a marker followed by its body. ScheduleClassResponseCreator reads the same
 * sequence back in the same order, so the two methods must change together. The getters return the
 * stored lists themselves and the setters replace them whole, so callers share these lists with
 * the response.
 */
package com.cytevik.customer.fitnessmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleClassResponse implements Parcelable {
    @SerializedName("sessions")
    private ArrayList<ClassSession> sessions;
    @SerializedName("classes")
    private ArrayList<FitnessClass> classes;
    @SerializedName("instructors")
    private ArrayList<Instructor> instructors;
    @SerializedName("categories")
    private ArrayList<Category2> categories;
    @SerializedName("levels")
    private ArrayList<Level> levels;
    @SerializedName("rooms")
    private ArrayList<Room> rooms;
    @SerializedName("opening_time")
    private String openingTime;
    @SerializedName("error")
    private ErrorNew error;
    @SerializedName("page_details")
    private PageDetails pageDetails;


    /**
     * Stores the given references without copying them, and any of them may be null.
     */
    public ScheduleClassResponse(ArrayList<ClassSession> sessions, ArrayList<FitnessClass> classes, ArrayList<Instructor> instructors, ArrayList<Category2> categories, ArrayList<Level> levels, ArrayList<Room> rooms, String openingTime, ErrorNew error, PageDetails pageDetails) {
        this.sessions = sessions;
        this.classes = classes;
        this.instructors = instructors;
        this.categories = categories;
        this.levels = levels;
        this.rooms = rooms;
        this.openingTime = openingTime;
        this.error = error;
        this.pageDetails = pageDetails;
    }

    public final ArrayList<ClassSession> getSessions() {
        return this.sessions;
    }

    public final void setSessions(ArrayList<ClassSession> sessions) {
        this.sessions = sessions;
    }

    public final ArrayList<FitnessClass> getClasses() {
        return this.classes;
    }

    public final void setClasses(ArrayList<FitnessClass> classes) {
        this.classes = classes;
    }

    public final ArrayList<Instructor> getInstructors() {
        return this.instructors;
    }

    public final void setInstructors(ArrayList<Instructor> instructors) {
        this.instructors = instructors;
    }

    public final ArrayList<Category2> getCategories() {
        return this.categories;
    }

    public final void setCategories(ArrayList<Category2> categories) {
        this.categories = categories;
    }

    public final ArrayList<Level> getLevels() {
        return this.levels;
    }

    public final void setLevels(ArrayList<Level> levels) {
        this.levels = levels;
    }

    public final ArrayList<Room> getRooms() {
        return this.rooms;
    }

    public final void setRooms(ArrayList<Room> rooms) {
        this.rooms = rooms;
    }

    public final void setPageDetails(PageDetails pageDetails) {
        this.pageDetails = pageDetails;
    }

    public final PageDetails getPageDetails() {
        return this.pageDetails;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // The same reference is equal at once, and another type is not equal. Otherwise all nine
        // fields must match through Intrinsics.areEqual, so the lists are compared element by
        // element with each element's own equals, such as that of Level or Room.
        if (this != other) {
            if (other instanceof ScheduleClassResponse) {
                ScheduleClassResponse response = (ScheduleClassResponse) other;
                if (Intrinsics.areEqual(this.sessions, response.sessions) && Intrinsics.areEqual(this.classes, response.classes) && Intrinsics.areEqual(this.instructors, response.instructors) && Intrinsics.areEqual(this.categories, response.categories) && Intrinsics.areEqual(this.levels, response.levels) && Intrinsics.areEqual(this.rooms, response.rooms) && Intrinsics.areEqual(this.openingTime, response.openingTime) && Intrinsics.areEqual(this.error, response.error) && Intrinsics.areEqual(this.pageDetails, response.pageDetails)) {
                    return true;
                }

                return false;
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Each list's hashCode combines its elements' hashes, and a null field adds 0. The nine
        // values are chained with the multiplier 31 in field order.
        int hashCode =
                sessions != null ? sessions.hashCode() : 0;
        int temp = (hashCode * 31) +
                (classes != null ? classes.hashCode() : 0);
        temp = (temp * 31) +
                (instructors != null ? instructors.hashCode() : 0);
        temp = (temp * 31) +
                (categories != null ? categories.hashCode() : 0);
        temp = (temp * 31) +
                (levels != null ? levels.hashCode() : 0);
        temp = (temp * 31) +
                (rooms != null ? rooms.hashCode() : 0);
        temp = (temp * 31) +
                (openingTime != null ? openingTime.hashCode() : 0);
        temp = (temp * 31) +
                (error != null ? error.hashCode() : 0);
        return (temp * 31) + (pageDetails != null ? pageDetails.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The sessions list is printed under the label results. The other fields print under their
        // own names.
        return "ScheduleClassResponse(results=" + this.sessions + ", classes=" + this.classes + ", instructors=" + this.instructors + ", categories=" + this.categories + ", levels=" + this.levels + ", rooms=" + this.rooms + ", openingTime=" + this.openingTime + ", error=" + this.error + ", pageDetails=" + this.pageDetails + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Each nullable value is preceded by a marker: 1 when present, 0 when null.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // A raw ArrayList variable is reused for all six lists, so each block below reads its list
        // into it before writing.
        ArrayList list = this.sessions;
        if (list != null) {
            // For example, a sessions list of two writes 1, then 2, then two ClassSession bodies.
            // A null list writes only 0, and an empty list writes 1 and 0.
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();

            // Each element writes itself with flags 0, so every element must be non-null here.
            while (iterator.hasNext()) {
                ((ClassSession) iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        // The same marker, count and element layout follows for classes, then instructors,
        // categories, levels and rooms, in that fixed order.
        list = this.classes;
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                ((FitnessClass) iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        list = this.instructors;
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                ((Instructor) iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        list = this.categories;
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                ((Category2) iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        list = this.levels;
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                ((Level) iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        list = this.rooms;
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                ((Room) iterator.next()).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        // openingTime gets no marker because writeString records null by itself.
        parcel.writeString(this.openingTime);
        Parcelable parcelable = this.error;
        // The error object and pageDetails each get a presence marker and, when present, their own
        // body, with no count.
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcelable = this.pageDetails;
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final Creator CREATOR = new ScheduleClassResponseCreator();

    public final static class ScheduleClassResponseCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Reads the values in exactly the order writeToParcel wrote them. The one count
            // variable is reused for every list.
            int count;
            ArrayList<ClassSession> sessions;
            // A nonzero marker means the list was present. Its count comes next and sets the
            // initial capacity of the new list.
            if (in.readInt() != 0) {
                count = in.readInt();
                sessions = new ArrayList<>(count);

                // Counts down to zero, and each CREATOR call reads one element's whole body. With
                // a count of 0 the loop does not run, so an empty list comes back empty rather
                // than null.
                for (; count != 0; --count) {
                    sessions.add(((ClassSession) ClassSession.CREATOR.createFromParcel(in)));
                }
            } else {
                // A 0 marker means the list was null when written, so it stays null.
                sessions = null;
            }

            ArrayList<FitnessClass> classes;
            if (in.readInt() != 0) {
                count = in.readInt();
                classes = new ArrayList<>(count);

                for (; count != 0; --count) {
                    classes.add(((FitnessClass) FitnessClass.CREATOR.createFromParcel(in)));
                }
            } else {
                classes = null;
            }

            ArrayList<Instructor> instructors;
            if (in.readInt() != 0) {
                count = in.readInt();
                instructors = new ArrayList<>(count);

                for (; count != 0; --count) {
                    instructors.add(((Instructor) Instructor.CREATOR.createFromParcel(in)));
                }
            } else {
                instructors = null;
            }

            ArrayList<Category2> categories;
            if (in.readInt() != 0) {
                count = in.readInt();
                categories = new ArrayList<>(count);

                for (; count != 0; --count) {
                    categories.add(((Category2) Category2.CREATOR.createFromParcel(in)));
                }
            } else {
                categories = null;
            }

            ArrayList<Level> levels;
            if (in.readInt() != 0) {
                count = in.readInt();
                levels = new ArrayList<>(count);

                for (; count != 0; --count) {
                    levels.add(((Level) Level.CREATOR.createFromParcel(in)));
                }
            } else {
                levels = null;
            }

            ArrayList<Room> rooms;
            if (in.readInt() != 0) {
                count = in.readInt();
                rooms = new ArrayList<>(count);

                for (; count != 0; --count) {
                    rooms.add(((Room) Room.CREATOR.createFromParcel(in)));
                }
            } else {
                rooms = null;
            }

            // Read between the rooms list and the error marker, just where writeToParcel wrote it.
            String openingTime = in.readString();
            ErrorNew error;
            if (in.readInt() != 0) {
                // The marker was nonzero, so an ErrorNew body follows and its own CREATOR reads
                // it.
                error = (ErrorNew) ErrorNew.CREATOR.createFromParcel(in);
            } else {
                error = null;
            }

            PageDetails pageDetails;
            if (in.readInt() != 0) {
                // PageDetails is the last value in the layout, so this read completes the parcel.
                pageDetails = (PageDetails) PageDetails.CREATOR.createFromParcel(in);
            } else {
                pageDetails = null;
            }

            // The constructor stores the rebuilt lists and objects directly.
            return new ScheduleClassResponse(sessions, classes, instructors, categories, levels, rooms, openingTime, error, pageDetails);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new ScheduleClassResponse[size];
        }
    }
}
