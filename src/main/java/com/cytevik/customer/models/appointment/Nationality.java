/*
 * Describes one country entry, with its numeric id, code, name, numeric phone code and nationality
 * label, as Gson maps it from the capitalised JSON keys. For parceling, writeToParcel emits the
 * five fields in one fixed order and the Parcel constructor, reached through CREATOR, reads them
 * back the same way. Both numeric fields are boxed, so either may be null.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nationality implements Parcelable {

    @Expose
    @SerializedName(value = "Id")
    private Integer id;
    @Expose
    @SerializedName(value = "Code")
    private String code;
    @Expose
    @SerializedName(value = "Name")
    private String name;
    /**
     * Stored as a boxed Integer and not as text, so it round-trips through writeValue and
     * readValue, and a missing value stays null.
     */
    @Expose
    @SerializedName(value = "PhoneCode")
    private Integer phoneCode;
    @Expose
    @SerializedName(value = "Nationality")
    private String nationality;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(Integer phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * The order is id, code, name, phoneCode, nationality. The two Integers use writeValue so that
     * null survives, and the three strings use writeString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeValue(this.phoneCode);
        dest.writeString(this.nationality);
    }

    public Nationality() {
    }

    /**
     * Must mirror writeToParcel field for field. Moving phoneCode, for example, would make
     * readValue and readString consume each other's data.
     */
    protected Nationality(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.code = in.readString();
        this.name = in.readString();
        this.phoneCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nationality = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild instances from a parcel.
     */
    public static final Creator<Nationality> CREATOR = new Creator<Nationality>() {
        @Override
        public Nationality createFromParcel(Parcel source) {
            return new Nationality(source);
        }

        @Override
        public Nationality[] newArray(int size) {
            return new Nationality[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
