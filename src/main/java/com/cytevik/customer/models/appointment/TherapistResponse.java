/*
 * Gson target for a therapist lookup. It holds the matching therapists, the service id, the
 * minimum and maximum values for any, male and female therapists, flags for whether male or female
 * therapists exist, a total and an error. It is not Parcelable, so it is used where parsed rather
 * than passed between screens. Only accessors are defined on it, and no field is derived from
 * another.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TherapistResponse {

    /**
     * Starts as an empty list so that a response without "Therapists" can be iterated safely. A
     * JSON null would still replace it with null.
     */
    @Expose
    @SerializedName("Therapists")
    private ArrayList<RequestedTherapist> therapists = new ArrayList<>();

    @Expose
    @SerializedName("ServiceId")
    private String serviceId;

    /**
     * The six min/max values are boxed Doubles, so any that are absent from the JSON stay null,
     * and unboxing one without a check throws.
     */
    @Expose
    @SerializedName("AnyMin")
    private Double anyMin;

    @Expose
    @SerializedName("AnyMax")
    private Double anyMax;

    @Expose
    @SerializedName("MaleMax")
    private Double maleMax;

    @Expose
    @SerializedName("MaleMin")
    private Double maleMin;

    @Expose
    @SerializedName("FemaleMax")
    private Double femaleMax;

    @Expose
    @SerializedName("FemaleMin")
    private Double femaleMin;

    /**
     * Primitive booleans default to false when the JSON leaves them out.
     */
    @Expose
    @SerializedName("HasMaleTherapists")
    private boolean hasMaleTherapists;

    @Expose
    @SerializedName("HasFemaleTherapists")
    private boolean hasFemaleTherapists;

    @Expose
    @SerializedName("Total")
    private Integer total;

    @Expose
    @SerializedName("Error")
    private Error error;

    public ArrayList<RequestedTherapist> getTherapists() {
        return therapists;
    }

    public void setTherapists(ArrayList<RequestedTherapist> therapists) {
        this.therapists = therapists;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public Double getAnyMin() {
        return anyMin;
    }

    public void setAnyMin(Double anyMin) {
        this.anyMin = anyMin;
    }

    public Double getAnyMax() {
        return anyMax;
    }

    public void setAnyMax(Double anyMax) {
        this.anyMax = anyMax;
    }

    public Double getMaleMin() {
        return maleMin;
    }

    public void setMaleMin(Double maleMin) {
        this.maleMin = maleMin;
    }

    public Double getMaleMax() {
        return maleMax;
    }

    public void setMaleMax(Double maleMax) {
        this.maleMax = maleMax;
    }

    public Double getFemaleMin() {
        return femaleMin;
    }

    public void setFemaleMin(Double femaleMin) {
        this.femaleMin = femaleMin;
    }

    public Double getFemaleMax() {
        return femaleMax;
    }

    public void setFemaleMax(Double femaleMax) {
        this.femaleMax = femaleMax;
    }

    /**
     * Named with a get prefix rather than is, which matters to tools that find boolean properties
     * by name.
     */
    public boolean getHasMaleTherapists() {
        return hasMaleTherapists;
    }

    public void setHasMaleTherapists(boolean hasMaleTherapists) {
        this.hasMaleTherapists = hasMaleTherapists;
    }

    public boolean getHasFemaleTherapists() {
        return hasFemaleTherapists;
    }

    public void setHasFemaleTherapists(boolean hasFemaleTherapists) {
        this.hasFemaleTherapists = hasFemaleTherapists;
    }

    @Override
    public String toString() {
        return "TherapistResponse{"
                + "therapists=" + therapists
                + ", total=" + total
                + ", error=" + error
                + '}';
    }
}
