/*
 * Carries the parameters of one payment transaction: account, card reader, processor, employee,
 * invoice, center, user, guest and cash register ids or names, two URLs, and flags such as
 * recurring, card saving, tip and signature. Gson maps these by the keys in SerializedName, and
 * Android passes the object as a Parcelable. All fields are Strings or boxed types, so each can be
 * null, meaning unset. writeToParcel and the Parcel constructor share one ordering of the 26
 * fields and must change together, and CREATOR invokes that constructor. toString prints most
 * fields as name=value pairs.
 */
package com.cytevik.customer.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionDetails implements Parcelable{

    /**
     * Gson matches keys case-sensitively. The mixed spellings used across this class, such as
     * PaymentaccountID, cardreaderId, readersource, transactionType, InitURl and
     * isSurprisePayment, must be kept exactly as the payload spells them.
     */
    @Expose
    @SerializedName("PaymentaccountID")
    private String paymentaccountID;
    /**
     * Integer rather than int, so an absent key stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("cardreaderId")
    private Integer cardreaderId;
    @Expose
    @SerializedName("readersource")
    private Integer readersource;
    @Expose
    @SerializedName("ProcessorId")
    private String processorId;
    @Expose
    @SerializedName("EmployeeId")
    private String employeeId;
    @Expose
    @SerializedName("InvoiceId")
    private String invoiceId;
    @Expose
    @SerializedName("CenterId")
    private String centerId;
    /**
     * Boolean flags are boxed, giving three states: null when unset, or true or false. Unboxing a
     * null one, as in if (getGroupBilling()), throws NullPointerException.
     */
    @Expose
    @SerializedName("GroupBilling")
    private Boolean groupBilling;
    @Expose
    @SerializedName("UserId")
    private String userId;
    @Expose
    @SerializedName("GuestName")
    private String guestName;
    /**
     * Source, readersource and ApplicationSource are separate keys. The first two are Integers and
     * the last is a String, so they are not interchangeable.
     */
    @Expose
    @SerializedName("Source")
    private Integer source;
    @Expose
    @SerializedName("Recurring")
    private Boolean recurring;
    @Expose
    @SerializedName("transactionType")
    private Integer transactionType;
    /**
     * SaveCard is a separate key from IsSavingCardMandatory; this class sets and stores each
     * independently.
     */
    @Expose
    @SerializedName("SaveCard")
    private Boolean saveCard;
    @Expose
    @SerializedName("Protocol")
    private String protocol;
    /**
     * InitURl and ReDirectURL are kept as plain Strings; this class does not parse or check them
     * as URLs.
     */
    @Expose
    @SerializedName("InitURl")
    private String initURl;
    @Expose
    @SerializedName("ReDirectURL")
    private String reDirectURL;
    @Expose
    @SerializedName("CashRegisterId")
    private String cashRegisterId;
    @Expose
    @SerializedName("InvoiceNo")
    private String invoiceNo;
    @Expose
    @SerializedName("ApplicationSource")
    private String applicationSource;
    @Expose
    @SerializedName("FirstRecurringCharge")
    private Boolean firstRecurringCharge;

    /**
     * The field keeps the is prefix, but its accessors are getSavingCardMandatory and
     * setSavingCardMandatory, and the JSON key starts with a capital I.
     */
    @Expose
    @SerializedName("IsSavingCardMandatory")
    private Boolean isSavingCardMandatory;
    /**
     * Unlike most keys here, this one starts lower-case. Two accessor pairs,
     * getIsSurprisePayment/setIsSurprisePayment and getSurprisePayment/setSurprisePayment, both
     * read and write this one field.
     */
    @Expose
    @SerializedName("isSurprisePayment")
    private Boolean isSurprisePayment;
    @Expose
    @SerializedName("NoTip")
    private Boolean noTip;
    @Expose
    @SerializedName("SignatureRequired")
    private Boolean signatureRequired;

    /**
     * Same key name as the ShareCardsToWeb switch in ProcessorSettings, but boxed here, so it can
     * be null.
     */
    @Expose
    @SerializedName("ShareCardsToWeb")
    private Boolean shareCardsToWeb;

    /**
     * @return The paymentaccountID
     */
    public String getPaymentaccountID() {
        return paymentaccountID;
    }

    /**
     * @param paymentaccountID The PaymentaccountID
     */
    public void setPaymentaccountID(String paymentaccountID) {
        this.paymentaccountID = paymentaccountID;
    }

    /**
     * @return The cardreaderId
     */
    public Integer getCardreaderId() {
        return cardreaderId;
    }

    /**
     * @param cardreaderId The cardreaderId
     */
    public void setCardreaderId(Integer cardreaderId) {
        this.cardreaderId = cardreaderId;
    }

    /**
     * @return The readersource
     */
    public Integer getReadersource() {
        return readersource;
    }

    /**
     * @param readersource The readersource
     */
    public void setReadersource(Integer readersource) {
        this.readersource = readersource;
    }

    /**
     * @return The processorId
     */
    public String getProcessorId() {
        return processorId;
    }

    /**
     * @param processorId The ProcessorId
     */
    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    /**
     * @return The employeeId
     */
    public String getEmployeeId() {
        return employeeId;
    }

    /**
     * @param employeeId The EmployeeId
     */
    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * @return The invoiceId
     */
    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     * @param invoiceId the InvoiceId
     */
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * @return The centerId
     */
    public String getCenterId() {
        return centerId;
    }

    /**
     * @param centerId The CenterId
     */
    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    /**
     * @return The groupBilling
     */
    public Boolean getGroupBilling() {
        return groupBilling;
    }

    /**
     * @param groupBilling The GroupBilling
     */
    public void setGroupBilling(Boolean groupBilling) {
        this.groupBilling = groupBilling;
    }

    /**
     * @return The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The UserId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return The guestName
     */
    public String getGuestName() {
        return guestName;
    }

    /**
     * @param guestName The GuestName
     */
    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    /**
     * @return The source
     */
    public Integer getSource() {
        return source;
    }

    /**
     * @param source The Source
     */
    public void setSource(Integer source) {
        this.source = source;
    }

    /**
     * @return The recurring
     */
    public Boolean getRecurring() {
        return recurring;
    }

    /**
     * @param recurring The Recurring
     */
    public void setRecurring(Boolean recurring) {
        this.recurring = recurring;
    }

    /**
     * @return The transactionType
     */
    public Integer getTransactionType() {
        return transactionType;
    }

    /**
     * @param transactionType The transactionType
     */
    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @return The saveCard
     */
    public Boolean getSaveCard() {
        return saveCard;
    }

    /**
     * @param saveCard The SaveCard
     */
    public void setSaveCard(Boolean saveCard) {
        this.saveCard = saveCard;
    }

    /**
     * @return The protocol
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * @param protocol The Protocol
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * @return The initURl
     */
    public String getInitURl() {
        return initURl;
    }

    /**
     * @param initURl The InitURl
     */
    public void setInitURl(String initURl) {
        this.initURl = initURl;
    }

    /**
     * @return The reDirectURL
     */
    public String getReDirectURL() {
        return reDirectURL;
    }

    /**
     * @param reDirectURL The ReDirectURL
     */
    public void setReDirectURL(String reDirectURL) {
        this.reDirectURL = reDirectURL;
    }

    /**
     * @return The cashRegisterId
     */
    public String getCashRegisterId() {
        return cashRegisterId;
    }

    /**
     * @param cashRegisterId The CashRegisterId
     */
    public void setCashRegisterId(String cashRegisterId) {
        this.cashRegisterId = cashRegisterId;
    }

    /**
     * @return The invoiceNo
     */
    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * @param invoiceNo The InvoiceNo
     */
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * @return The applicationSource
     */
    public String getApplicationSource() {
        return applicationSource;
    }

    /**
     * @param applicationSource The ApplicationSource
     */
    public void setApplicationSource(String applicationSource) {
        this.applicationSource = applicationSource;
    }

    /**
     * @return The firstRecurringCharge
     */
    public Boolean getFirstRecurringCharge() {
        return firstRecurringCharge;
    }

    /**
     * @param firstRecurringCharge The FirstRecurringCharge
     */
    public void setFirstRecurringCharge(Boolean firstRecurringCharge) {
        this.firstRecurringCharge = firstRecurringCharge;
    }

    public Boolean getSavingCardMandatory() {
        return isSavingCardMandatory;
    }

    public void setSavingCardMandatory(Boolean savingCardMandatory) {
        isSavingCardMandatory = savingCardMandatory;
    }
    /**
     * Reads the same field as getSurprisePayment, so a value set through either setter is seen by
     * both getters.
     */
    public Boolean getIsSurprisePayment() {
        return isSurprisePayment;
    }

    public void setIsSurprisePayment(Boolean isSurprisePayment) {
        this.isSurprisePayment = isSurprisePayment;
    }

    public Boolean getSurprisePayment() {
        return isSurprisePayment;
    }

    public void setSurprisePayment(Boolean surprisePayment) {
        isSurprisePayment = surprisePayment;
    }

    public Boolean getNoTip() {
        return noTip;
    }

    public void setNoTip(Boolean noTip) {
        this.noTip = noTip;
    }

    public Boolean getSignatureRequired() {
        return signatureRequired;
    }

    public void setSignatureRequired(Boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    public Boolean getShareCardsToWeb() {
        return shareCardsToWeb;
    }

    public void setShareCardsToWeb(Boolean shareCardsToWeb) {
        this.shareCardsToWeb = shareCardsToWeb;
    }

    @Override
    public int describeContents(){
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * No-arg constructor for Gson and for code that fills a request through the setters. Every
     * field starts null, and Gson's default output leaves null fields out of the JSON.
     */
    public TransactionDetails() {

    }

    @Override
    public String toString() {
        // Builds name=value pairs in declaration order, with String values wrapped in single
        // quotes and the others not. A null prints as the text null, so an unset paymentaccountID
        // shows as paymentaccountID='null' and an unset cardreaderId as cardreaderId=null.
        return "TransactionDetails{" +
                "paymentaccountID='" + paymentaccountID + '\'' +
                ", cardreaderId=" + cardreaderId +
                ", readersource=" + readersource +
                ", processorId='" + processorId + '\'' +
                ", employeeId='" + employeeId + '\'' +
                ", invoiceId='" + invoiceId + '\'' +
                ", centerId='" + centerId + '\'' +
                ", groupBilling=" + groupBilling +
                ", userId='" + userId + '\'' +
                ", guestName='" + guestName + '\'' +
                ", source=" + source +
                ", recurring=" + recurring +
                ", transactionType=" + transactionType +
                ", saveCard=" + saveCard +
                ", protocol='" + protocol + '\'' +
                ", initURl='" + initURl + '\'' +
                ", reDirectURL='" + reDirectURL + '\'' +
                ", cashRegisterId='" + cashRegisterId + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", applicationSource='" + applicationSource + '\'' +
                ", firstRecurringCharge=" + firstRecurringCharge +
                ", isSavingCardMandatory=" + isSavingCardMandatory +
                ", isSurprisePayment=" + isSurprisePayment +
                ", noTip=" + noTip +
                ", signatureRequired=" + signatureRequired +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // Writes all 26 fields in declaration order. String fields use writeString; boxed ones use
        // writeValue, which stores a type tag so that null comes back as null.
        dest.writeString(paymentaccountID);
        dest.writeValue(cardreaderId);
        dest.writeValue(readersource);
        dest.writeString(processorId);
        dest.writeString(employeeId);
        dest.writeString(invoiceId);
        dest.writeString(centerId);
        // writeValue rather than a primitive boolean write, because only writeValue can carry a
        // null Boolean.
        dest.writeValue(groupBilling);
        dest.writeString(userId);
        dest.writeString(guestName);
        dest.writeValue(source);
        dest.writeValue(recurring);
        dest.writeValue(transactionType);
        dest.writeValue(saveCard);
        dest.writeString(protocol);
        dest.writeString(initURl);
        dest.writeString(reDirectURL);
        dest.writeString(cashRegisterId);
        dest.writeString(invoiceNo);
        dest.writeString(applicationSource);
        dest.writeValue(firstRecurringCharge);
        dest.writeValue(isSavingCardMandatory);
        dest.writeValue(isSurprisePayment);
        dest.writeValue(noTip);
        dest.writeValue(signatureRequired);
        // Any field added to the class needs a write here and a read at the same position in the
        // Parcel constructor. Otherwise every later field is read from the wrong slot.
        dest.writeValue(shareCardsToWeb);
    }

    /**
     * Mirrors writeToParcel line for line, using readString for String fields and readValue with a
     * cast for boxed ones.
     */
    protected TransactionDetails(Parcel in) {
        paymentaccountID = in.readString();
        // readValue returns Object, so the cast fixes the type. If the read order drifted and this
        // slot held a Boolean, the cast would throw ClassCastException. A drift between two String
        // slots would pass silently with the values swapped.
        cardreaderId = (Integer) in.readValue(Integer.class.getClassLoader());
        readersource = (Integer) in.readValue(Integer.class.getClassLoader());
        processorId = in.readString();
        employeeId = in.readString();
        invoiceId = in.readString();
        centerId = in.readString();
        groupBilling = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userId = in.readString();
        guestName = in.readString();
        source = (Integer) in.readValue(Integer.class.getClassLoader());
        recurring = (Boolean) in.readValue(Boolean.class.getClassLoader());
        transactionType = (Integer) in.readValue(Integer.class.getClassLoader());
        saveCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
        protocol = in.readString();
        initURl = in.readString();
        reDirectURL = in.readString();
        cashRegisterId = in.readString();
        invoiceNo = in.readString();
        applicationSource = in.readString();
        firstRecurringCharge = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSavingCardMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSurprisePayment = (Boolean) in.readValue(Boolean.class.getClassLoader());
        noTip = (Boolean) in.readValue(Boolean.class.getClassLoader());
        signatureRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Last value read, matching the last writeValue in writeToParcel.
        shareCardsToWeb = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Creator resolves without the Parcelable prefix because the class implements Parcelable and
     * inherits its nested interface. Android looks this field up by the exact name CREATOR.
     */
    public static final Creator<TransactionDetails> CREATOR = new Creator<TransactionDetails>() {
        @Override
        public TransactionDetails createFromParcel(Parcel in) {
            return new TransactionDetails(in);
        }

        @Override
        public TransactionDetails[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TransactionDetails[size];
        }
    };
}
