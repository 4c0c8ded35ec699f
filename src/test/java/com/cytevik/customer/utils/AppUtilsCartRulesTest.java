/*
 * Exercises the AppUtils cart rules against the shared AppSessionStore singleton. Booked services
 * live in getBookedServices, accepted selections in getServiceCatDetailsSet and accepted variants
 * in getServiceVariantsMap. setUp empties these and builds massage, which can carry finishing
 * services, and facial, which enforces massage as its prerequisite. Tests book by adding
 * ServiceBookedModel entries directly, then call validateServiceSelection or validateVariant.
 * Their callback reports whether the choice is allowed; on success the chosen id is appended to
 * the booked prerequisite's finishing-service ids, which the other AppUtils checks then read.
 */
package com.cytevik.customer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cytevik.customer.models.appointment.Service;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.appointment.ServiceCatDetails;
import com.cytevik.customer.models.appointment.ServicePreRequisite;
import com.cytevik.customer.models.appointment.Variant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The cart rules of AppUtils: a service that enforces prerequisites is booked only after them, is
 * linked as the finishing service of the booked prerequisite, and keeps that prerequisite from
 * being removed while it is in the cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilsCartRulesTest {

    /**
     * This is the same singleton other test classes use, which is why setUp resets it first.
     */
    private final AppSessionStore store = AppSessionStore.getInstance();
    private Service massage;
    private Service facial;

    @Before
    public void setUp() {
        store.clearAll();
        // The category-details set is emptied separately, after clearAll.
        store.getServiceCatDetailsSet().clear();
        massage = service("massage", "Massage");
        massage.setHasFinishingService(true);
        // A mutable list is needed, since a successful validation appends the dependent's id to
        // it.
        massage.setFinishingServiceIDs(new ArrayList<>());
        facial = service("facial", "Facial");
        facial.setEnforcePreRequisites(true);
        facial.setPrerequisites(Collections.singletonList(prerequisite("massage")));
    }

    @Test
    public void enforcedPrerequisiteMustBeBookedFirstAndThenLinksTheFinishingService() {
        ServiceCatDetails details = new ServiceCatDetails();
        // A one-element array lets the callback lambda hand back its result, because captured
        // locals must be effectively final.
        boolean[] result = new boolean[1];

        // Massage is not booked yet, so facial is rejected and its details are not added to the
        // set.
        AppUtils.validateServiceSelection(details, facial, facial.getPrerequisites(), valid -> result[0] = valid);
        assertFalse(result[0]);
        assertFalse(store.getServiceCatDetailsSet().contains(details));

        book(massage);
        AppUtils.validateServiceSelection(details, facial, facial.getPrerequisites(), valid -> result[0] = valid);
        assertTrue(result[0]);
        assertTrue(store.getServiceCatDetailsSet().contains(details));
        // The accepted facial's id has been appended to the booked massage's finishing-service
        // ids.
        assertEquals(Collections.singletonList("facial"), massage.getFinishingServiceIDs());
        assertTrue(AppUtils.isFinishingServiceMatch(store.getBookedServices().get(0), facial, null));
        // There is no conflict while only massage is booked. Booking facial as well makes
        // isFinishingConflict true for massage.
        assertFalse(AppUtils.isFinishingConflict(massage, null));
        book(facial);
        assertTrue(AppUtils.isFinishingConflict(massage, null));

        // A service that does not enforce its prerequisites is always valid.
        facial.setEnforcePreRequisites(false);
        // With the cart empty, the prerequisite is certainly absent, so the valid result comes
        // only from enforcement being off.
        store.getBookedServices().clear();
        AppUtils.validateServiceSelection(details, facial, facial.getPrerequisites(), valid -> result[0] = valid);
        assertTrue(result[0]);
    }

    @Test
    public void bookedDependentsBlockRemovingTheirPrerequisiteUntilReset() {
        book(massage);
        book(facial);
        // Validation runs after both are booked, only to link facial to massage; the callback
        // result is ignored.
        AppUtils.validateServiceSelection(new ServiceCatDetails(), facial, facial.getPrerequisites(), valid -> { });

        // Massage's dependents are reported by name, and the same name is what blocks deleting
        // massage.
        assertEquals(Collections.singletonList("Facial"), AppUtils.getParentServiceNames(massage, null));
        assertEquals(Collections.singletonList("Facial"), AppUtils.getDisableDeleteCategories(massage, null));
        // Facial is no service's prerequisite, so it has no parent names.
        assertTrue(AppUtils.getParentServiceNames(facial, null).isEmpty());

        // Resetting facial's links removes facial's id from massage's list, which ends the
        // conflict.
        AppUtils.resetFinishingServices(facial, null);
        assertTrue(massage.getFinishingServiceIDs().isEmpty());
        assertFalse(AppUtils.isFinishingConflict(massage, null));
    }

    @Test
    public void variantFollowsTheSameRuleAndIsKeptForItsDetails() {
        Variant variant = new Variant();
        variant.setId("facial-60");
        variant.setEnforcePreRequisites(true);
        variant.setPrerequisites(Collections.singletonList(prerequisite("massage")));
        ServiceBookedModel booked = new ServiceBookedModel();
        ServiceCatDetails details = new ServiceCatDetails();
        // These details are the key under which an accepted variant is stored in the variants map.
        booked.setServiceVariantCatDetails(details);
        boolean[] result = new boolean[1];

        // Massage is not booked, so the variant is rejected and nothing is stored under its
        // details.
        AppUtils.validateVariant(booked, variant, valid -> result[0] = valid);
        assertFalse(result[0]);
        assertFalse(store.getServiceVariantsMap().containsKey(details));

        book(massage);
        AppUtils.validateVariant(booked, variant, valid -> result[0] = valid);
        assertTrue(result[0]);
        assertEquals(variant, store.getServiceVariantsMap().get(details));
        // The variant's own id, not the service id, is what goes into massage's finishing-service
        // ids.
        assertEquals(Collections.singletonList("facial-60"), massage.getFinishingServiceIDs());

        // Resetting the details drops the variant stored under them.
        AppUtils.resetCatalogDetails(details);
        assertFalse(store.getServiceVariantsMap().containsKey(details));
    }

    private void book(Service service) {
        // The service is booked straight into the store, with no validation, to set up the cart a
        // case needs.
        ServiceBookedModel booked = new ServiceBookedModel();
        booked.setService(service);
        store.getBookedServices().add(booked);
    }

    private static Service service(String id, String name) {
        Service service = new Service();
        service.setId(id);
        service.setName(name);
        return service;
    }

    private static ServicePreRequisite prerequisite(String id) {
        ServicePreRequisite prerequisite = new ServicePreRequisite();
        prerequisite.setId(id);
        return prerequisite;
    }
}
