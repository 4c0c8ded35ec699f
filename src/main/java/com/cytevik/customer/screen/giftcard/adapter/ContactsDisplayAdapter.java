/*
 * RecyclerView adapter that lists contact entries by name and reports the tapped entry's name and
 * phone to a listener. It works on its own copy of the supplied list, so each row reads from that
 * copy by position. Each row holder binds its name TextView through ButterKnife.
 */
package com.cytevik.customer.screen.giftcard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.screen.giftcard.ContactDisplayActivity;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

public class ContactsDisplayAdapter extends RecyclerView.Adapter<ContactsDisplayAdapter.ContactViewHolder> {

    private List<ContactDisplayActivity.ContactEntry> contacts;
    private OnContactClickListener listener;

    public ContactsDisplayAdapter(List<ContactDisplayActivity.ContactEntry> contactList, OnContactClickListener listener) {
        // Copying means later changes to the caller's list do not affect the rows.
        this.contacts = new ArrayList<>(contactList);
        this.listener = listener;
    }

    public void updateContacts(List<ContactDisplayActivity.ContactEntry> contactList) {
        // Only the adapter's private copy is cleared, so the caller's list is untouched; the copy
        // is then replaced by a new one.
        contacts.clear();
        this.contacts = new ArrayList<>(contactList);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_item_layout, parent, false);
        return new ContactViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {

        // The name and phone are read here, at bind time, so the click handler below reports the
        // entry shown at this position.
        ContactDisplayActivity.ContactEntry activeDailyImg = contacts.get(position);
        String contactName = activeDailyImg.getName();
        String contactNumber = activeDailyImg.getPhone();

        holder.contactName.setText(contactName);

        // The listener is set again on every bind, so a recycled row reports its current entry and
        // not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContactClick(contactName, contactNumber);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the list is null.
        return contacts == null ? 0 : contacts.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_contact_name)
        TextView contactName;

        public ContactViewHolder(View itemView) {
            super(itemView);
            // Fills contactName from the row layout through the generated binding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnContactClickListener {
        void onContactClick(String name, String mobileNumber);
    }

}
