/*
 * Card reader actions coded 0 to 3 by getValue in declaration order; the mixed-case names mean
 * valueOf needs exact spellings such as "SaveCard".
 */
package com.cytevik.customer.models.enums;

public enum CardReadersAction {
    SaveCard(0),
    Payment(1),
    Recurring(2),
    CreditCardEntryForAppointment(3);
    int cardAction;

    CardReadersAction(int cardAction) {
        this.cardAction = cardAction;
    }

    public int getValue() {
        return cardAction;
    }
}
