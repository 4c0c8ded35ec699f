/*
 * Declares the fitness back-end calls for Retrofit, which generates the implementation. Paths are
 * relative to the client's base URL, and api/ and v1/ routes sit side by side with different query
 * spellings, such as centerId against center_id. A null @Query value is left out of the URL, so
 * the nullable arguments act as optional filters, while a null @Path value makes Retrofit throw
 * before sending. Where two parameters share a name, as expand does in getCenters, both are
 * appended, e.g. ?expand=a&expand=b, and a null one is simply dropped.
 */
package com.cytevik.customer.fitnessmodule.api

import com.cytevik.customer.fitnessmodule.catalog.CloseInvoiceResponse
import com.cytevik.customer.fitnessmodule.catalog.CreateInvoiceResponse
import com.cytevik.customer.fitnessmodule.catalog.InvoiceResponse2
import com.cytevik.customer.fitnessmodule.catalog.MembershipResponse
import com.cytevik.customer.fitnessmodule.catalog.PackageResponse
import com.cytevik.customer.fitnessmodule.booking.BookedSessionsResponse
import com.cytevik.customer.fitnessmodule.booking2.BookClassSessionResponse
import com.cytevik.customer.fitnessmodule.model.CancelClassRegistrationResponse
import com.cytevik.customer.fitnessmodule.model.CheckInResponse
import com.cytevik.customer.fitnessmodule.model.ScheduleClassResponse
import com.cytevik.customer.fitnessmodule.workshop.ScheduleWorkshopResponse
import com.cytevik.customer.fitnessmodule.workshop.WorkshopFilterResponse
import com.cytevik.customer.fitnessmodule.workshop.WorkshopRegistrationResponse
import com.cytevik.customer.models.appointment.CheckoutResponseModel
import com.cytevik.customer.models.center.CenterResponseModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method is a suspend call. The Response
 * wrapper keeps non-2xx results as values rather than exceptions.
 */
interface FitnessApi {
    // Get scheduled workshop list
    // The last four arguments (ClassName, InstructorIds, CategoryIds, LevelIds) default to null.
    @GET("api/classes")
    suspend fun getClasses(
            @Query("centerId") centerId: String?, @Query("ClassType") classType: Int?, @Query("ForBookingAppointment") journeyTypeId: Int?, @Query("SelectedDate") startDate: String?, @Query("period") dateFilterType: String?, @Query("page") page: Int?, @Query("size") perPage: Int?, @Query("ClassId") classId: Int?, @Query("ClassName") className: String? = null, @Query("InstructorIds") instructorIds: String? = null, @Query("CategoryIds") classIds: String? = null, @Query("LevelIds") levelIds: String? = null): Response<ScheduleWorkshopResponse>

    // Get filter options like instructor, categories, levels
    @GET("v1/workshops/filter_options?expand=instructors.image_paths")
    suspend fun getFilterOptions(
            @Query("center_id") centerId: String?, @Query("class_type") classType: Int?, @Query("selected_date") selectedDate: String?, @Query("period") period: String?): Response<WorkshopFilterResponse>

    // Registration for workshop class
    @POST("v1/workshops/{workshop_id}/registrations")
    suspend fun registerForWorkshop(
            @Path("workshop_id") workshopId: Int?, @Body requestBody: HashMap<String, Any?>): Response<WorkshopRegistrationResponse>

    // Cancel workshop registration
    @PUT("v1/workshops/{workshop_id}/registrations/{registration_id}/cancel")
    suspend fun cancelWorkshopRegistration(
            @Path("workshop_id") workshopId: Int?, @Path("registration_id") registrationId: Int?): Response<WorkshopRegistrationResponse>

    // Cancel class session registration
    @DELETE("api/Appointments/Sessions/{registrationId}")
    suspend fun cancelSession(
            @Path("registrationId") registrationId: Int?): Response<CancelClassRegistrationResponse>

    // Sign in to class
    @PUT("v1/classes/{class_id}/registrations/{registration_id}/sign_in")
    suspend fun signInToClass(
            @Path("class_id") classId: Int?, @Path("registration_id") registrationId: Int): Response<CheckInResponse>

    /**
     * Undoing a sign-in sends a string-map body on PUT, while signInToClass sends no body.
     */
    @PUT("v1/classes/{class_id}/registrations/{registration_id}/undo_sign_in")
    suspend fun undoSignInToClass(
            @Path("class_id") classId: Int?, @Path("registration_id") registrationId: Int, @Body requestBody: HashMap<String, String>): Response<CheckInResponse>

    // Get class sessions in a date range
    @GET("v1/classes/sessions")
    suspend fun getClassSessions(
            @Query("center_id") centerId: String?, @Query("organization_id") organizationId: String?, @Query("start_date") startDate: String?, @Query("end_date") endDate: String?, @Query("show_in_catalog") showInCatalog: String?, @Query("page") page: Int?, @Query("size") size: Int?): Response<ScheduleClassResponse>

    // Get schedule classes
    @GET("api/Appointments/Sessions")
    suspend fun getAppointmentSessions(
            @Query("UserId") userId: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("CenterId") centerId: String?, @Query("ClassType") classType: Int?, @Query("sorters[0].Property") sorterProperty: String?, @Query("sorters[0].Ascending") sorterAscending: Boolean?): Response<BookedSessionsResponse>

    /**
     * This uses the same endpoint as getClassSessions, narrowed by session_id and registration_id,
     * and skips the date range and paging.
     */
    @GET("v1/classes/sessions")
    suspend fun getSessionDetails(
            @Query("center_id") centerId: String?, @Query("organization_id") organizationId: String?, @Query("session_id") sessionId: Int?, @Query("registration_id") registrationId: Int?): Response<ScheduleClassResponse>

    // Book a class session
    @POST("api/Appointments/Sessions")
    suspend fun createSession(
            @Query("sessionId") sessionId: Int, @Query("BookingSource") bookingSource: Int): Response<BookClassSessionResponse>

    /**
     * Lists memberships for one item, filtered by class_type and paged by page and size. Every
     * argument is a non-null Int, so all five parameters are always sent: searchType 1, itemIds
     * 42, page 1, size 20 and classType 2 give
     * v1/classes/memberships?search_type=1&item_ids=42&page=1&size=20&class_type=2. itemIds is a
     * single Int, so one call covers one item. getClassPackages takes the same five arguments in
     * the same order against v1/classes/packages and returns PackageResponse instead, so a caller
     * can switch between the two without changing its arguments.
     */
    @GET("v1/classes/memberships")
    suspend fun getClassMemberships(
            @Query("search_type") searchType: Int, @Query("item_ids") itemIds: Int, @Query("page") page: Int, @Query("size") size: Int, @Query("class_type") classType: Int): Response<MembershipResponse>

    /**
     * This endpoint returns a checkout model, unlike the v1 membership invoice, which returns
     * CreateInvoiceResponse.
     */
    @POST("api/Catalog/SeriesPackages/CreateInvoice")
    suspend fun createSeriesPackageInvoice(
            @Body requestBody: HashMap<String, Any>): Response<CheckoutResponseModel>

    /**
     * Posts the map as the request body through the client's converter and answers with
     * CreateInvoiceResponse. Its type, HashMap<String, Any>, has non-null values, so Kotlin
     * callers cannot put null into it, unlike the HashMap<String, Any?> that registerForWorkshop
     * takes. getInvoice and closeInvoice take the invoice id as a nullable String path value, so
     * passing null there fails before any request leaves. closeInvoice also needs a non-null
     * payload map.
     */
    @POST("v1/invoices/memberships")
    suspend fun createMembershipInvoice(
            @Body requestBody: HashMap<String, Any>): Response<CreateInvoiceResponse>

    /**
     * Each entry in the expand list is sent as its own expand query parameter.
     */
    @GET("v1/invoices/{invoice_id}")
    suspend fun getInvoice(
            @Path("invoice_id") invoiceId: String?, @Query("expand") expand: List<String>): Response<InvoiceResponse2>

    // Close invoice
    @POST("v1/invoices/{InvoiceId}/close")
    suspend fun closeInvoice(@Path("InvoiceId") invoiceId: String?, @Body payload: HashMap<String, Any>): Response<CloseInvoiceResponse>
    // Get packages based on class_type
    @GET("v1/classes/packages")
    suspend fun getClassPackages(
            @Query("search_type") searchType: Int, @Query("item_ids") itemIds: Int, @Query("page") page: Int, @Query("size") size: Int, @Query("class_type") classType: Int): Response<PackageResponse>

    // Get Centers
    @GET("v1/Centers")
    suspend fun getCenters(
            @Query("catalog_enabled") catalogEnabled: Boolean, @Query("expand") group: String?, @Query("expand") catalogAvailability: String?, @Query("services") services: String?): Response<CenterResponseModel>
}
