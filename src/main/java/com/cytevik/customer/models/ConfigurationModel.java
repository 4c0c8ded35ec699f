/*
 * Holds one server configuration, with endpoint, client and app keys, organisation id, web address
 * and a selected flag, read from JSON by Gson and passed between Android components as a
 * Parcelable. Identity rests only on endpoint and client id. equals and hashCode ignore every
 * other field, so two entries differing only in name or isSelected match in lists, sets and maps.
 */
package com.cytevik.customer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigurationModel implements Parcelable {
   @Expose
   @SerializedName("app_id")
   private String appId;
   @Expose
   @SerializedName("app_secret")
   private String appSecret;
   @Expose
   @SerializedName("access_key")
   private String accessKey;
   @Expose
   @SerializedName("client_id")
   private String clientId;
   /**
    * Rebuilds instances through the protected Parcel constructor.
    */
   public static final Creator<ConfigurationModel> CREATOR = new Creator<ConfigurationModel>() {
      @Override
      public ConfigurationModel createFromParcel(Parcel parcel) {
         return new ConfigurationModel(parcel);
      }

      @Override
      public ConfigurationModel[] newArray(int size) {
         return new ConfigurationModel[size];
      }
   };
   /**
    * Has no Gson annotations, unlike the other fields. It is still parcelled and printed but plays
    * no part in equality.
    */
   private boolean isSelected;
   @Expose
   @SerializedName("organisationId")
   private String organisationId;
   @Expose
   @SerializedName("endPoint")
   private String endPoint;
   @Expose
   @SerializedName("name")
   private String name;
   @Expose
   @SerializedName("webUrl")
   private String webUrl;

   public boolean isSelected() {
      return this.isSelected;
   }

   public void setSelected(boolean isSelected) {
      this.isSelected = isSelected;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getEndPoint() {
      return this.endPoint;
   }

   public void setEndPoint(String endPoint) {
      this.endPoint = endPoint;
   }

   public String getClientId() {
      return this.clientId;
   }

   public void setClientId(String clientId) {
      this.clientId = clientId;
   }

   public String getAppId() {
      return this.appId;
   }

   public void setAppId(String appId) {
      this.appId = appId;
   }

   public String getAppSecret() {
      return this.appSecret;
   }

   public void setAppSecret(String appSecret) {
      this.appSecret = appSecret;
   }

   public String getAccessKey() {
      return this.accessKey;
   }

   public void setAccessKey(String accessKey) {
      this.accessKey = accessKey;
   }

   public String getOrganisationId() {
      return this.organisationId;
   }

   public void setOrganisationId(String organisationId) {
      this.organisationId = organisationId;
   }

   public String getWebUrl() {
      return this.webUrl;
   }

   public void setWebUrl(String webUrl) {
      this.webUrl = webUrl;
   }

   /**
    * Prints all eight string fields plus isSelected, quoting strings, and a null string shows as
    * 'null'.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ConfigurationModel{name='");
      builder.append(this.name);
      builder.append('\'');
      builder.append(", endPoint='");
      builder.append(this.endPoint);
      builder.append('\'');
      builder.append(", clientId='");
      builder.append(this.clientId);
      builder.append('\'');
      builder.append(", appId='");
      builder.append(this.appId);
      builder.append('\'');
      builder.append(", appSecret='");
      builder.append(this.appSecret);
      builder.append('\'');
      builder.append(", accessKey='");
      builder.append(this.accessKey);
      builder.append('\'');
      builder.append(", organisationId='");
      builder.append(this.organisationId);
      builder.append('\'');
      builder.append(", webUrl='");
      builder.append(this.webUrl);
      builder.append('\'');
      builder.append(", isSelected=");
      builder.append(this.isSelected);
      builder.append('}');
      return builder.toString();
   }

   // Two configurations are equal when endpoint and client id match.
   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ConfigurationModel model = (ConfigurationModel)other;
         String value = this.endPoint;
         // Null-safe: two null endpoints count as equal, while one null and one set do not.
         if (value != null) {
            if (!value.equals(model.endPoint)) {
               return false;
            }
         } else if (model.endPoint != null) {
            return false;
         }

         value = this.clientId;
         String otherClientId = model.clientId;
         // Once the endpoints match, the result is simply whether the client ids match, with both
         // null counting as a match.
         if (value != null) {
            return value.equals(otherClientId);
         } else if (otherClientId != null) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   /**
    * Combines the two equality fields as 31 times the endpoint hash plus the client id hash, with
    * null counted as 0, so equal objects share a hash. For an endpoint of "a" (hash 97) and a null
    * client id the result is 97 * 31 = 3007, and overflow wraps silently.
    */
   @Override
   public int hashCode() {
      String value = this.endPoint;
      byte zero = 0;
      int hash;
      if (value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      int endPointPart = hash * 31;
      String clientIdValue = this.clientId;
      // Resets hash to 0 so a null client id adds nothing.
      hash = zero;
      if (clientIdValue != null) {
         hash = clientIdValue.hashCode();
      }

      return endPointPart + hash;
   }

   @Override
   public int describeContents() {
      // Zero because nothing written here is a file descriptor.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The write order is name, endPoint, clientId, appId, appSecret, accessKey, organisationId,
      // webUrl, isSelected, which differs from the field declaration order. The Parcel constructor
      // reads in exactly this order, so adding a field means changing both.
      parcel.writeString(this.name);
      parcel.writeString(this.endPoint);
      parcel.writeString(this.clientId);
      parcel.writeString(this.appId);
      parcel.writeString(this.appSecret);
      parcel.writeString(this.accessKey);
      parcel.writeString(this.organisationId);
      parcel.writeString(this.webUrl);
      parcel.writeByte((byte)(this.isSelected ? 1 : 0));
   }

   /**
    * The no-argument constructor leaves every string field null and isSelected false until setters
    * or Gson fill them.
    */
   public ConfigurationModel() {
   }

   protected ConfigurationModel(Parcel parcel) {
      this.name = parcel.readString();
      this.endPoint = parcel.readString();
      this.clientId = parcel.readString();
      this.appId = parcel.readString();
      this.appSecret = parcel.readString();
      this.accessKey = parcel.readString();
      this.organisationId = parcel.readString();
      this.webUrl = parcel.readString();
      // Any nonzero byte restores isSelected as true.
      this.isSelected = parcel.readByte() != 0;
   }
}
