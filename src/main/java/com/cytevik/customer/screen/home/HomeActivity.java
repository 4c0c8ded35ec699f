/*
 * Hosts the customer home: a toolbar whose navigation button opens a drawer, a drawer menu built
 * from navigation_menu.json, and a container fragment chosen by name. openItem maps a name to its
 * destination. Studios goes to CenterLocationNavigator, a name in SCREENS starts that activity by
 * class name, and any other name reopens this activity with EXTRA_SECTION set to it. onCreate
 * passes that extra to showSection, which picks AboutusFragment, HtmlFormsWebView or, for anything
 * else including null, HomeFragment. Menu clicks use the same split, but a section name swaps the
 * fragment here instead of starting a new activity.
 */
package com.cytevik.customer.screen.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.common.BaseActivity;
import com.cytevik.customer.models.home.NavigationItemModel;
import com.cytevik.customer.screen.aboutus.AboutusFragment;
import com.cytevik.customer.screen.center.CenterLocationNavigator;
import com.cytevik.customer.screen.home.adapter.NavigationMenuAdapter;
import com.cytevik.customer.screen.webview.digitalforms.HtmlFormsWebView;
import com.cytevik.customer.utils.JsonFileReader;
import com.cytevik.siriusday.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home host: a toolbar, the menu of the app's features (assets/navigation_menu.json) in a drawer,
 * and the feature shown here: booking (HomeFragment, the default), the digital forms or about us.
 * Features with a screen of their own are started. Also the screen the reminder notifications open.
 */
public class HomeActivity extends BaseActivity implements HomeFragment.HomeHost.ToolbarListener,
        NavigationMenuAdapter.OnNavigationItemClickListener {

    /**
     * Carries the section name that onCreate hands to showSection; without it the booking home is
     * shown.
     */
    public static final String EXTRA_SECTION = "home_section";
    /**
     * showSection has no branch for this name, so it falls to the default and shows HomeFragment.
     */
    public static final String BOOK = "Book a Service";
    public static final String ABOUT_US = "About Us";
    public static final String DIGITAL_FORMS = "Digital Forms";
    /** Locating the guest and picking a studio (CenterLocationNavigator). */
    public static final String STUDIOS = "Studios";
    /**
     * Screens of other features, started by class name so that the home builds without them.
     */
    public static final String SERVICE_SELECTION = "com.cytevik.customer.screen.service.ServiceSelectionActivity";
    /**
     * Maps a menu item name to an activity class name; keys must match the item names exactly,
     * since the lookup is a plain string match.
     */
    private static final Map<String, String> SCREENS = new HashMap<>();

    static {
        SCREENS.put("Walk-in Queue", "com.cytevik.customer.screen.queue.home.QueueHomeActivity");
        SCREENS.put("Fitness", "com.cytevik.customer.fitnessmodule.ui.fitnesshome.FitnessHomeActivity");
        SCREENS.put("Appointments", "com.cytevik.customer.screen.appointmentbooked.AppointmentsActivity");
        SCREENS.put("My Account", "com.cytevik.customer.screen.account.AccountActivity");
        SCREENS.put("Gift Cards", "com.cytevik.customer.screen.giftcard.GiftCardActivity");
        SCREENS.put("Feedback", "com.cytevik.customer.screen.feedback.FeedbackActivity");
        SCREENS.put("Auto-Pay", "com.cytevik.customer.screen.autopay.AutoPayActivity");
        SCREENS.put("Self Check-in and Pay", "com.cytevik.customer.screen.help.CytevikGoActivity");
    }

    private TextView toolbarTitle;
    private DrawerLayout drawer;

    /**
     * Opens a home tile's or menu item's feature: its own screen, or this one showing it.
     */
    public static void openItem(Activity activity, String name) {
        // Studios is checked first because its navigator takes two flags, both false here, instead
        // of a plain Intent.
        if (STUDIOS.equals(name)) {
            new CenterLocationNavigator().start(activity, false, false);
            return;
        }
        String screen = SCREENS.get(name);
        // For example "About Us" has no entry in SCREENS, so HomeActivity is started again with
        // EXTRA_SECTION "About Us".
        activity.startActivity(screen != null ? new Intent().setClassName(activity, screen)
                : new Intent(activity, HomeActivity.class).putExtra(EXTRA_SECTION, name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        drawer = findViewById(R.id.home_drawer);
        toolbar.setNavigationOnClickListener(v -> drawer.openDrawer(Gravity.START));

        // The asset must hold a JSON array of menu items, since the list returned here is used
        // directly on the next line.
        List<NavigationItemModel> items = new Gson().fromJson(JsonFileReader.readJson("navigation_menu.json"),
                new TypeToken<List<NavigationItemModel>>() {}.getType());
        // Only items whose visibility is exactly Boolean.TRUE stay; a null visibility counts as
        // hidden.
        items.removeIf(item -> !Boolean.TRUE.equals(item.getVisiblity()));
        // The order comes from NavigationItemModel's own compareTo.
        Collections.sort(items);
        RecyclerView menu = findViewById(R.id.home_menu_rv);
        menu.setLayoutManager(new LinearLayoutManager(this));
        menu.setAdapter(new NavigationMenuAdapter(this, items, this));

        // On recreation the fragment manager restores the fragment that was shown, and replacing
        // it again would reset it, so only a fresh start reads the extra.
        if (savedInstanceState == null) {
            showSection(getIntent().getStringExtra(EXTRA_SECTION));
        }
    }

    private void showSection(String name) {
        // Null or any unmatched name, such as "Book a Service", gives HomeFragment.
        Fragment fragment = ABOUT_US.equals(name) ? AboutusFragment.newInstance()
                : DIGITAL_FORMS.equals(name) ? HtmlFormsWebView.newInstance() : HomeFragment.newInstance();
        // Only the digital forms title is set here; HomeFragment sets its own title when its view
        // is created.
        if (DIGITAL_FORMS.equals(name)) {
            setTitle(name);
        }
        // replace drops whatever fragment the container held; the tag is the section name, or null
        // for the default.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment, name).commit();
    }

    @Override
    public void onItemClick(NavigationItemModel item, int position) {
        // The drawer is closed first so the new screen or fragment is not left behind it.
        drawer.closeDrawers();
        // Named screens and Studios leave this activity, while every other name swaps the fragment
        // in place, so the stack does not gain a second HomeActivity.
        if (SCREENS.containsKey(item.getItemName()) || STUDIOS.equals(item.getItemName())) {
            openItem(this, item.getItemName());
        } else {
            showSection(item.getItemName());
        }
    }

    @Override
    public void setTitle(String title) {
        // Implements ToolbarListener by writing to the custom title view; Activity's own
        // setTitle(CharSequence) is a separate overload and is left unchanged.
        toolbarTitle.setText(title);
    }
}
