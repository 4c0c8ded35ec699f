/*
 * Wraps a FitnessApi instance so that callers get parsed response bodies for centers, class
 * sessions, workshops, memberships, packages and invoices. Most methods make one request and
 * return whatever body() yields, so every result is nullable or built around a nullable body.
 * getTrainingSchedules fetches the first page and hands it to getTrainingSchedulesNextPage, which
 * appends later pages into that same object; duplicates are then removed. Membership and package
 * lookups page inside their own methods and stop on collected count. Workshop listing requests one
 * page per call and merges it into a previous page that the caller supplies.
 */
package com.cytevik.customer.fitnessmodule.repository

import com.cytevik.customer.fitnessmodule.api.FitnessApi
import com.cytevik.customer.fitnessmodule.booking.BookedSessionsResponse
import com.cytevik.customer.fitnessmodule.booking2.BookClassSessionResponse
import com.cytevik.customer.fitnessmodule.catalog.CloseInvoiceResponse
import com.cytevik.customer.fitnessmodule.catalog.CreateInvoiceResponse
import com.cytevik.customer.fitnessmodule.catalog.InvoiceResponse2
import com.cytevik.customer.fitnessmodule.catalog.MembershipResponse
import com.cytevik.customer.fitnessmodule.catalog.PackageResponse
import com.cytevik.customer.fitnessmodule.model.CancelClassRegistrationResponse
import com.cytevik.customer.fitnessmodule.model.CheckInResponse
import com.cytevik.customer.fitnessmodule.model.FilterData
import com.cytevik.customer.fitnessmodule.model.ScheduleClassResponse
import com.cytevik.customer.fitnessmodule.utils.ClassScheduleUtils
import com.cytevik.customer.fitnessmodule.workshop.ScheduleWorkshopResponse
import com.cytevik.customer.fitnessmodule.workshop.Workshop
import com.cytevik.customer.fitnessmodule.workshop.WorkshopFilterResponse
import com.cytevik.customer.fitnessmodule.workshop.WorkshopRegistrationResponse
import com.cytevik.customer.models.appointment.CheckoutResponseModel
import com.cytevik.customer.models.center.CenterResponseModel
import com.cytevik.customer.utils.DateTimeUtils
import org.threeten.bp.LocalDate

/**
 * Keeps no state besides the injected api, so nothing is cached and each method call goes to the
 * API afresh.
 */
class ApiRepository(networkApiCall: FitnessApi) {

    private val api = networkApiCall

    suspend fun callCenterV1(
        showForAll: Boolean,
        isCancelEnabled: String,
        canBook: String,
        centerFitnessEnums: String?
    ): CenterResponseModel? {
        return api.getCenters(showForAll, isCancelEnabled, canBook, centerFitnessEnums).body()
    }

    suspend fun getTrainingSchedules(
        centerId: String,
        organizationId: String,
        startDate: String,
        endDate: String
    ): ScheduleClassResponse? {
        // These constants must match the ones in getTrainingSchedulesNextPage, which asks for the
        // following pages with the same clubId and perPage.
        val clubId = "1"
        val page = 1
        val perPage = 100 // Using 1 page and 100 per page as default
        val responseAllPages = api.getClassSessions(
            centerId,
            organizationId,
            startDate,
            endDate,
            clubId,
            page,
            perPage
        ).body()
        // The pager mutates and returns the same first-page object, so apply then works on the
        // combined lists.
        return getTrainingSchedulesNextPage(
            responseAllPages,
            centerId,
            organizationId,
            startDate,
            endDate
        )?.apply {
            // Pages can repeat the same class, instructor, category, level or room. distinctBy
            // keeps the first item for each id. Duration is computed from start and end, so a
            // 09:00 to 10:15 session gets 75.
            sessions = sessions?.distinctBy { it.id } as? ArrayList
            sessions?.forEach { it.duration = DateTimeUtils.minutesBetween(it.startTime, it.endTime).toInt() }
            classes = classes?.distinctBy { it.id } as? ArrayList
            // A class with no displayName shows its name.
            classes?.forEach { it.displayName = it.displayName ?: it.name }
            instructors = instructors?.distinctBy { it.id } as? ArrayList
            categories = categories?.distinctBy { it.id } as? ArrayList
            levels = levels?.distinctBy { it.id } as? ArrayList
            rooms = rooms?.distinctBy { it.id } as? ArrayList
        }
    }

    /**
     * Appends every remaining page into prevPage and returns prevPage itself. If prevPage is null,
     * totalPages is 0 and no request is made.
     */
    private suspend fun getTrainingSchedulesNextPage(
        prevPage: ScheduleClassResponse?,
        centerId: String,
        organizationId: String,
        startDate: String,
        endDate: String
    ): ScheduleClassResponse? {
        val clubId = "1"
        var page = 1
        val perPage = 100 // Using 1 page and 100 per page as default
        // The total is read once, so the pageDetails replaced inside the loop never changes the
        // loop bound.
        val totalPages = prevPage?.pageDetails?.total ?: 0
        // With total 250 and perPage 100, the checks are 250 > 100 (fetch page 2), 250 > 200
        // (fetch page 3) and 250 > 300 (stop), so three requests are made in all.
        while (totalPages > page * perPage) {
            page += 1
            val responseNextPage = api.getClassSessions(
                centerId,
                organizationId,
                startDate,
                endDate,
                clubId,
                page,
                perPage
            ).body()
            // A null page body is skipped, and the loop still moves on to the next page number.
            responseNextPage?.let {
                // Items are added only to lists that already exist in prevPage. If the first page
                // had a null list for one kind, later items of that kind are dropped.
                prevPage?.sessions?.addAll(it.sessions ?: emptyList())
                prevPage?.classes?.addAll(it.classes ?: emptyList())
                prevPage?.instructors?.addAll(it.instructors ?: emptyList())
                prevPage?.categories?.addAll(it.categories ?: emptyList())
                prevPage?.levels?.addAll(it.levels ?: emptyList())
                prevPage?.rooms?.addAll(it.rooms ?: emptyList())
                it.pageDetails?.let { data ->
                    prevPage?.pageDetails = data
                }
            }
        }

        return prevPage
    }

    suspend fun getTodayTrainingSchedules(
        centerId: String,
        organizationId: String,
    ): ScheduleClassResponse? {
        // Both bounds are local start-of-day date-times from the system clock, formatted by
        // toString as ISO-8601 text with no offset. The end is the start of the day three days
        // ahead.
        val today = LocalDate.now().atStartOfDay().toString()
        val dayAfterTwo = LocalDate.now().atStartOfDay().plusDays(3).toString() // Get Sessions for 3 days in advance
        return getTrainingSchedules(centerId, organizationId, today, dayAfterTwo)
    }

    suspend fun getBookSessionConfirmation(
        sessionId: Int
    ): BookClassSessionResponse? {
        // The second argument is always the fixed value 1.
        return api.createSession(sessionId, 1).body()
    }

    suspend fun cancelBookedClassSession(
        sessionId: Int
    ): CancelClassRegistrationResponse? {
        return api.cancelSession(sessionId).body()
    }

    suspend fun getSingleSessionFromTrainingSchedules(
        centerId: String,
        organizationId: String,
        classSessionId: Int? = null,
        sessionId: Int? = null
    ): ScheduleClassResponse? {
        // Both ids are optional and are passed as given. Which one is used to pick the session is
        // up to the API.
        return api.getSessionDetails(centerId, organizationId, classSessionId, sessionId).body()
    }

    suspend fun getUserClassesRegistrations(
        guestId: String,
        centerId: String,
        scheduleType: String,
        clubConfigEnums: String,
        top: Int?
    ): BookedSessionsResponse? {
        // The ordering field "StartDate" and the boolean flag are fixed for every caller, and only
        // the other filters vary.
        return api.getAppointmentSessions(guestId, centerId, scheduleType, clubConfigEnums,
            top, "StartDate", false).body()
    }

    suspend fun classCheckIn(sessionId: Int?, registrationId: Int): CheckInResponse? {
        return api.signInToClass(sessionId, registrationId).body()
    }

    suspend fun classUndoCheckIn(sessionId: Int?, registrationId: Int, appointmentSessionId: String?): CheckInResponse? {
        // A null appointmentSessionId is still sent under session_id, as an empty string.
        return api.undoSignInToClass(sessionId, registrationId, HashMap<String, String>().apply {
            this["session_id"] = appointmentSessionId ?: ""
        }).body()
    }

    /**
     * Fetches a single page of upcoming workshops, 20 per page. The caller advances page and
     * passes the accumulated result back as prevPage.
     */
    suspend fun getWorkshopSchedules(
        centerId: String,
        page: Int,
        className: String,
        filters: FilterData?,
        prevPage: ScheduleWorkshopResponse?
    ): ScheduleWorkshopResponse {
        val journeyTypeId = 1
        val startDate = com.cytevik.customer.fitnessmodule.utils.DateTimeUtils.INSTANCE.currentCenterTime()
        val dateFilterType = "upcoming"
        val perPage = 20
        // Each selected filter becomes one comma-joined id string, using joinToString's default ",
        // " separator. Selected instructors "7" and "9" give "7, 9". Null filters send null for
        // all three.
        val instructorIds = filters?.instructors?.filter { it.isSelected }?.joinToString { it.id }
        // Class entries with id 0 are never sent, even when selected.
        val selectedClasses = filters?.classes?.filter { it.id != 0 && it.isSelected }?.map { it.id }?.joinToString()
        val levels = filters?.levels?.filter { it.isSelected }?.map { it.id }?.joinToString()
        val responses =
            api.getClasses(
                centerId,
                3,
                journeyTypeId,
                startDate,
                dateFilterType,
                page,
                perPage,
                classId = null,
                className = className,
                instructorIds = instructorIds,
                classIds = selectedClasses,
                levelIds = levels
            ).body()

        // On the first page there is no prevPage, so the merge starts from an empty response.
        val parentResponse = prevPage ?: ScheduleWorkshopResponse()

        responses?.workshopList?.forEach { workshop ->
            val instructorsIds = workshop.instructorIds?.size ?: 0
            // A workshop gets an instructor only when it lists exactly one id. In that case last()
            // is that id, and the match comes from the instructors in this page.
            workshop.instructor = if (instructorsIds == 1)
                responses.instructors?.firstOrNull { it.id == workshop.instructorIds?.last() } else null
            // Each event's instructor is looked up by its session's instructor id. It becomes null
            // when that id is missing or not in this page.
            workshop.events?.forEach { event ->
                event.instructor = responses.instructors?.firstOrNull { it.id == event.session?.instructor?.id }
            }
        }

        return ClassScheduleUtils.mergeResponses(parentResponse, responses)
    }

    suspend fun getSingleWorkshopFromSchedules(
        centerId: String,
        sessionId: Int
    ): Workshop? {
        val journeyTypeId = 1
        // Asks for one upcoming workshop filtered by classId, with the same class type and date
        // filter as getWorkshopSchedules.
        val startDate = com.cytevik.customer.fitnessmodule.utils.DateTimeUtils.INSTANCE.currentCenterTime()
        val dateFilterType = "upcoming"
        val page = 1
        val perPage = 1
        val responses =
            api.getClasses(
                centerId = centerId,
                classType = 3,
                journeyTypeId = journeyTypeId,
                startDate = startDate,
                dateFilterType = dateFilterType,
                page = page,
                perPage = perPage,
                classId = sessionId
            ).body()
        // Returns a workshop only if its id equals sessionId. A response holding any other
        // workshop yields null.
        return responses?.workshopList?.find { it.id == sessionId }
    }

    suspend fun getWorkshopFilterOptions(
        centerId: String,
    ): WorkshopFilterResponse? {
        val startDate = com.cytevik.customer.fitnessmodule.utils.DateTimeUtils.INSTANCE.currentCenterTime()
        val dateFilterType = "upcoming"
        // Uses the same class type and upcoming-from-now window as the workshop listing, so the
        // filter options match what getWorkshopSchedules can return.
        return api.getFilterOptions(centerId, 3, startDate, dateFilterType).body()
    }

    suspend fun bookWorkshop(
        centerId: String,
        sessionId: Int,
        guestId: String?,
        trackId: Int?
    ): WorkshopRegistrationResponse? {
        // A null trackId is sent as -1, while a null guestId is put in the body as null.
        return api.registerForWorkshop(sessionId, HashMap<String, Any?>().apply {
            this["guest_id"] = guestId
            this["center_id"] = centerId
            this["add_to_all"] = 0
            this["track_id"] = trackId ?: -1
            this["booking_source"] = 1
        }).body()
    }

    suspend fun cancelWorkshopRegistration(eventId: Int, sessionId: Int): WorkshopRegistrationResponse? {
        return api.cancelWorkshopRegistration(eventId, sessionId).body()
    }

    suspend fun getClassMemberships(centerId: Int, guestId: Int): MembershipResponse? {
        val page = 1
        val perPage = 100
        val sessionId = 0
        val responses =
            api.getClassMemberships(
                sessionId,
                centerId,
                page,
                perPage,
                guestId,
            ).body()
        // The first page is extended in place. With total 250 and perPage 100, the collected sizes
        // are 100, then 200, then 250, when the loop ends after fetching pages 2 and 3.
        var respFirstPage = responses
        // Read once before the loop, so the pageDetails copied from later pages never changes the
        // target.
        val totalPages = respFirstPage?.pageDetails?.total ?: 0
        var nextPage = 1
        // Unlike the schedule loop, this compares total with the number of memberships collected
        // so far. It also stops when a page comes back empty or null, or the first list is null.
        while (respFirstPage?.memberships != null && totalPages > (respFirstPage?.memberships?.size ?: 0)) {
            nextPage += 1
            val responseNextPage =
                api.getClassMemberships(
                    sessionId,
                    centerId,
                    nextPage,
                    perPage,
                    guestId,
                ).body()
            if (responseNextPage?.memberships.isNullOrEmpty()) break
            responseNextPage?.let {
                respFirstPage?.memberships?.addAll(it.memberships ?: emptyList())
                // pageDetails is replaced even when the later page's value is null.
                respFirstPage?.pageDetails = it.pageDetails
            }
        }

        return respFirstPage
    }

    /**
     * Follows the same paging scheme as getClassMemberships, but sends userId where memberships
     * send guestId.
     */
    suspend fun getClassPackages(centerId: Int, userId: Int): PackageResponse? {
        val sessionId = 0

        val page = 1
        val perPage = 100
        val responses =
            api.getClassPackages(
                sessionId,
                centerId,
                page,
                perPage,
                userId
            ).body()
        // The first page object is returned, with the packages of later pages appended to its
        // list.
        var respFirstPage = responses
        val totalPages = respFirstPage?.pageDetails?.total ?: 0
        var nextPage = 1
        // Same stopping rule as memberships: it depends on collected package count reaching total,
        // and stops early on an empty or null page or a null first list.
        while (respFirstPage?.packages != null && totalPages > (respFirstPage?.packages?.size ?: 0)) {
            nextPage += 1
            val responseNextPage =
                api.getClassPackages(
                    sessionId,
                    centerId,
                    nextPage,
                    perPage,
                    userId
                ).body()
            if (responseNextPage?.packages.isNullOrEmpty()) break
            responseNextPage?.let {
                respFirstPage?.packages?.addAll(it.packages ?: emptyList())
                respFirstPage?.pageDetails = it.pageDetails
            }
        }

        return respFirstPage
    }

    suspend fun createMembershipInvoice(
        centerId: String,
        guestId: String,
        membershipIds: String
    ): CreateInvoiceResponse? {
        // The body uses snake_case keys, and membershipIds is forwarded as one string without
        // being parsed.
        return api.createMembershipInvoice(HashMap<String, Any>().apply {
            this["center_id"] = centerId
            this["user_id"] = guestId
            this["membership_ids"] = membershipIds
        }).body()
    }

    suspend fun getInvoiceDetails(invoiceId: String, includeInvoiceItems: Boolean = false): InvoiceResponse2? {
        // With includeInvoiceItems false, an empty field list is sent.
        val fields = ArrayList<String>().apply {
            if (includeInvoiceItems) {
                add("InvoiceItems")
            }
        }
        return api.getInvoice(invoiceId, fields).body()
    }

    suspend fun createPackagesInvoice(
        centerId: String,
        guestId: String,
        packageIds: String
    ): CheckoutResponseModel? {
        // Unlike the membership invoice, these keys use mixed casing and user id is keyed as
        // userId, and the result is a CheckoutResponseModel rather than a CreateInvoiceResponse.
        return api.createSeriesPackageInvoice(HashMap<String, Any>().apply {
            this["CenterId"] = centerId
            this["userId"] = guestId
            this["packageIds"] = packageIds
        }).body()
    }

    suspend fun closeInvoice(invoiceId: String): CloseInvoiceResponse? {
        // The request sets is_invoice_closed to true and status to the fixed value 0.
        return api.closeInvoice(invoiceId, HashMap<String, Any>().apply {
            this["is_invoice_closed"] = true
            this["status"] = 0
        }).body()
    }
}
