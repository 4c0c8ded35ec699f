/*
 * Holds one gift card cart entry (center, occasion, amount, quantity, recipient, message, sender,
 * image, schedule time and two int selection codes) and passes it between Android components as a
 * Parcelable. Callers fill it through the setters. writeToParcel and the Parcel constructor then
 * copy every field in one fixed order, so the two must always change together. Equality and
 * hashing look only at the amount's template id.
 */
package com.cytevik.customer.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class GiftCardCartModel implements Parcelable {
    private String centerId;
    private Occasion occasion;
    private Amount amount;
    /**
     * Quantity is kept as text and written with writeString, so any string, null included,
     * survives a parcel round trip unparsed.
     */
    private String quantity;
    private GiftCardRecipient recipient;
    private String message;
    private String senderName;
    private Image image;
    private String scheduleTime;
    /**
     * Both int codes default to 0 when never set and travel through the parcel after all the
     * reference fields.
     */
    private int recipientSelection;
    private int selectedDeliveryOption;

    public int getSelectedDeliveryOption() {
        return selectedDeliveryOption;
    }

    public void setSelectedDeliveryOption(int selectedDeliveryOption) {
        this.selectedDeliveryOption = selectedDeliveryOption;
    }

    public Occasion getOccasion() {
        return occasion;
    }

    public void setOccasion(Occasion occasion) {
        this.occasion = occasion;
    }

    public Amount getAmount() {
        return amount;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public GiftCardRecipient getRecipient() {
        return recipient;
    }

    public void setRecipient(GiftCardRecipient recipient) {
        this.recipient = recipient;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public GiftCardCartModel() {
    }


    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public int getRecipientSelection() {
        return recipientSelection;
    }

    public void setRecipientSelection(int recipientSelection) {
        this.recipientSelection = recipientSelection;
    }

    /**
     * Two entries are equal when their amounts carry the same template id, whatever the other
     * fields hold. For example, entries with different recipients but the same template id are
     * equal. Both objects must have a non-null amount, because each is dereferenced.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GiftCardCartModel that = (GiftCardCartModel) o;
        return Objects.equals(amount.getTemplateId(), that.amount.getTemplateId());
    }

    /**
     * Hashes the same single key that equals compares, so entries equal by template id land in the
     * same hash bucket; amount must be non-null here too.
     */
    @Override
    public int hashCode() {

        return Objects.hash(amount.getTemplateId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them: strings and nested
     * parcelables interleaved, then the two ints last. Adding or moving a field here without the
     * matching change below shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.centerId);
        dest.writeParcelable(this.occasion, flags);
        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.quantity);
        dest.writeParcelable(this.recipient, flags);
        dest.writeString(this.message);
        dest.writeString(this.senderName);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.scheduleTime);
        dest.writeInt(this.recipientSelection);
        dest.writeInt(this.selectedDeliveryOption);
    }

    /**
     * Reads back in writeToParcel's order, loading each nested Parcelable with its own class's
     * loader.
     */
    protected GiftCardCartModel(Parcel in) {
        this.centerId = in.readString();
        this.occasion = in.readParcelable(Occasion.class.getClassLoader());
        this.amount = in.readParcelable(Amount.class.getClassLoader());
        this.quantity = in.readString();
        this.recipient = in.readParcelable(GiftCardRecipient.class.getClassLoader());
        this.message = in.readString();
        this.senderName = in.readString();
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.scheduleTime = in.readString();
        this.recipientSelection = in.readInt();
        this.selectedDeliveryOption = in.readInt();
    }

    public static final Parcelable.Creator<GiftCardCartModel> CREATOR = new Parcelable.Creator<GiftCardCartModel>() {
        @Override
        public GiftCardCartModel createFromParcel(Parcel source) {
            return new GiftCardCartModel(source);
        }

        @Override
        public GiftCardCartModel[] newArray(int size) {
            return new GiftCardCartModel[size];
        }
    };
}
