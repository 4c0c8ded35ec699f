/*
 * Receives each toggled filter row's model object, typed as Object, and its adapter position.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter;

public interface FilterItemClickListener {
    void onItemSelected(Object filterBy, int adapterPosition);
}
