/*
 * Carries one workshop schedule response as mapped by Gson: workshops under results, plus
 * instructor, level and category lists, page details and an error object under capitalised keys.
 * Every field may be null and nothing is checked on the way in. The no-argument constructor gives
 * Gson an all-null object to fill, and the setters let callers replace any part afterwards.
 * equals, hashCode and toString all walk the six fields in declaration order.
 */
package com.cytevik.customer.fitnessmodule.workshop;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.Category2;
import com.cytevik.customer.fitnessmodule.model.ErrorEx;
import com.cytevik.customer.fitnessmodule.model.Instructor;
import com.cytevik.customer.fitnessmodule.model.Level;
import com.cytevik.customer.fitnessmodule.model.PageDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ScheduleWorkshopResponse
{
  /**
   * Gson matches these keys exactly as written, so the capitalised names must stay capitalised for
   * the JSON to bind.
   */
  @SerializedName("results")
  private ArrayList<Workshop> workshopList;
  @SerializedName("Instructors")
  private ArrayList<Instructor> instructors;
  @SerializedName("Levels")
  private ArrayList<Level> levels;
  @SerializedName("Categories")
  private ArrayList<Category2> categories;
  @SerializedName("PageDetail")
  private PageDetails pageDetail;
  @SerializedName("Error")
  private ErrorEx error;

  // Default-argument constructor: every set bit in mask replaces the matching argument with null.
  public ScheduleWorkshopResponse(ArrayList workshopList, ArrayList instructors, ArrayList levels, ArrayList categories, PageDetails pageDetail, ErrorEx error, int mask, DefaultConstructorMarker marker)
  {
    // Each bit of mask is tested on its own, so mask 5 (bits 1 and 4) nulls workshopList and
    // levels and keeps the other four arguments. The marker argument is never read here.
    this((mask & 1) != 0 ? null : workshopList, (mask & 2) != 0 ? null : instructors,
            (mask & 4) != 0 ? null : levels, (mask & 8) != 0 ? null : categories,
            (mask & 0x10) != 0 ? null : pageDetail, (mask & 0x20) != 0 ? null : error);
  }

  public ScheduleWorkshopResponse()
  {
    // 63 is 0x3F, which sets all six mask bits, so every field starts null.
    this((ArrayList)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, (PageDetails)null, (ErrorEx)null, 63, (DefaultConstructorMarker)null);
  }

  /**
   * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen by
   * this object.
   */
  public final ArrayList<Workshop> getWorkshopList()
  {
    return this.workshopList;
  }

  public final void setWorkshopList(ArrayList<Workshop> paramArrayList)
  {
    this.workshopList = paramArrayList;
  }

  public final ArrayList<Instructor> getInstructors()
  {
    return this.instructors;
  }

  public final void setInstructors(ArrayList<Instructor> paramArrayList)
  {
    this.instructors = paramArrayList;
  }

  public final ArrayList<Level> getLevels()
  {
    return this.levels;
  }

  public final void setLevels(ArrayList<Level> paramArrayList)
  {
    this.levels = paramArrayList;
  }

  public final ArrayList<Category2> getCategories()
  {
    return this.categories;
  }

  public final void setCategories(ArrayList<Category2> paramArrayList)
  {
    this.categories = paramArrayList;
  }

  public final void setPageDetail(PageDetails paramPageDetails)
  {
    this.pageDetail = paramPageDetails;
  }

  public final PageDetails getPageDetail()
  {
    return this.pageDetail;
  }

  public final void setError(ErrorEx paramErrorEx)
  {
    this.error = paramErrorEx;
  }

  public final ErrorEx getError()
  {
    return this.error;
  }

  /**
   * Stores each argument as given, with no null check and no copy.
   */
  public ScheduleWorkshopResponse(ArrayList<Workshop> paramArrayList, ArrayList<Instructor> paramArrayList2, ArrayList<Level> paramArrayList3, ArrayList<Category2> paramArrayList4, PageDetails paramPageDetails, ErrorEx paramErrorEx)
  {
    this.workshopList = paramArrayList;
    this.instructors = paramArrayList2;
    this.levels = paramArrayList3;
    this.categories = paramArrayList4;
    this.pageDetail = paramPageDetails;
    this.error = paramErrorEx;
  }

  @Override
  public boolean equals(Object obj) {
    // A same-instance check returns true at once, and any non-matching type falls through to
    // false. Field checks stop at the first mismatch, and Intrinsics.areEqual counts two nulls as
    // equal.
    if (this != obj) {
      if (obj instanceof ScheduleWorkshopResponse) {
        ScheduleWorkshopResponse scheduleResponse = (ScheduleWorkshopResponse) obj;
        return Intrinsics.areEqual(this.workshopList, scheduleResponse.workshopList)
                && Intrinsics.areEqual(this.instructors, scheduleResponse.instructors)
                && Intrinsics.areEqual(this.levels, scheduleResponse.levels)
                && Intrinsics.areEqual(this.categories, scheduleResponse.categories)
                && Intrinsics.areEqual(this.pageDetail, scheduleResponse.pageDetail)
                && Intrinsics.areEqual(this.error, scheduleResponse.error);
      }
    } else
      return true;

    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash, or 0 for null, is added and the running total is multiplied by 31, with
    // int overflow wrapping. For example, with every field null except an error whose hash is 7,
    // the result is 7.
    int hashCode = (this.workshopList != null ? this.workshopList.hashCode() : 0) * 31;
    hashCode = (hashCode + (this.instructors != null ? this.instructors.hashCode() : 0)) * 31;
    hashCode = (hashCode + (this.levels != null ? this.levels.hashCode() : 0)) * 31;
    hashCode = (hashCode + (this.categories != null ? this.categories.hashCode() : 0)) * 31;
    hashCode = (hashCode + (this.pageDetail != null ? this.pageDetail.hashCode() : 0)) * 31;
    return hashCode + (this.error != null ? this.error.hashCode() : 0);
  }

  public String toString() {
    // Nested lists and objects are printed through their own toString, and a null field prints as
    // null.
    return "ScheduleWorkshopResponse(workshopList=" + this.workshopList + ", instructors="
            + this.instructors + ", levels=" + this.levels + ", categories=" + this.categories
            + ", pageDetail=" + this.pageDetail + ", error=" + this.error + ")";
  }
}
