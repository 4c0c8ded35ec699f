package com.cytevik.customer.common;

import androidx.fragment.app.Fragment;

/**
 * Common type of the app's fragments, so hosts can hold any of them.
 */
public class BaseFragment extends Fragment {
}
