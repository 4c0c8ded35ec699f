/*
 * Names three times of day, each tied to a fixed int id from 1 to 3.
 */
package com.cytevik.customer.fitnessmodule.model;

public enum TimeOfDay {
    MORNING(1),
    AFTERNOON(2),
    EVENING(3);

    private final int id;

    TimeOfDay(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
