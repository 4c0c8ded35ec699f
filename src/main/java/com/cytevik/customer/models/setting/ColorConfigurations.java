/*
 * Holds the color values from one "Colors" JSON entry as plain strings. It stores and returns them
 * without parsing, so turning a value into a usable color is left to callers. The class is
 * Serializable because CmaSettings passes its list of these through Parcel.writeList, which falls
 * back to Java serialization for such objects.
 */
package com.cytevik.customer.models.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class ColorConfigurations implements java.io.Serializable {

	@Expose
	@SerializedName(value = "nav_bg_color")
	private String navBgColor;

	@Expose
	@SerializedName(value = "nav_foreground_color")
	private String navForegroundColor;

	@Expose
	@SerializedName(value = "button_bg_color")
	private String buttonBgColor;

	@Expose
	@SerializedName(value = "body_text_color")
	private String bodyTextColor;

	@Expose
	@SerializedName(value = "link_color")
	private String linkColor;

	@Expose
	@SerializedName(value = "button_foreground_color")
	private String buttonForegroundColor;

	public String getNavBgColor() {
		return navBgColor;
	}

	public void setNavBgColor(String navBgColor) {
		this.navBgColor = navBgColor;
	}

	public String getNavForegroundColor() {
		return navForegroundColor;
	}

	public void setNavForegroundColor(String navForegroundColor) {
		this.navForegroundColor = navForegroundColor;
	}

	public String getButtonBgColor() {
		return buttonBgColor;
	}

	public void setButtonBgColor(String buttonBgColor) {
		this.buttonBgColor = buttonBgColor;
	}

	public String getBodyTextColor() {
		return bodyTextColor;
	}

	public void setBodyTextColor(String bodyTextColor) {
		this.bodyTextColor = bodyTextColor;
	}

	public String getLinkColor() {
		return linkColor;
	}

	public void setLinkColor(String linkColor) {
		this.linkColor = linkColor;
	}

	public String getButtonForegroundColor() {
		return buttonForegroundColor;
	}

	public void setButtonForegroundColor(String buttonForegroundColor) {
		this.buttonForegroundColor = buttonForegroundColor;
	}

    @Override
    public String toString() {
		// Each value is wrapped in single quotes, so a missing color prints as, for example,
		// navBgColor='null'.
		return "ColorConfigurations{" +
				"navBgColor='" + navBgColor + '\'' +
				", navForegroundColor='" + navForegroundColor + '\'' +
				", buttonBgColor='" + buttonBgColor + '\'' +
				", bodyTextColor='" + bodyTextColor + '\'' +
				", linkColor='" + linkColor + '\'' +
				", buttonForegroundColor='" + buttonForegroundColor + '\'' +
				'}';
	}


    }
