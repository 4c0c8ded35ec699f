/*
 * Holds one guest profile record that Gson reads from or writes to JSON, with each field tied to
 * an exact JSON key by @SerializedName, so the key and not the Java field name decides where a
 * value lands. Every getter and setter passes its value straight through, with no validation,
 * conversion or derivation. Dates, flags and consent choices therefore stay in whatever text or
 * number form the JSON used. Nested phone models and lists are held by reference, clone copies
 * those references rather than the objects, and toString writes every field into one string.
 */
package com.cytevik.customer.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Appt;
import com.cytevik.customer.models.appointment.CardsOnFile;
import com.cytevik.customer.models.appointment.HomePhoneModel;
import com.cytevik.customer.models.appointment.Membership;
import com.cytevik.customer.models.appointment.MobilePhoneModel;
import com.cytevik.customer.models.appointment.Product;
import com.cytevik.customer.models.appointment.WorkPhoneModel;

import java.util.List;

/**
 * Implements Cloneable so that the inherited Object.clone used by clone() copies the fields
 * instead of throwing. There is no explicit constructor, so callers and Gson get the implicit
 * no-argument one, and every field starts as null except the primitive
 * guestWithMembershipForAutoPay, which starts as false.
 */
public class GuestEmployee implements Cloneable {


    @SerializedName(value = "Address1")
    @Expose
    private String address1;
    @SerializedName(value = "Address2")
    @Expose
    private String address2;
    /**
     * Kept as raw text, like every date in this class; nothing here parses it or checks its
     * format.
     */
    @SerializedName(value = "AnniversaryDate")
    @Expose
    private String anniversaryDate;
    @SerializedName(value = "City")
    @Expose
    private String city;
    /**
     * Despite the foreign-key style name, this is a String, and it is stored apart from
     * countryName with nothing keeping the two in step.
     */
    @SerializedName(value = "CountryFk")
    @Expose
    private String countryFk;
    @SerializedName(value = "CountryName")
    @Expose
    private String countryName;
    /**
     * The getter and setter for this field are named getdOB and setdOB; Gson reads and writes the
     * field directly, so those method names have no effect on the JSON key "DOB".
     */
    @SerializedName(value = "DOB")
    @Expose
    private String dOB;
    /**
     * Read from its own JSON key, separate from DOB; the two values are stored independently and
     * never reconciled in this class.
     */
    @SerializedName(value = "DOB_IncompleteYear")
    @Expose
    private String dOBIncompleteYear;
    @SerializedName(value = "Email")
    @Expose
    private String email;
    @SerializedName(value = "Gender")
    @Expose
    private String gender;
    /**
     * The GuestFlag* values in this group are Strings, not booleans, so callers must compare them
     * against whatever text the JSON supplies; a missing key leaves the field null.
     */
    @SerializedName(value = "GuestFlagFT")
    @Expose
    private String guestFlagFT;
    @SerializedName(value = "GuestFlagHS")
    @Expose
    private String guestFlagHS;
    @SerializedName(value = "GuestFlagLF")
    @Expose
    private String guestFlagLF;
    @SerializedName(value = "GuestFlagMB")
    @Expose
    private String guestFlagMB;
    @SerializedName(value = "GuestFlagNS")
    @Expose
    private String guestFlagNS;
    @SerializedName(value = "GuestFlagPack")
    @Expose
    private String guestFlagPack;
    @SerializedName(value = "GuestFlagRC")
    @Expose
    private String guestFlagRC;
    @SerializedName(value = "GuestFlagReg")
    @Expose
    private String guestFlagReg;
    @SerializedName(value = "GuestFName")
    @Expose
    private String guestFName;
    @SerializedName(value = "GuestLName")
    @Expose
    private String guestLName;
    @SerializedName(value = "GuestMName")
    @Expose
    private String guestMName;
    @SerializedName(value = "GuestCode")
    @Expose
    private String guestCode;
    @SerializedName(value = "GuestPhone")
    @Expose
    private String guestPhone;
    /**
     * A String rather than a Boolean, so any yes/no meaning depends on the text sent in the JSON.
     */
    @SerializedName(value = "HasCD")
    @Expose
    private String hasCD;
    @SerializedName(value = "HomePhone")
    @Expose
    private String homePhone;
    @SerializedName(value = "id")
    @Expose
    private String id;
    /**
     * The Receive* preference values are Strings and are passed through unchanged, so any yes/no
     * interpretation belongs to the code that reads them.
     */
    @SerializedName(value = "ReceiveLpStmt")
    @Expose
    private String receiveLpStmt;
    @SerializedName(value = "ReceiveMarketingEMail")
    @Expose
    private String receiveMarketingEMail;
    @SerializedName(value = "ReceiveMarketingSMS")
    @Expose
    private String receiveMarketingSMS;
    @SerializedName(value = "ReceiveTransactionalEMail")
    @Expose
    private String receiveTransactionalEMail;
    @SerializedName(value = "ReceiveTransactionalSMS")
    @Expose
    private String receiveTransactionalSMS;
    /**
     * Stored independently of stateName, just as countryFk is of countryName; setting one does not
     * update the other.
     */
    @SerializedName(value = "StateFK")
    @Expose
    private String stateFK;
    @SerializedName(value = "StateName")
    @Expose
    private String stateName;
    @SerializedName(value = "WorkPhone")
    @Expose
    private String workPhone;
    /**
     * The three phone model objects sit alongside the plain guestPhone, homePhone and workPhone
     * strings; both forms can be present at once, and nothing here keeps them consistent.
     */
    @SerializedName(value = "MobilePhoneModel")
    @Expose
    private MobilePhoneModel mobilePhoneModel;
    @SerializedName(value = "HomePhoneModel")
    @Expose
    private HomePhoneModel homePhoneModel;
    @SerializedName(value = "WorkPhoneModel")
    @Expose
    private WorkPhoneModel workPhoneModel;
    /**
     * The explicit null matches the default; when the JSON lacks the key, Gson leaves the field
     * untouched, so callers must check for null before iterating rather than expect an empty list.
     */
    @SerializedName(value = "memberships")
    @Expose
    private List<Membership> memberships = null;
    /**
     * Spelled with its fully qualified name so it cannot be confused with java.lang.Package, which
     * every Java file imports implicitly.
     */
    @SerializedName(value = "packages")
    @Expose
    private List<com.cytevik.customer.models.appointment.Package> packages = null;
    @SerializedName(value = "products")
    @Expose
    private List<Product> products = null;
    @SerializedName(value = "appts")
    @Expose
    private List<Appt> appts = null;
    /**
     * The key is spelled "GuesthistoryFlag" with a lowercase h, and exact matching means the JSON
     * must use that same spelling.
     */
    @SerializedName(value = "GuesthistoryFlag")
    @Expose
    private String guesthistoryFlag;

    @SerializedName(value = "LastMembership")
    @Expose
    private String lastMembership;

    @SerializedName(value = "LastPackage")
    @Expose
    private String lastPackage;

    /**
     * The counts and totals in this group are Integer wrappers, so a missing key yields null, and
     * unboxing that into an int throws NullPointerException; Gson also cannot read a number with a
     * fractional part into these fields.
     */
    @SerializedName(value = "AmountDue")
    @Expose
    private Integer amountDue;

    @SerializedName(value = "TotalVisits")
    @Expose
    private Integer totalVisits;

    @SerializedName(value = "LastVisit")
    @Expose
    private String lastVisit;

    @SerializedName(value = "LastService")
    @Expose
    private String lastService;

    @SerializedName(value = "LastTherapist")
    @Expose
    private String lastTherapist;

    @SerializedName(value = "OpenAppts")
    @Expose
    private Integer openAppts;

    @SerializedName(value = "TotalSpent")
    @Expose
    private Integer totalSpent;

    @SerializedName(value = "MembershipBalance")
    @Expose
    private Integer membershipBalance;

    /**
     * The Boolean wrappers in this group have three states, true, false and null, where null means
     * the key was absent or explicitly null.
     */
    @SerializedName(value = "GuestFlagOtherCenter")
    @Expose
    private Boolean guestFlagOtherCenter;

    @SerializedName(value = "GuestFlagHasProfileAlert")
    @Expose
    private Boolean guestFlagHasProfileAlert;

    /**
     * Held separately from the cardsOnFile list and never derived from it, so the flag and the
     * list size can disagree.
     */
    @SerializedName(value = "GuestFlagCardOnFile")
    @Expose
    private Boolean guestFlagCardOnFile;

    @SerializedName(value = "GuestFlagCTA")
    @Expose
    private String guestFlagCTA;

    /**
     * Has no initializer, so it stays null until Gson or setCardsOnFile supplies a list.
     */
    @SerializedName(value = "CardsOnFile")
    @Expose
    private List<CardsOnFile> cardsOnFile;

    /**
     * Held as an Integer and not a Boolean, so callers must decide how to read a count such as 0
     * or 2.
     */
    @SerializedName(value = "HasActiveMemberships")
    @Expose
    private Integer hasActiveMemberships;

    @SerializedName(value = "NonExpirePackages")
    @Expose
    private Integer nonExpirePackages;

    @SerializedName(value = "IndicatorIconInformation")
    @Expose
    private String indicatorIconInformation;

    /**
     * Both timestamps stay as text, so comparing them as Strings is only meaningful if the JSON
     * uses a format that sorts chronologically.
     */
    @SerializedName(value = "CreationDate")
    @Expose
    private String creationDate;

    @SerializedName(value = "UpdatedDate")
    @Expose
    private String updatedDate;

    /**
     * Being a String, a code such as "01234" keeps its leading zero, which a numeric field would
     * drop to 1234.
     */
    @SerializedName(value = "ZipCode")
    @Expose
    private String zipCode;

    /**
     * The JSON key "guestWithActiveMembershipForAutoPay" differs from the field name, so renaming
     * the field is safe but changing the key is not. As a primitive it reads false when the key is
     * missing, and a default Gson always writes it, while it omits null wrapper fields.
     */
    @SerializedName("guestWithActiveMembershipForAutoPay")
    @Expose
    private boolean guestWithMembershipForAutoPay;

    /**
     * Stored apart from the gender String, and neither value is derived from the other.
     */
    @SerializedName(value = "GenderEnumType")
    @Expose
    private Integer genderEnumType;

    @SerializedName(value = "AcceptedTnC")
    @Expose
    private Boolean acceptedTandC;

    /**
     * The field name starts with "is" but the JSON key is "EnableAutoPay", and the accessors are
     * getAutopayEnabled and setAutopayEnabled; only the key matters to Gson.
     */
    @SerializedName(value = "EnableAutoPay")
    @Expose
    private Boolean isAutopayEnabled;

    @SerializedName(value = "EnableSelfPay")
    @Expose
    private Boolean isSelfPayEnabled;

    @SerializedName(value = "EnableSelfCheckIn")
    @Expose
    private Boolean isSelfCheckinEnabled;

    /**
     * Returns a primitive, so unlike the Boolean getters below it never yields null.
     */
    public boolean isGuestWithMembershipForAutoPay() {
        return guestWithMembershipForAutoPay;
    }

    public void setGuestWithMembershipForAutoPay(boolean guestWithMembershipForAutoPay) {
        this.guestWithMembershipForAutoPay = guestWithMembershipForAutoPay;
    }

    public Integer getGenderEnumType() {
        return genderEnumType;
    }

    public void setGenderEnumType(Integer genderEnumType) {
        this.genderEnumType = genderEnumType;
    }


    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAnniversaryDate() {
        return anniversaryDate;
    }

    public void setAnniversaryDate(String anniversaryDate) {
        this.anniversaryDate = anniversaryDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryFk() {
        return countryFk;
    }

    public void setCountryFk(String countryFk) {
        this.countryFk = countryFk;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Returns the raw birth-date text exactly as stored, or null if none was set.
     */
    public String getdOB() {
        return dOB;
    }

    public void setdOB(String dOB) {
        this.dOB = dOB;
    }

    public String getdOBIncompleteYear() {
        return dOBIncompleteYear;
    }

    public void setdOBIncompleteYear(String dOBIncompleteYear) {
        this.dOBIncompleteYear = dOBIncompleteYear;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGuestFlagFT() {
        return guestFlagFT;
    }

    public void setGuestFlagFT(String guestFlagFT) {
        this.guestFlagFT = guestFlagFT;
    }

    public String getGuestFlagHS() {
        return guestFlagHS;
    }

    public void setGuestFlagHS(String guestFlagHS) {
        this.guestFlagHS = guestFlagHS;
    }

    public String getGuestFlagLF() {
        return guestFlagLF;
    }

    public void setGuestFlagLF(String guestFlagLF) {
        this.guestFlagLF = guestFlagLF;
    }

    public String getGuestFlagMB() {
        return guestFlagMB;
    }

    public void setGuestFlagMB(String guestFlagMB) {
        this.guestFlagMB = guestFlagMB;
    }

    public String getGuestFlagNS() {
        return guestFlagNS;
    }

    public void setGuestFlagNS(String guestFlagNS) {
        this.guestFlagNS = guestFlagNS;
    }

    public String getGuestFlagPack() {
        return guestFlagPack;
    }

    public void setGuestFlagPack(String guestFlagPack) {
        this.guestFlagPack = guestFlagPack;
    }

    public String getGuestFlagRC() {
        return guestFlagRC;
    }

    public void setGuestFlagRC(String guestFlagRC) {
        this.guestFlagRC = guestFlagRC;
    }

    public String getGuestFlagReg() {
        return guestFlagReg;
    }

    public void setGuestFlagReg(String guestFlagReg) {
        this.guestFlagReg = guestFlagReg;
    }

    public String getGuestFName() {
        return guestFName;
    }

    public void setGuestFName(String guestFName) {
        this.guestFName = guestFName;
    }

    public String getGuestLName() {
        return guestLName;
    }

    public void setGuestLName(String guestLName) {
        this.guestLName = guestLName;
    }

    public String getGuestMName() {
        return guestMName;
    }

    public void setGuestMName(String guestMName) {
        this.guestMName = guestMName;
    }

    public String getGuestCode() {
        return guestCode;
    }

    public void setGuestCode(String guestCode) {
        this.guestCode = guestCode;
    }

    public String getGuestPhone() {
        return guestPhone;
    }

    public void setGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
    }

    public String getHasCD() {
        return hasCD;
    }

    public void setHasCD(String hasCD) {
        this.hasCD = hasCD;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiveLpStmt() {
        return receiveLpStmt;
    }

    public void setReceiveLpStmt(String receiveLpStmt) {
        this.receiveLpStmt = receiveLpStmt;
    }

    public String getReceiveMarketingEMail() {
        return receiveMarketingEMail;
    }

    public void setReceiveMarketingEMail(String receiveMarketingEMail) {
        this.receiveMarketingEMail = receiveMarketingEMail;
    }

    public String getReceiveMarketingSMS() {
        return receiveMarketingSMS;
    }

    public void setReceiveMarketingSMS(String receiveMarketingSMS) {
        this.receiveMarketingSMS = receiveMarketingSMS;
    }

    public String getReceiveTransactionalEMail() {
        return receiveTransactionalEMail;
    }

    public void setReceiveTransactionalEMail(String receiveTransactionalEMail) {
        this.receiveTransactionalEMail = receiveTransactionalEMail;
    }

    public String getReceiveTransactionalSMS() {
        return receiveTransactionalSMS;
    }

    public void setReceiveTransactionalSMS(String receiveTransactionalSMS) {
        this.receiveTransactionalSMS = receiveTransactionalSMS;
    }

    public String getStateFK() {
        return stateFK;
    }

    public void setStateFK(String stateFK) {
        this.stateFK = stateFK;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public MobilePhoneModel getMobilePhoneModel() {
        return mobilePhoneModel;
    }

    public void setMobilePhoneModel(MobilePhoneModel mobilePhoneModel) {
        this.mobilePhoneModel = mobilePhoneModel;
    }

    public HomePhoneModel getHomePhoneModel() {
        return homePhoneModel;
    }

    public void setHomePhoneModel(HomePhoneModel homePhoneModel) {
        this.homePhoneModel = homePhoneModel;
    }

    public WorkPhoneModel getWorkPhoneModel() {
        return workPhoneModel;
    }

    public void setWorkPhoneModel(WorkPhoneModel workPhoneModel) {
        this.workPhoneModel = workPhoneModel;
    }

    /**
     * Returns the stored list itself rather than a copy, so additions or removals made by the
     * caller change this object, and any clone that shares the list.
     */
    public List<Membership> getMemberships() {
        return memberships;
    }

    /**
     * Stores the caller's reference; later changes the caller makes to that list appear here as
     * well.
     */
    public void setMemberships(List<Membership> memberships) {
        this.memberships = memberships;
    }

    /**
     * Like the other list getters, this may return null when the JSON had no "packages" key.
     */
    public List<com.cytevik.customer.models.appointment.Package> getPackages() {
        return packages;
    }

    public void setPackages(List<com.cytevik.customer.models.appointment.Package> packages) {
        this.packages = packages;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<Appt> getAppts() {
        return appts;
    }

    public void setAppts(List<Appt> appts) {
        this.appts = appts;
    }

    public String getGuesthistoryFlag() {
        return guesthistoryFlag;
    }

    public void setGuesthistoryFlag(String guesthistoryFlag) {
        this.guesthistoryFlag = guesthistoryFlag;
    }
    public String getLastMembership() {
        return lastMembership;
    }

    public void setLastMembership(String lastMembership) {
        this.lastMembership = lastMembership;
    }

    public String getLastPackage() {
        return lastPackage;
    }

    public void setLastPackage(String lastPackage) {
        this.lastPackage = lastPackage;
    }

    public Integer getAmountDue() {
        return amountDue;
    }

    public void setAmountDue(Integer amountDue) {
        this.amountDue = amountDue;
    }

    public Integer getTotalVisits() {
        return totalVisits;
    }

    public void setTotalVisits(Integer totalVisits) {
        this.totalVisits = totalVisits;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public String getLastService() {
        return lastService;
    }

    public void setLastService(String lastService) {
        this.lastService = lastService;
    }

    public String getLastTherapist() {
        return lastTherapist;
    }

    public void setLastTherapist(String lastTherapist) {
        this.lastTherapist = lastTherapist;
    }

    public Integer getOpenAppts() {
        return openAppts;
    }

    public void setOpenAppts(Integer openAppts) {
        this.openAppts = openAppts;
    }

    public Integer getTotalSpent() {
        return totalSpent;
    }

    public void setTotalSpent(Integer totalSpent) {
        this.totalSpent = totalSpent;
    }

    public Integer getMembershipBalance() {
        return membershipBalance;
    }

    public void setMembershipBalance(Integer membershipBalance) {
        this.membershipBalance = membershipBalance;
    }

    public Boolean getGuestFlagOtherCenter() {
        return guestFlagOtherCenter;
    }

    public void setGuestFlagOtherCenter(Boolean guestFlagOtherCenter) {
        this.guestFlagOtherCenter = guestFlagOtherCenter;
    }

    public Boolean getGuestFlagHasProfileAlert() {
        return guestFlagHasProfileAlert;
    }

    public void setGuestFlagHasProfileAlert(Boolean guestFlagHasProfileAlert) {
        this.guestFlagHasProfileAlert = guestFlagHasProfileAlert;
    }

    public Boolean getGuestFlagCardOnFile() {
        return guestFlagCardOnFile;
    }

    public void setGuestFlagCardOnFile(Boolean guestFlagCardOnFile) {
        this.guestFlagCardOnFile = guestFlagCardOnFile;
    }

    public String getGuestFlagCTA() {
        return guestFlagCTA;
    }

    public void setGuestFlagCTA(String guestFlagCTA) {
        this.guestFlagCTA = guestFlagCTA;
    }

    /**
     * May return null; the guestFlagCardOnFile flag is not consulted.
     */
    public List<CardsOnFile> getCardsOnFile() {
        return cardsOnFile;
    }

    /**
     * Replaces the reference without touching guestFlagCardOnFile, so a caller that changes the
     * cards must update that flag separately if the two should agree.
     */
    public void setCardsOnFile(List<CardsOnFile> cardsOnFile) {
        this.cardsOnFile = cardsOnFile;
    }

    public Integer getHasActiveMemberships() {
        return hasActiveMemberships;
    }

    public void setHasActiveMemberships(Integer hasActiveMemberships) {
        this.hasActiveMemberships = hasActiveMemberships;
    }

    public Integer getNonExpirePackages() {
        return nonExpirePackages;
    }

    public void setNonExpirePackages(Integer nonExpirePackages) {
        this.nonExpirePackages = nonExpirePackages;
    }

    public String getIndicatorIconInformation() {
        return indicatorIconInformation;
    }

    public void setIndicatorIconInformation(String indicatorIconInformation) {
        this.indicatorIconInformation = indicatorIconInformation;
    }


    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

   public Boolean getAcceptedTandC() {
        return acceptedTandC;
    }

    public void setAcceptedTandC(Boolean acceptedTandC) {
        this.acceptedTandC = acceptedTandC;
    }

    /**
     * May return null when EnableAutoPay was absent, so a test such as if
     * (guest.getAutopayEnabled()) throws NullPointerException in that case, whereas
     * Boolean.TRUE.equals(guest.getAutopayEnabled()) treats null as false.
     */
    public Boolean getAutopayEnabled() {
        return isAutopayEnabled;
    }

    /**
     * Assigns the field directly; passing null restores the "not specified" state rather than
     * false.
     */
    public void setAutopayEnabled(Boolean autopayEnabled) {
        isAutopayEnabled = autopayEnabled;
    }

    public Boolean getSelfPayEnabled() {
        return isSelfPayEnabled;
    }

    public void setSelfPayEnabled(Boolean selfPayEnabled) {
        isSelfPayEnabled = selfPayEnabled;
    }

    /**
     * Same three-state rule as getAutopayEnabled: true, false or null.
     */
    public Boolean getSelfCheckinEnabled() {
        return isSelfCheckinEnabled;
    }

    public void setSelfCheckinEnabled(Boolean selfCheckinEnabled) {
        isSelfCheckinEnabled = selfCheckinEnabled;
    }

    /**
     * The result includes every field, among them email, phone numbers and birth date, so it
     * should be handled with the same care as the record itself.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the rest are not, so a null String prints
        // as 'null' while a null Integer prints as null; nested models and lists print through
        // their own toString.
        return "GuestEmployee{" +
                "address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", anniversaryDate='" + anniversaryDate + '\'' +
                ", city='" + city + '\'' +
                ", countryFk='" + countryFk + '\'' +
                ", countryName='" + countryName + '\'' +
                ", dOB='" + dOB + '\'' +
                ", dOBIncompleteYear='" + dOBIncompleteYear + '\'' +
                ", email='" + email + '\'' +
                ", gender='" + gender + '\'' +
                ", guestFlagFT='" + guestFlagFT + '\'' +
                ", guestFlagHS='" + guestFlagHS + '\'' +
                ", guestFlagLF='" + guestFlagLF + '\'' +
                ", guestFlagMB='" + guestFlagMB + '\'' +
                ", guestFlagNS='" + guestFlagNS + '\'' +
                ", guestFlagPack='" + guestFlagPack + '\'' +
                ", guestFlagRC='" + guestFlagRC + '\'' +
                ", guestFlagReg='" + guestFlagReg + '\'' +
                ", guestFName='" + guestFName + '\'' +
                ", guestLName='" + guestLName + '\'' +
                ", guestMName='" + guestMName + '\'' +
                ", guestCode='" + guestCode + '\'' +
                ", guestPhone='" + guestPhone + '\'' +
                ", hasCD='" + hasCD + '\'' +
                ", homePhone='" + homePhone + '\'' +
                ", id='" + id + '\'' +
                ", receiveLpStmt='" + receiveLpStmt + '\'' +
                ", receiveMarketingEMail='" + receiveMarketingEMail + '\'' +
                ", receiveMarketingSMS='" + receiveMarketingSMS + '\'' +
                ", receiveTransactionalEMail='" + receiveTransactionalEMail + '\'' +
                ", receiveTransactionalSMS='" + receiveTransactionalSMS + '\'' +
                ", stateFK='" + stateFK + '\'' +
                ", stateName='" + stateName + '\'' +
                ", workPhone='" + workPhone + '\'' +
                ", mobilePhoneModel=" + mobilePhoneModel +
                ", homePhoneModel=" + homePhoneModel +
                ", workPhoneModel=" + workPhoneModel +
                ", memberships=" + memberships +
                ", packages=" + packages +
                ", products=" + products +
                ", appts=" + appts +
                ", guesthistoryFlag='" + guesthistoryFlag + '\'' +
                ", lastMembership='" + lastMembership + '\'' +
                ", lastPackage='" + lastPackage + '\'' +
                ", amountDue=" + amountDue +
                ", totalVisits=" + totalVisits +
                ", lastVisit='" + lastVisit + '\'' +
                ", lastService='" + lastService + '\'' +
                ", lastTherapist='" + lastTherapist + '\'' +
                ", openAppts=" + openAppts +
                ", totalSpent=" + totalSpent +
                ", membershipBalance=" + membershipBalance +
                ", guestFlagOtherCenter=" + guestFlagOtherCenter +
                ", guestFlagHasProfileAlert=" + guestFlagHasProfileAlert +
                ", guestFlagCardOnFile=" + guestFlagCardOnFile +
                ", guestFlagCTA='" + guestFlagCTA + '\'' +
                ", cardsOnFile=" + cardsOnFile +
                ", hasActiveMemberships=" + hasActiveMemberships +
                ", nonExpirePackages=" + nonExpirePackages +
                ", indicatorIconInformation='" + indicatorIconInformation + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", guestWithMembershipForAutoPay=" + guestWithMembershipForAutoPay +
                ", genderEnumType=" + genderEnumType +
                ", acceptedTandC=" + acceptedTandC +
                ", isAutopayEnabled=" + isAutopayEnabled +
                ", isSelfPayEnabled=" + isSelfPayEnabled +
                ", isSelfCheckinEnabled=" + isSelfCheckinEnabled +
                '}';
    }

    /**
     * Produces a shallow copy through Object.clone. Strings and boxed numbers are immutable, so
     * sharing them is harmless, but the five lists and three phone models are shared; for example,
     * adding an Appt to the copy's getAppts() list also adds it to the original's.
     */
    @Override
    public Object clone() {
        try {
            // Because this class implements Cloneable, Object.clone does not throw for it and
            // returns a new GuestEmployee with every field equal to the original's; callers must
            // cast the Object result back to GuestEmployee.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // If the exception does arise, its stack trace is printed and it is not rethrown, so
            // the caller receives no exception.
            e.printStackTrace();
        }

        // Reached only after the catch block, so the null result is what a caller would cast and
        // then dereference in that path.
        return null;
    }
}
