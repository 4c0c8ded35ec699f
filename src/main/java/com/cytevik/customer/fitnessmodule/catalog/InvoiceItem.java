/*
 * One invoice line as parsed by Gson: item and invoice-item ids, name, numeric type, gift card
 * flag, code, nested InvoiceItemPrice, quantity, seller id and therapist name. Fields without
 * @SerializedName (id, name, type, code, price, quantity) bind to JSON keys spelled exactly like
 * the field names. Every field is boxed or an object, so each stays null when its key is missing.
 * Only type and price have getters, yet equals and hashCode compare all ten fields.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceItem {
    /**
     * invoice_item_id and id are separate JSON keys, and both take part in equality. Two rows with
     * the same id but different invoice_item_id are therefore not equal.
     */
    @SerializedName("invoice_item_id")
    private String invoiceItemId;
    private String id;
    private String name;
    private Integer type;
    @SerializedName("is_giftcard")
    private Boolean isGiftCard;
    private String code;
    private InvoiceItemPrice price;
    private Integer quantity;
    @SerializedName("sale_by_id")
    private String saleById;
    @SerializedName("therapist_name")
    private String therapistName;

    /**
     * The boxed type may be null; unboxing it in a switch or comparison without a null check
     * throws NullPointerException.
     */
    public final Integer getType() {
        return this.type;
    }

    /**
     * May be null when the price object is absent, so callers chaining getFinalPrice must check
     * first.
     */
    public final InvoiceItemPrice getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InvoiceItem) {
                InvoiceItem other = (InvoiceItem) obj;
                if (Intrinsics.areEqual(this.invoiceItemId, other.invoiceItemId)
                        && Intrinsics.areEqual(this.id, other.id)
                        && Intrinsics.areEqual(this.name, other.name)
                        && Intrinsics.areEqual(this.type, other.type)
                        && Intrinsics.areEqual(this.isGiftCard, other.isGiftCard)
                        && Intrinsics.areEqual(this.code, other.code)
                        && Intrinsics.areEqual(this.price, other.price)
                        && Intrinsics.areEqual(this.quantity, other.quantity)
                        && Intrinsics.areEqual(this.saleById, other.saleById)
                        && Intrinsics.areEqual(this.therapistName, other.therapistName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the ten fields in declaration order. Each step computes (hash + field hash) * 31,
        // a null field adds 0, and therapistName's hash is added last without a multiply. A row
        // with every field null hashes to 0.
        Integer num;
        String str = this.invoiceItemId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.id;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.name;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num = this.type;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        // A Boolean contributes 1231 for true and 1237 for false, so a null isGiftCard (adding 0)
        // hashes differently from false.
        Boolean bool = this.isGiftCard;
        hashCode = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        str = this.code;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        InvoiceItemPrice invoiceItemPrice = this.price;
        hashCode = (hashCode + (invoiceItemPrice != null ? invoiceItemPrice.hashCode() : 0)) * 31;
        num = this.quantity;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        str = this.saleById;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.therapistName;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InvoiceItem(invoiceItemId=");
        stringBuilder.append(this.invoiceItemId);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", isGiftCard=");
        stringBuilder.append(this.isGiftCard);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(", quantity=");
        stringBuilder.append(this.quantity);
        stringBuilder.append(", saleById=");
        stringBuilder.append(this.saleById);
        stringBuilder.append(", therapistName=");
        stringBuilder.append(this.therapistName);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
