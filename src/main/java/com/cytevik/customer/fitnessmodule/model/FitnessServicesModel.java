/*
 * Pairs a class name with a Drawable image, both required at construction. Equality and hashing
 * combine the name with the Drawable's own equals and hashCode.
 */
package com.cytevik.customer.fitnessmodule.model;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class FitnessServicesModel {

    private final String className;
    /**
     * The field is not final, but the class has no setter for it, so the image given to the
     * constructor stays in place.
     */
    private Drawable image;


    public final String getClassName() {
        return this.className;
    }

    public final Drawable getImage() {
        return this.image;
    }


    public FitnessServicesModel(String className, Drawable image) {
        Intrinsics.checkParameterIsNotNull(className, "className");
        // A null image throws here, so the image is never null once the object exists.
        Intrinsics.checkParameterIsNotNull(image, "imageUrl");
        this.className = className;
        this.image = image;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FitnessServicesModel) {
                FitnessServicesModel fitnessServicesModel = (FitnessServicesModel) obj;
                // Images are compared with the Drawable's equals, so two models that show the same
                // picture through different Drawable objects are equal only if that equals says
                // so.
                if (Intrinsics.areEqual(this.className, fitnessServicesModel.className) && Intrinsics.areEqual(this.image, fitnessServicesModel.image)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.className;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Drawable drawable = this.image;
        if (drawable != null) {
            i = drawable.hashCode();
        }
        // The result is nameHash * 31 + imageHash, with 0 taking the place of a null part.
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "FitnessServicesModel(className=" + this.className + ", imageUrl=" + this.image + ")";
    }
}
