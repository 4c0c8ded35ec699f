/*
 * Opens the membership and package choice for a class session that needs one. It reads the class
 * and session ids from the intent extras and passes them to MembershipFragment in frame_container.
 * A missing extra arrives as 0. The fragment is added only on a first start, because on recreation
 * the fragment manager restores it.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.membership;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cytevik.siriusday.R;

import dagger.android.AndroidInjection;

/**
 * Buying what allows booking a class: hosts MembershipFragment in frame_container for the class
 * and session the extras name.
 */
public class ClassMembershipSelectionActivity extends AppCompatActivity {

    public static final String EXTRA_CLASS_ID = "class_id";
    public static final String EXTRA_SESSION_ID = "session_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fields are set before any restored
        // fragment is attached.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_class_membership);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, MembershipFragment.newInstance(
                            getIntent().getIntExtra(EXTRA_CLASS_ID, 0), getIntent().getIntExtra(EXTRA_SESSION_ID, 0)))
                    .commit();
        }
    }
}
