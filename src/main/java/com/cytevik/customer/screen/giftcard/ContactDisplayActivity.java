/*
 * Reads the device's phone entries through the contacts content provider and lists them. When one
 * is tapped, its name and number go back to the starting activity as the result. The list starts
 * empty and is filled once, synchronously, during onCreate.
 */
package com.cytevik.customer.screen.giftcard;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.screen.giftcard.adapter.ContactsDisplayAdapter;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the phone's contacts; the picked one's name and number go back to the caller.
 */
public class ContactDisplayActivity extends BaseActivity implements ContactsDisplayAdapter.OnContactClickListener {

    /**
     * One list row; both values come straight from the cursor and may be null.
     */
    public static class ContactEntry {
        private final String name;
        private final String phone;

        public ContactEntry(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_display);
        RecyclerView contactsRv = findViewById(R.id.contacts_rv);
        contactsRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and receives the contacts through updateContacts.
        ContactsDisplayAdapter adapter = new ContactsDisplayAdapter(new ArrayList<>(), this);
        contactsRv.setAdapter(adapter);
        adapter.updateContacts(readContacts());
    }

    private List<ContactEntry> readContacts() {
        List<ContactEntry> contacts = new ArrayList<>();
        // Each Phone row holds a single number, so a contact with two numbers appears twice. Rows
        // are sorted by display name, and try-with-resources closes the cursor even if reading
        // throws.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            // query may return null, which ends the loop at once and leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                // The indexes follow the projection order: 0 is the display name and 1 is the
                // number.
                contacts.add(new ContactEntry(cursor.getString(0), cursor.getString(1)));
            }
        } catch (SecurityException e) {
            // Contacts cannot be read without the permission; the list stays empty.
        }
        return contacts;
    }

    @Override
    public void onContactClick(String name, String mobileNumber) {
        Intent data = new Intent();
        data.putExtra("contact_name", name);
        data.putExtra("contact_number", mobileNumber);
        // The caller reads contact_name and contact_number from this result; finish returns it
        // right away.
        setResult(RESULT_OK, data);
        finish();
    }
}
