/*
 * Parcelable employee holder with no fields, so parcelling it stores nothing and unparcelling
 * yields a fresh, empty Employee.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The employee on an appointment line.
 */
public class Employee implements Parcelable {

    public Employee() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, which keeps it in step with the constructor below, which reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Employee(Parcel in) {
    }

    /**
     * Android looks up this static CREATOR to rebuild employees and typed arrays.
     */
    public static final Creator<Employee> CREATOR = new Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel source) {
            return new Employee(source);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };
}
