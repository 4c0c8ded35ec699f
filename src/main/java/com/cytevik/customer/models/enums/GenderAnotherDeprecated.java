/*
 * An alternative gender code set read through getValue, with NOTSPECIFIED -1, ANY 0, MALE 1 and
 * FEMALE 2; a stored 0 means FEMALE under Gender but ANY here.
 */
package com.cytevik.customer.models.enums;

public enum GenderAnotherDeprecated {
    NOTSPECIFIED(-1),
    ANY(0),
    MALE(1),
    FEMALE(2),
    SPECIFIC(3);

    int sex;

    GenderAnotherDeprecated(int sex) {
        this.sex = sex;
    }

    public int getValue() {
        return sex;
    }

}
