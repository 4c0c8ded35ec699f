/*
 * Shapes schedule and invoice responses for display. groupClassesByDate walks a list of section
 * dates and picks the sessions whose start day matches each one. It fills in instructor,
 * description, image and level from the response's class and instructor lists, and returns one
 * section per date. mergeResponses folds a newly loaded workshop page into an accumulated
 * response, reducing each list to one element per id, and buildCheckoutResponse maps an invoice
 * reply onto the appointment checkout model. No state is kept between calls, but the first two
 * methods change the objects passed in: the sessions, resultArray and existingResponse.
 */
package com.cytevik.customer.fitnessmodule.utils;

import com.cytevik.customer.fitnessmodule.model.Category2;
import com.cytevik.customer.fitnessmodule.model.ClassSession;
import com.cytevik.customer.fitnessmodule.model.ErrorNew;
import com.cytevik.customer.fitnessmodule.model.FitnessClass;
import com.cytevik.customer.fitnessmodule.model.Instructor;
import com.cytevik.customer.fitnessmodule.model.Level;
import com.cytevik.customer.fitnessmodule.model.ScheduleClassResponse;
import com.cytevik.customer.fitnessmodule.catalog.Invoice2;
import com.cytevik.customer.fitnessmodule.catalog.InvoiceResponse2;
import com.cytevik.customer.fitnessmodule.catalog.TotalPrice;
import com.cytevik.customer.fitnessmodule.model.schedule.ScheduleClassSectionDisplayData;
import com.cytevik.customer.fitnessmodule.workshop.ScheduleWorkshopResponse;
import com.cytevik.customer.fitnessmodule.workshop.Workshop;
import com.cytevik.customer.fitnessmodule.utils.extensions.ViewExtensionsKt;
import com.cytevik.customer.models.appointment.CheckoutResponseModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClassScheduleUtils {

    /**
     * Returns one section per entry of sectionDateList, in that order, including a section with an
     * empty list when no session matches or the response has no sessions. The same enriched
     * ClassSession objects end up both in the sections and, flattened, in resultArray. A date
     * listed twice makes its sessions appear twice in both.
     */
    public static final ArrayList<ScheduleClassSectionDisplayData> groupClassesByDate(ScheduleClassResponse schedulesClassResponse, ArrayList<String> sectionDateList, ArrayList<ClassSession> resultArray) {
        Intrinsics.checkParameterIsNotNull(schedulesClassResponse, "schedulesClassResponse");
        Intrinsics.checkParameterIsNotNull(sectionDateList, "sectionDateList");
        Intrinsics.checkParameterIsNotNull(resultArray, "resultArray");
        ArrayList<ScheduleClassSectionDisplayData> result = new ArrayList<ScheduleClassSectionDisplayData>();
        // Cleared up front so that after the call resultArray holds exactly the sessions placed in
        // this call's sections, in section order and then start order.
        resultArray.clear();
        for(String date: sectionDateList) {
            ArrayList<ClassSession> resultSectionsArray = new ArrayList<ClassSession>();
            ArrayList<ClassSession> sessions = schedulesClassResponse.getSessions();
            if (sessions != null) {
                // The sort runs again for every section date and compares the raw start-date
                // strings. That order is lexicographic, which matches time order only while all
                // strings share one format, and compareValues places null start dates first.
                List classBydateList = CollectionsKt.sortedWith((Iterable)sessions, (Comparator)(new Comparator() {
                    @Override
                    public final int compare(Object o1, Object o2) {
                        return ComparisonsKt.compareValues((Comparable)((ClassSession)o1).getStartDate(), (Comparable)((ClassSession)o2).getStartDate());
                    }
                }));
                if (classBydateList != null) {
                    Iterable classByDate = (Iterable)classBydateList;
                    Collection destination = (Collection)(new ArrayList());

                    // keep only the sessions whose start date (yyyy-MM-dd) matches the section date
                    for(Object element: classByDate) {
                        String startDate = ((ClassSession)element).getStartDate();
                        String startDay = null;
                        if (startDate != null) {
                            // The first ten characters of an ISO timestamp are its yyyy-MM-dd
                            // part, which is what each section date is compared with. A null start
                            // date leaves startDay null, so it cannot match a non-null section
                            // date.
                            startDay = StringsKt.take(startDate, 10);
                        }

                        if (Intrinsics.areEqual(startDay, date)) {
                            destination.add(element);
                        }
                    }

                    List<ClassSession> classList = (List<ClassSession>)destination;

                    for(ClassSession session : classList) {
                        FitnessClass fitnessClass = null;
                        List fitnessClassList = schedulesClassResponse.getClasses();
                        if (fitnessClassList != null) {
                            Iterator fitnessClassIterator = ((Iterable) fitnessClassList).iterator();

                            while (fitnessClassIterator.hasNext()) {
                                FitnessClass element = (FitnessClass) fitnessClassIterator.next();
                                // Ids are compared by their string forms, so an id held as a
                                // number can match one held as text; the first class in list order
                                // wins.
                                if (Intrinsics.areEqual(String.valueOf(element.getId()), String.valueOf(session.getClassId()))) {
                                    fitnessClass = element;
                                    break;
                                }
                            }
                        }

                        Instructor instructor = null;
                        List instructorList = (List)schedulesClassResponse.getInstructors();
                        if (instructorList != null) {
                            Iterator instructorIterator = ((Iterable)instructorList).iterator();

                            while (instructorIterator.hasNext()) {
                                Instructor element = (Instructor)instructorIterator.next();
                                // Here the instructor's id in string form is compared with the
                                // session's instructorId as it is held, again taking the first
                                // match.
                                if (Intrinsics.areEqual(String.valueOf(element.getId()), session.getInstructorId())) {
                                    instructor = element;
                                    break;
                                }
                            }
                        }

                        // Set unconditionally, so a session with no matching instructor, or a
                        // response with no instructor list, ends up with a null instructor.
                        session.setInstructor(instructor);
                        // the session's own description wins, the class description is the fallback
                        String sessionDescription = session.getDescription();
                        String description;
                        // Falls through to the class description when the session description is
                        // null or nullIfEmpty returns null for it. With no matching class, the
                        // description becomes null.
                        if (sessionDescription == null || (description = ViewExtensionsKt.nullIfEmpty(sessionDescription)) == null) {
                            String classDescription;
                            if (fitnessClass != null) {
                                classDescription = fitnessClass.getDescription();
                            } else {
                                classDescription = null;
                            }

                            if (classDescription != null) {
                                description = ViewExtensionsKt.nullIfEmpty(classDescription);
                            } else {
                                description = null;
                            }
                        }

                        session.setDescription(description);
                        HashMap<String, String> imagePaths;
                        String imageUrl;
                        if (fitnessClass != null && (imagePaths = fitnessClass.getImagePaths()) != null) {
                            // Only the "px400" entry of the class's image map is used; a missing
                            // key yields a null image URL.
                            imageUrl = imagePaths.get("px400");
                        } else {
                            imageUrl = null;
                        }

                        session.setImageUrl(imageUrl);
                        String levelId;
                        Integer level;
                        if (fitnessClass != null && (levelId = fitnessClass.getLevelId()) != null) {
                            // toIntOrNull turns a non-numeric level id into null instead of
                            // throwing, so the session's level is cleared rather than the whole
                            // grouping failing.
                            level = StringsKt.toIntOrNull(levelId);
                        } else {
                            level = null;
                        }

                        session.setLevelId(level);
                        resultArray.add(session);
                        // Reads back the element just appended, so the section list and
                        // resultArray hold the same session object.
                        resultSectionsArray.add(CollectionsKt.last(resultArray));
                    }
                }
            }

            ScheduleClassSectionDisplayData sectionData = new ScheduleClassSectionDisplayData(date, resultSectionsArray);
            result.add(sectionData);
        }

        return result;
    }

    /**
     * Mutates and returns existingResponse itself. Workshops, instructors, categories and levels
     * are each handled in turn. When both responses hold a list, the new items are appended to the
     * existing list object in place, and the combined list is then reduced to the first element
     * seen per id. Example: existing workshop ids 1 and 2 merged with new ids 2 and 3 give 1, 2,
     * 3, keeping the existing copy of 2.
     */
    public static final ScheduleWorkshopResponse mergeResponses(ScheduleWorkshopResponse existingResponse, ScheduleWorkshopResponse response) {
        Intrinsics.checkParameterIsNotNull(existingResponse, "existingResponse");
        ArrayList<Workshop> workshops;
        // If either side's list is null, the other side's list is used on its own.
        if (existingResponse.getWorkshopList() != null && (response != null ? response.getWorkshopList() : null) != null) {
            workshops = existingResponse.getWorkshopList();
            if (workshops != null) {
                ArrayList<Workshop> newWorkshops = response.getWorkshopList();
                if (newWorkshops == null) {
                    Intrinsics.throwNpe();
                }

                workshops.addAll((Collection)newWorkshops);
            }
        } else if (response != null && response.getWorkshopList() != null) {
            workshops = response.getWorkshopList();
        } else {
            workshops = existingResponse.getWorkshopList();
        }

        List filteredWorkshopList;
        if (workshops != null) {
            HashSet seenIds = new HashSet();
            ArrayList distinctWorkshops = new ArrayList();

            for (Workshop element : workshops) {
                // HashSet.add returns false for an id already seen, so only the first occurrence
                // of each id passes and list order is preserved. Elements whose id is null
                // collapse to the first one.
                if (seenIds.add(element.getId())) {
                    distinctWorkshops.add(element);
                }
            }

            filteredWorkshopList = (List)distinctWorkshops;
        } else {
            filteredWorkshopList = null;
        }

        // The de-duplicated list is built as an ArrayList, so the instanceof check passes it
        // through; only a null merge result stores null.
        existingResponse.setWorkshopList((ArrayList)(filteredWorkshopList instanceof ArrayList ? filteredWorkshopList : null));
        ArrayList<Instructor> mergedInstructors;
        if (existingResponse.getInstructors() != null && (response != null ? response.getInstructors() : null) != null) {
            mergedInstructors = existingResponse.getInstructors();
            if (mergedInstructors != null) {
                ArrayList<Instructor> newInstructors = response.getInstructors();
                if (newInstructors == null) {
                    Intrinsics.throwNpe();
                }

                mergedInstructors.addAll((Collection)newInstructors);
            }
        } else if (response != null) {
            mergedInstructors = response.getInstructors();
        } else {
            mergedInstructors = null;
        }

        List instructors;
        if (mergedInstructors != null) {
            HashSet seenIds = new HashSet();
            ArrayList distinctInstructors = new ArrayList();

            for (Instructor element : mergedInstructors) {
                if (seenIds.add(element.getId())) {
                    distinctInstructors.add(element);
                }
            }

            instructors = (List)distinctInstructors;
        } else {
            instructors = null;
        }

        existingResponse.setInstructors((ArrayList)(instructors instanceof ArrayList ? instructors : null));
        ArrayList<Category2> mergedCategories;
        if (existingResponse.getCategories() != null && (response != null ? response.getCategories() : null) != null) {
            mergedCategories = existingResponse.getCategories();
            if (mergedCategories != null) {
                ArrayList<Category2> newCategories = response.getCategories();
                if (newCategories == null) {
                    Intrinsics.throwNpe();
                }

                mergedCategories.addAll((Collection)newCategories);
            }
        } else if (response != null) {
            mergedCategories = response.getCategories();
        } else {
            mergedCategories = null;
        }

        List categories;
        if (mergedCategories != null) {
            HashSet seenIds = new HashSet();
            ArrayList distinctCategories = new ArrayList();

            for (Category2 element : mergedCategories) {
                if (seenIds.add(element.getId())) {
                    distinctCategories.add(element);
                }
            }

            categories = (List)distinctCategories;
        } else {
            categories = null;
        }

        existingResponse.setCategories((ArrayList)(categories instanceof ArrayList ? categories : null));
        ArrayList<Level> mergedLevels;
        if (existingResponse.getLevels() != null && (response != null ? response.getLevels() : null) != null) {
            mergedLevels = existingResponse.getLevels();
            if (mergedLevels != null) {
                ArrayList<Level> newLevels = response.getLevels();
                if (newLevels == null) {
                    Intrinsics.throwNpe();
                }

                mergedLevels.addAll((Collection)newLevels);
            }
        } else if (response != null) {
            mergedLevels = response.getLevels();
        } else {
            mergedLevels = null;
        }

        List levels;
        if (mergedLevels != null) {
            HashSet seenIds = new HashSet();
            ArrayList distinctLevels = new ArrayList();

            for (Level element : mergedLevels) {
                if (seenIds.add(element.getId())) {
                    distinctLevels.add(element);
                }
            }

            levels = (List)distinctLevels;
        } else {
            levels = null;
        }

        existingResponse.setLevels((ArrayList)(levels instanceof ArrayList ? levels : null));
        // Page detail and error always come from the newer response, so a later page replaces an
        // earlier error, and a null response clears both.
        existingResponse.setPageDetail(response != null ? response.getPageDetail() : null);
        existingResponse.setError(response != null ? response.getError() : null);
        return existingResponse;
    }

    /**
     * Returns a model with an invoice only when the reply carries an invoice and no error, and
     * with an error whenever the reply has one. A null reply, or one holding neither, gives a
     * model with neither.
     */
    public static final CheckoutResponseModel buildCheckoutResponse(InvoiceResponse2 invoiceResponse) {
        CheckoutResponseModel checkoutResponse = new CheckoutResponseModel();
        // Read from the FitnessUserContext singleton and used both as the guest id on the invoice
        // and as the id of its Guest object.
        String userId = FitnessUserContext.INSTANCE.getUserId();
        Invoice2 invoice = invoiceResponse != null ? invoiceResponse.getInvoice() : null;
        ErrorNew error = invoiceResponse != null ? invoiceResponse.getError() : null;
        if (invoice != null && error == null) {
            com.cytevik.customer.models.appointment.Invoice newInvoice = new com.cytevik.customer.models.appointment.Invoice();
            newInvoice.setId(invoice.getId());
            // Set to an empty string rather than copied from the source invoice.
            newInvoice.setInvoiceNumber("");
            newInvoice.setCenterId(invoice.getCenterId());
            com.cytevik.customer.models.appointment.Price newPrice = new com.cytevik.customer.models.appointment.Price();
            TotalPrice totalPriceObj = invoice.getTotalPrice();
            // A missing total price becomes 0.0. Tip and discount are always zero, so the final
            // price is the source sum total unchanged.
            double finalPrice = totalPriceObj != null ? totalPriceObj.getSumTotal() : 0.0;
            newPrice.setFinal(finalPrice);
            newPrice.setTip(0.0);
            newPrice.setDiscount(0.0);
            newInvoice.setPrice(newPrice);
            newInvoice.setGuestId(userId);
            com.cytevik.customer.models.appointment.Guest newGuest = new com.cytevik.customer.models.appointment.Guest();
            newGuest.setId(userId);
            newInvoice.setGuest(newGuest);
            // Payments and redemptions start as empty lists, and both feedback flags start false.
            newInvoice.setPayments(CollectionsKt.emptyList());
            newInvoice.setRedemptions(CollectionsKt.emptyList());
            newInvoice.setCollectFeedback(false);
            newInvoice.setFeedbackExpired(false);
            checkoutResponse.setInvoice(newInvoice);
        }
        if (error != null) {
            com.cytevik.customer.models.appointment.Error newError = new com.cytevik.customer.models.appointment.Error();
            // Only the message and status code are copied from the source error.
            newError.setMessage(error.getMessage());
            newError.setStatusCode(error.getStatusCode());
            checkoutResponse.setError(newError);
        }
        return checkoutResponse;
    }
}
