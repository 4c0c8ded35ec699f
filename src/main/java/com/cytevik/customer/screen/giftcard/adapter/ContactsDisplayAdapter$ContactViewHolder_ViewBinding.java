/*
 * Connects a contact row holder's contactName field to the tv_contact_name TextView in its row
 * view, and unbind clears that field again. findRequiredViewAsType throws if the view is missing
 * or has another type. unbind may run only once, because a second call finds target null and
 * throws IllegalStateException.
 */
package com.cytevik.customer.screen.giftcard.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.siriusday.R;

public class ContactsDisplayAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactsDisplayAdapter.ContactViewHolder target;

  public ContactsDisplayAdapter$ContactViewHolder_ViewBinding(
      ContactsDisplayAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.contactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'contactName'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactsDisplayAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
  }
}
