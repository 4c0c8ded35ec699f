/*
 * Carries one booked service through the appointment flow: its category and variant-category
 * details, the chosen variant, add-ons, prerequisites, the service itself, the requested therapist
 * and an optional appointment id. It is a Parcelable, so Android can pass it between screens. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them. The therapist
 * getter fills in an "Any" therapist the first time it finds none, so later reads and parcelling
 * see that default instead of null.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevik.customer.models.enums.Gender;
import com.cytevik.customer.utils.AppResetHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceBookedModel implements Parcelable {

    /**
     * Android uses this factory to rebuild instances from a parcel and to size arrays of them. It
     * forwards to the protected parcel constructor.
     */
    public static final Creator<ServiceBookedModel> CREATOR = new Creator<ServiceBookedModel>() {
        @Override
        public ServiceBookedModel createFromParcel(Parcel source) {
            return new ServiceBookedModel(source);
        }

        @Override
        public ServiceBookedModel[] newArray(int size) {
            return new ServiceBookedModel[size];
        }
    };
    /**
     * New instances start with empty details, variant and lists so callers can read them before
     * anything is set. The parcel constructor overwrites these defaults, and a parcel that carried
     * null leaves the field null.
     */
    private ServiceCatDetails serviceCatDetails = new ServiceCatDetails();
    private Variant variant = new Variant();
    /**
     * Left null until set or until getRequestedTherapist builds the default, so writeToParcel may
     * write a null therapist.
     */
    private RequestedTherapist requestedTherapist;
    private ArrayList<AddOn> addOn = new ArrayList<>();
    private Service service;
    private List<ServicePreRequisite> servicePrerequisiteList = new ArrayList<>();
    private boolean isMandatoryAddOnAnswered;
    private String appointmentId = null;
    private ServiceCatDetails serviceVariantCatDetails = new ServiceCatDetails();

    public ServiceBookedModel() {
    }

    /**
     * Runs after the field initializers and replaces every field with the value read from the
     * parcel. The read order must match writeToParcel step for step: string, byte and typed-list
     * reads are positional, so moving one read misaligns every later field.
     */
    protected ServiceBookedModel(Parcel in) {
        serviceCatDetails = in.readParcelable(ServiceCatDetails.class.getClassLoader());
        variant = in.readParcelable(Variant.class.getClassLoader());
        requestedTherapist = in.readParcelable(RequestedTherapist.class.getClassLoader());
        addOn = in.createTypedArrayList(AddOn.CREATOR);
        service = in.readParcelable(Service.class.getClassLoader());
        appointmentId = in.readString();
        isMandatoryAddOnAnswered = in.readByte() != 0;
        serviceVariantCatDetails = in.readParcelable(ServiceCatDetails.class.getClassLoader());
        servicePrerequisiteList = in.createTypedArrayList(ServicePreRequisite.CREATOR);
    }

    public ServiceCatDetails getServiceVariantCatDetails() {
        return serviceVariantCatDetails;
    }

    public void setServiceVariantCatDetails(ServiceCatDetails serviceVariantCatDetails) {
        this.serviceVariantCatDetails = serviceVariantCatDetails;
    }

    public List<ServicePreRequisite> getServicePrerequisiteList() {
        return servicePrerequisiteList;
    }

    public void setServicePrequisiteList(List<ServicePreRequisite> servicePrerequisiteList) {
        this.servicePrerequisiteList = servicePrerequisiteList;
    }

    public ServiceCatDetails getServiceCatDetails() {
        return serviceCatDetails;
    }

    public void setServiceCatDetails(ServiceCatDetails serviceCatDetails) {
        this.serviceCatDetails = serviceCatDetails;
    }

    public Variant getVariant() {
        return variant;
    }

    public void setVariant(Variant variant) {
        this.variant = variant;
    }

    public RequestedTherapist getRequestedTherapist() {
        // When no therapist was chosen, builds an "Any" therapist whose name and display name are
        // "Any " followed by the helper's label. Its gender is Gender.ANY, its id is that gender
        // value as a string, and it is marked selected. The result is cached in the field, so each
        // later call returns the same object.
        if (requestedTherapist == null) {
            RequestedTherapist therapistDto = new RequestedTherapist();
            therapistDto.setName("Any " + AppResetHelper.getAnyLabel());
            therapistDto.setDisplayName("Any " + AppResetHelper.getAnyLabel());
            therapistDto.setGender(Gender.ANY.getValue());
            therapistDto.setId(String.valueOf(Gender.ANY.getValue()));
            therapistDto.setSelected(true);
            requestedTherapist = therapistDto;
        }
        return requestedTherapist;
    }

    public void setRequestedTherapist(RequestedTherapist requestedTherapist) {
        this.requestedTherapist = requestedTherapist;
    }

    public ArrayList<AddOn> getAddOn() {
        return addOn;
    }

    public void setAddOn(ArrayList<AddOn> addOn) {
        this.addOn = addOn;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public boolean isMandatoryAddOnAnswered() {
        return isMandatoryAddOnAnswered;
    }

    public void setMandatoryAddOnAnswered(boolean mandatoryAddOnAnswered) {
        isMandatoryAddOnAnswered = mandatoryAddOnAnswered;
    }

    @Override
    public int hashCode() {
        // The hash comes only from serviceCatDetails, so models with equal category details hash
        // alike whatever their variant or add-ons. A null serviceCatDetails, set through the
        // setter or restored from a parcel, makes this throw a NullPointerException.
        return serviceCatDetails.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceBookedModel{"
                + "serviceCatDetails=" + serviceCatDetails
                + ", variant=" + variant
                + ", requestedTherapist=" + requestedTherapist
                + ", addOn=" + addOn
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the field directly rather than through getRequestedTherapist, so a therapist that
        // was never read or set is written as null.
        dest.writeParcelable(this.serviceCatDetails, flags);
        dest.writeParcelable(this.variant, flags);
        dest.writeParcelable(this.requestedTherapist, flags);
        dest.writeTypedList(this.addOn);
        dest.writeParcelable(this.service, flags);
        dest.writeString(this.appointmentId);
        dest.writeByte(this.isMandatoryAddOnAnswered ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.serviceVariantCatDetails, flags);
        dest.writeTypedList(this.servicePrerequisiteList);
    }
}
