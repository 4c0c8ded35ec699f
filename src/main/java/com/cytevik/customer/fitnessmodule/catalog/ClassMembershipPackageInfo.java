/*
 * Holds a memberships list and a packages list, set once through the constructor and read back
 * through getters. Equality, hashing and toString are based on the values of both lists. The lists
 * are kept by reference, so a caller that changes either list after construction also changes this
 * object's equality and hash.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ClassMembershipPackageInfo {
    private final ArrayList<Membership2> memberships;
    private final ArrayList<PackageItem> packages;

    /**
     * Both arguments must be non-null: Intrinsics.checkParameterIsNotNull throws when either is
     * null, so the getters never return null.
     */
    public ClassMembershipPackageInfo(ArrayList<Membership2> memberships, ArrayList<PackageItem> packages) {
        Intrinsics.checkParameterIsNotNull(memberships, "memberships");
        Intrinsics.checkParameterIsNotNull(packages, "packages");
        this.memberships = memberships;
        this.packages = packages;
    }

    public final ArrayList<Membership2> getMemberships() {
        return this.memberships;
    }

    public final ArrayList<PackageItem> getPackages() {
        return this.packages;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClassMembershipPackageInfo) {
                ClassMembershipPackageInfo other = (ClassMembershipPackageInfo) obj;
                if (Intrinsics.areEqual(this.memberships, other.memberships)
                        && Intrinsics.areEqual(this.packages, other.packages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<Membership2> arrayList = this.memberships;
        int i = 0;
        // The hash is 31 * memberships.hashCode() + packages.hashCode(). With two empty ArrayLists
        // each list hashes to 1, which gives 31 * 1 + 1 = 32.
        int hashCode = (arrayList != null ? arrayList.hashCode() : 0) * 31;
        ArrayList<PackageItem> arrayList2 = this.packages;
        if (arrayList2 != null) {
            i = arrayList2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ClassMembershipPackageInfo(memberships=");
        stringBuilder.append(this.memberships);
        stringBuilder.append(", packages=");
        stringBuilder.append(this.packages);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
