/*
 * Gson response for sending gift card mail. It reports whether the mail and the receipt were sent,
 * and carries the invoice, payment option and error objects from the appointment models. The keys
 * are capitalized and matched exactly.
 */
package com.cytevik.customer.models.giftcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.appointment.Invoice;
import com.cytevik.customer.models.appointment.PaymentOption;

public class GiftCardSendMailResponse {

    /**
     * Mail and receipt outcomes are separate boxed flags, so one can be true while the other is
     * false, and either is null when the JSON omits it.
     */
    @SerializedName("MailSentSuccess")
    @Expose
    private Boolean mailSentSuccess;
    @SerializedName("ReceiptSentSuccess")
    @Expose
    private Boolean receiptSentSuccess;
    @SerializedName("Invoice")
    @Expose
    private Invoice invoice;
    /**
     * The field is a single PaymentOption, not a list, so the PaymentOptions key must hold one
     * JSON object for Gson to map it.
     */
    @SerializedName("PaymentOptions")
    @Expose
    private PaymentOption paymentOptions;
    /**
     * Uses the same appointment Error type as the other gift card responses.
     */
    @SerializedName("Error")
    @Expose
    private Error error;

    /**
     * @return The mailSentSuccess
     */
    public Boolean getMailSentSuccess() {
        return mailSentSuccess;
    }

    /**
     * @param mailSentSuccess The MailSentSuccess
     */
    public void setMailSentSuccess(Boolean mailSentSuccess) {
        this.mailSentSuccess = mailSentSuccess;
    }

    /**
     * @return The receiptSentSuccess
     */
    public Boolean getReceiptSentSuccess() {
        return receiptSentSuccess;
    }

    /**
     * @param receiptSentSuccess The ReceiptSentSuccess
     */
    public void setReceiptSentSuccess(Boolean receiptSentSuccess) {
        this.receiptSentSuccess = receiptSentSuccess;
    }

    /**
     * @return The invoice
     */
    public Invoice getInvoice() {
        return invoice;
    }

    /**
     * @param invoice The Invoice
     */
    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    /**
     * @return The paymentOptions
     */
    public PaymentOption getPaymentOptions() {
        return paymentOptions;
    }

    /**
     * @param paymentOptions The PaymentOptions
     */
    public void setPaymentOptions(PaymentOption paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    /**
     * @return The error
     */
    public Error getError() {
        return error;
    }

    /**
     * @param error The Error
     */
    public void setError(Error error) {
        this.error = error;
    }

}
