/*
 * Form kinds coded 0 to 5 via getValue; NOFORM takes 0, so a zero code means no form rather than
 * one of the form types.
 */
package com.cytevik.customer.models.enums;

public enum FormType {
    NOFORM(0),
    SERVICEKEY_VALUE_PAIR(1),
    SERVICE_HTML_FORM(2),
    GUEST_HTMLFORM(3),
    GUEST_KEYVALUE_PAIR(4),
    TAG_HTML_FORM(5);

    int type;

    FormType(int i) {
        this.type = i;
    }

    public int getValue() {
        return type;
    }

}
