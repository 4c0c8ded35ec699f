/*
 * Holds the state of one checkout screen: the user, center and guest ids, a remark, which sections
 * are enabled, the booking, the membership list, the applied membership, the payment and whether
 * credit was applied. The copy constructor takes a snapshot whose scalar fields can change without
 * affecting the source. Lists and model objects are shared between the copy and the source by
 * reference, not cloned. RowType maps four row kinds to fixed integer codes 0 to 3.
 */
package com.cytevik.customer.screen.checkout;

import com.cytevik.customer.models.appointment.AppliedMembership;
import com.cytevik.customer.models.appointment.Membership;
import com.cytevik.customer.models.appointment.Payment;

import java.util.List;

public class CheckoutData {
    private String userId;
    private String centerId;
    private String guestId;
    private String remark;
    private boolean membershipEnabled;
    private boolean servicesEnabled;
    private String bookingId;
    private AppliedMembership appliedMembership;
    private boolean progressVisible;
    private List<Membership> memberships;
    private Payment payment;
    private boolean creditApplied;

    public CheckoutData() {
    }

    /**
     * Sets only the three ids. The boolean flags start as false and the other references as null.
     */
    public CheckoutData(String centerId, String userId, String guestId) {
        this.centerId = centerId;
        this.userId = userId;
        this.guestId = guestId;
    }

    /**
     * Copies each of the twelve fields one by one. A new field must be added here too, or copies
     * will drop it. memberships, appliedMembership and payment end up pointing at the same objects
     * as in another.
     */
    public CheckoutData(CheckoutData another) {
        this.membershipEnabled = another.membershipEnabled;
        this.remark= another.remark;
        this.servicesEnabled = another.servicesEnabled;
        this.progressVisible = another.progressVisible;
        this.memberships = another.memberships;
        this.appliedMembership = another.appliedMembership;
        this.bookingId = another.bookingId;
        this.userId = another.userId;
        this.centerId = another.centerId;
        this.guestId = another.guestId;
        this.payment = another.payment;
        this.creditApplied = another.creditApplied;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    /**
     * userId and guestId have no setters. After construction, a different value can come only from
     * a new instance.
     */
    public String getUserId() {
        return userId;
    }

    public String getGuestId() {
        return guestId;
    }


    public boolean isMembershipEnabled() {
        return membershipEnabled;
    }

    public void setMembershipEnabled(boolean membershipEnabled) {
        this.membershipEnabled = membershipEnabled;
    }

    public boolean isServicesEnabled() {
        return servicesEnabled;
    }

    public void setServicesEnabled(boolean servicesEnabled) {
        this.servicesEnabled = servicesEnabled;
    }

    public AppliedMembership getAppliedMembership() {
        return appliedMembership;
    }

    public void setAppliedMembership(AppliedMembership appliedMembership) {
        this.appliedMembership = appliedMembership;
    }

    public List<Membership> getMemberships() {
        return memberships;
    }

    public void setMemberships(List<Membership> memberships) {
        this.memberships = memberships;
    }

    public Payment getPayment() {
        return payment;
    }

    /**
     * Package-private, like the credit flag accessors below, so only classes in this package can
     * change payment and credit state.
     */
    void setPayment(Payment payment) {
        this.payment = payment;
    }

    boolean isCreditApplied() {
        return creditApplied;
    }

    void setCreditApplied(boolean creditApplied) {
        this.creditApplied = creditApplied;
    }

    public enum RowType {
        SERVICES(0), HEADER(1), MEMBERSHIP(2), MEMBERSHIP_SELECT(3);
        int type;

        RowType(int type){
            this.type = type;
        }
        /**
         * Returns the code given to the constant's constructor; for example, MEMBERSHIP gives 2
         * and HEADER gives 1.
         */
        public int getValue() {
            return type;
        }

    }


}
