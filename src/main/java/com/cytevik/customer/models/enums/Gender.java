/*
 * Gender options with codes from getValue: ANY is -1, FEMALE 0 and MALE 1, an order unlike
 * GenderAnotherDeprecated, so codes from the two enums must not be mixed.
 */
package com.cytevik.customer.models.enums;

public enum Gender {

    ANY(-1),
    FEMALE(0),
    MALE(1),
    SPECIFIC(2),
    THIRDGENDER(3),
    MULTIPLE(4);

    int sex;

    Gender(int sex) {
        this.sex = sex;
    }

    public int getValue() {
        return sex;
    }
}
