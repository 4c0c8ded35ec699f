/*
 * Holds one workshop as Gson reads it: the serialized fields come from the JSON keys named in
 * their annotations, read through getters. The instructor is kept beside them and can be set after
 * loading.
 */
package com.cytevik.customer.fitnessmodule.workshop;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.Instructor;

import java.util.List;

/**
 * A workshop of the schedule with its events. instructor is set after loading when the workshop
 * names exactly one instructor.
 */
public final class Workshop {

    @SerializedName("id")
    private int id;
    @SerializedName("instructor_ids")
    private List<String> instructorIds;
    @SerializedName("events")
    private List<WorkshopEvent> events;
    /** The signed-in guest's registration for the workshop, when the guest is registered. */
    @SerializedName("registration_id")
    private Integer registrationId;
    private Instructor instructor;

    public final int getId() {
        return this.id;
    }

    public final List<String> getInstructorIds() {
        // Returns the stored list itself, which is null when the key is absent.
        return this.instructorIds;
    }

    public final List<WorkshopEvent> getEvents() {
        return this.events;
    }

    public final Integer getRegistrationId() {
        return this.registrationId;
    }

    public final Instructor getInstructor() {
        return this.instructor;
    }

    public final void setInstructor(Instructor instructor) {
        this.instructor = instructor;
    }
}
