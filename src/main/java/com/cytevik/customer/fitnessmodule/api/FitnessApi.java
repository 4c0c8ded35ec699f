package com.cytevik.customer.fitnessmodule.api;

import com.cytevik.customer.fitnessmodule.catalog.CloseInvoiceResponse;
import com.cytevik.customer.fitnessmodule.catalog.CreateInvoiceResponse;
import com.cytevik.customer.fitnessmodule.catalog.InvoiceResponse2;
import com.cytevik.customer.fitnessmodule.catalog.MembershipResponse;
import com.cytevik.customer.fitnessmodule.catalog.PackageResponse;
import com.cytevik.customer.fitnessmodule.booking.BookedSessionsResponse;
import com.cytevik.customer.fitnessmodule.booking2.BookClassSessionResponse;
import com.cytevik.customer.fitnessmodule.model.CancelClassRegistrationResponse;
import com.cytevik.customer.fitnessmodule.model.CheckInResponse;
import com.cytevik.customer.fitnessmodule.model.ScheduleClassResponse;
import com.cytevik.customer.fitnessmodule.workshop.ScheduleWorkshopResponse;
import com.cytevik.customer.fitnessmodule.workshop.WorkshopFilterResponse;
import com.cytevik.customer.fitnessmodule.workshop.WorkshopRegistrationResponse;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;
import com.cytevik.customer.models.center.CenterResponseModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.List;

/**
 * Every method is a suspend-style call that takes a Continuation and returns Object. The Response
 * wrapper keeps non-2xx results as values rather than exceptions.
 */
public interface FitnessApi {
    // Get scheduled workshop list
    @GET("api/classes")
    Object getScheduledWorkshopList(
            @Query("centerId") String centerId, @Query("ClassType") Integer classType, @Query("ForBookingAppointment") Integer forBookingAppointment, @Query("SelectedDate") String selectedDate, @Query("period") String period, @Query("page") Integer page, @Query("size") Integer size, @Query("ClassId") Integer classId, @Query("ClassName") String className, @Query("InstructorIds") String instructorIds, @Query("CategoryIds") String categoryIds, @Query("LevelIds") String levelIds, Continuation<? super Response<ScheduleWorkshopResponse>> continuation);

    // Get filter options like instructor, categories, levels
    @GET("v1/workshops/filter_options?expand=instructors.image_paths")
    Object getFilterOptions(
            @Query("center_id") String centerId, @Query("class_type") Integer classType, @Query("selected_date") String selectedDate, @Query("period") String period, Continuation<? super Response<WorkshopFilterResponse>> continuation);

    // Registration for workshop class
    @POST("v1/workshops/{workshop_id}/registrations")
    Object registerForWorkshop(
            @Path("workshop_id") Integer workshopId, @Body HashMap<String, Object> requestBody, Continuation<? super Response<WorkshopRegistrationResponse>> continuation);

    // Cancel workshop registration
    @PUT("v1/workshops/{workshop_id}/registrations/{registration_id}/cancel")
    Object cancelWorkshopRegistration(
            @Path("workshop_id") Integer workshopId, @Path("registration_id") Integer registrationId, Continuation<? super Response<WorkshopRegistrationResponse>> continuation);

    // Cancel class session registration
    @DELETE("api/Appointments/Sessions/{registrationId}")
    Object cancelSession(
            @Path("registrationId") Integer registrationId, Continuation<? super Response<CancelClassRegistrationResponse>> continuation);

    // Sign in to class
    @PUT("v1/classes/{class_id}/registrations/{registration_id}/sign_in")
    Object signInToClass(
            @Path("class_id") Integer classId, @Path("registration_id") int registrationId, Continuation<? super Response<CheckInResponse>> continuation);

    /**
     * Undoing a sign-in sends a string-map body on PUT, while signInToClass sends no body.
     */
    @PUT("v1/classes/{class_id}/registrations/{registration_id}/undo_sign_in")
    Object undoSignInToClass(
            @Path("class_id") Integer classId, @Path("registration_id") int registrationId, @Body HashMap<String, String> requestBody, Continuation<? super Response<CheckInResponse>> continuation);

    // Get class sessions in a date range
    @GET("v1/classes/sessions")
    Object getClassSessions(
            @Query("center_id") String centerId, @Query("organization_id") String organizationId, @Query("start_date") String startDate, @Query("end_date") String endDate, @Query("show_in_catalog") String showInCatalog, @Query("page") Integer page, @Query("size") Integer size, Continuation<? super Response<ScheduleClassResponse>> continuation);

    // Get schedule classes
    @GET("api/Appointments/Sessions")
    Object getAppointmentSessions(
            @Query("UserId") String userId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("CenterId") String centerId, @Query("ClassType") Integer classType, @Query("sorters[0].Property") String sorterProperty, @Query("sorters[0].Ascending") Boolean sorterAscending, Continuation<? super Response<BookedSessionsResponse>> continuation);

    /**
     * This uses the same endpoint as getClassSessions, narrowed by session_id and registration_id,
     * and skips the date range and paging.
     */
    @GET("v1/classes/sessions")
    Object getSessionDetails(
            @Query("center_id") String centerId, @Query("organization_id") String organizationId, @Query("session_id") Integer sessionId, @Query("registration_id") Integer registrationId, Continuation<? super Response<ScheduleClassResponse>> continuation);

    // Book a class session
    @POST("api/Appointments/Sessions")
    Object createSession(
            @Query("sessionId") int sessionId, @Query("BookingSource") int bookingSource, Continuation<? super Response<BookClassSessionResponse>> continuation);

    /**
     * The parameter named userId is sent as item_ids.
     */
    @GET("v1/classes/memberships")
    Object getClassMemberships(
            @Query("search_type") int searchType, @Query("item_ids") int userId, @Query("page") int page, @Query("size") int size, @Query("class_type") int classType, Continuation<? super Response<MembershipResponse>> continuation);

    /**
     * This endpoint returns a checkout model, unlike the v1 membership invoice, which returns
     * CreateInvoiceResponse.
     */
    @POST("api/Catalog/SeriesPackages/CreateInvoice")
    Object createSeriesPackageInvoice(
            @Body HashMap<String, Object> requestBody, Continuation<? super Response<CheckoutResponseModel>> continuation);

    @POST("v1/invoices/memberships")
    Object createMembershipInvoice(
            @Body HashMap<String, Object> requestBody, Continuation<? super Response<CreateInvoiceResponse>> continuation);

    /**
     * Each entry in the expand list is sent as its own expand query parameter.
     */
    @GET("v1/invoices/{invoice_id}")
    Object getInvoice(
            @Path("invoice_id") String invoiceId, @Query("expand") List<String> expand, Continuation<? super Response<InvoiceResponse2>> continuation);

    // Close invoice
    @POST("v1/invoices/{InvoiceId}/close")
    Object closeInvoice(@Path("InvoiceId") String invoiceId, @Body HashMap<String, Object> payload, Continuation<? super Response<CloseInvoiceResponse>> continuation);
    // Get packages based on class_type
    @GET("v1/classes/packages")
    Object getClassPackages(
            @Query("search_type") int searchType, @Query("item_ids") int userId, @Query("page") int page, @Query("size") int size, @Query("class_type") int classType, Continuation<? super Response<PackageResponse>> continuation);

    // Get Centers
    @GET("v1/Centers")
    Object getCenters(
            @Query("catalog_enabled") boolean catalogEnabled, @Query("expand") String group, @Query("expand") String catalogAvailability, @Query("services") String services, Continuation<? super Response<CenterResponseModel>> continuation);

    /**
     * This holds a static helper that fills default arguments for getScheduledWorkshopList.
     * Callers pass a bitmask with one bit per parameter that was left out.
     */
    final class ScheduledWorkshopDefaults {

        /**
         * Bits 256, 512, 1024 and 2048 are parameters 8 to 11, that is className, instructorIds,
         * categoryIds and levelIds. A set bit replaces that argument with null. For example, mask
         * 768 = 256|512 nulls className and instructorIds. The other bits are ignored, and those
         * arguments pass through as given.
         */
        public static Object getScheduledWorkshopList$default
                (
                        FitnessApi fitnessApi,
                        String centerId,
                        Integer classType,
                        Integer forBookingAppointment,
                        String selectedDate,
                        String period,
                        Integer page,
                        Integer size,
                        Integer classId,
                        String className,
                        String instructorIds,
                        String categoryIds,
                        String levelIds,
                        Continuation<? super Response<ScheduleWorkshopResponse>> continuation,
                        int defaultMask,
                        Object superCall
                ) {
            String categoryIdsArg;
            String instructorIdsArg;
            String classNameArg;
            String levelIdsArg;
            // A non-null superCall is always rejected, so this helper only supports direct calls.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getScheduledWorkshopList");
            }
            String defaultClassName = (defaultMask & 256) != 0 ? null : className;
            String defaultInstructorIds = (defaultMask & 512) != 0 ? null : instructorIds;
            String defaultCategoryIds = (defaultMask & 1024) != 0 ? null : categoryIds;
            // Both branches assign the same three values. Only levelIdsArg depends on the 2048
            // bit.
            if ((defaultMask & 2048) != 0) {
                levelIdsArg = null;
                classNameArg = defaultClassName;
                instructorIdsArg = defaultInstructorIds;
                categoryIdsArg = defaultCategoryIds;
            } else {
                categoryIdsArg = defaultCategoryIds;
                instructorIdsArg = defaultInstructorIds;
                classNameArg = defaultClassName;
                levelIdsArg = levelIds;
            }
            return fitnessApi.getScheduledWorkshopList(centerId, classType, forBookingAppointment, selectedDate, period, page, size, classId, classNameArg, instructorIdsArg, categoryIdsArg, levelIdsArg, continuation);
        }
    }
}
