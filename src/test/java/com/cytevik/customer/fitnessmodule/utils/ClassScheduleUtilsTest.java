/*
 * Checks ClassScheduleUtils.groupClassesByDate on a schedule response parsed with Gson. It should
 * give one section per requested date in the given order, sort each day's sessions by start time,
 * and take a missing session description from the session's class.
 */
package com.cytevik.customer.fitnessmodule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytevik.customer.fitnessmodule.model.ClassSession;
import com.cytevik.customer.fitnessmodule.model.ScheduleClassResponse;
import com.cytevik.customer.fitnessmodule.model.schedule.ScheduleClassSectionDisplayData;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The grouping the class schedule list rests on. */
public class ClassScheduleUtilsTest {

    @Test
    public void sessionsAreGroupedByDayInStartOrderWithTheClassDescriptionAsFallback() {
        // Class 7's two sessions on the fifth are listed with 18:00 first, so the sort is tested.
        // Session 3 has a blank description and its class 8 an empty one.
        ScheduleClassResponse response = new Gson().fromJson("{\"sessions\":["
                + "{\"id\":2,\"class_id\":7,\"start_date\":\"2026-03-05T18:00:00\"},"
                + "{\"id\":1,\"class_id\":7,\"start_date\":\"2026-03-05T07:00:00\",\"description\":\"Early ride\"},"
                + "{\"id\":3,\"class_id\":8,\"start_date\":\"2026-03-07T09:00:00\",\"description\":\" \"}],"
                + "\"classes\":[{\"id\":7,\"name\":\"Spin\",\"description\":\"On the bike\"},{\"id\":8,\"name\":\"Yoga\",\"description\":\"\"}]}",
                ScheduleClassResponse.class);
        // The one placeholder entry shows the list is cleared: if the sessions were appended to
        // it, the list would end with 4 entries, not 3.
        ArrayList<ClassSession> all = new ArrayList<>();
        all.add(new ClassSession());

        // The sixth has no session, so three dates give three sections with the middle one empty.
        ArrayList<ScheduleClassSectionDisplayData> sections = ClassScheduleUtils.groupClassesByDate(response,
                new ArrayList<>(Arrays.asList("2026-03-05", "2026-03-06", "2026-03-07")), all);

        assertEquals(3, sections.size());
        assertEquals(1, sections.get(0).getData().get(0).getId());
        assertEquals(2, sections.get(0).getData().get(1).getId());
        assertEquals("Early ride", sections.get(0).getData().get(0).getDescription());
        // Session 2 has no description of its own, so its class's text is used.
        assertEquals("On the bike", sections.get(0).getData().get(1).getDescription());
        assertTrue(sections.get(1).getData().isEmpty());
        // A blank session description with a blank class description is left out, not shown empty.
        assertEquals(null, sections.get(2).getData().get(0).getDescription());
        // The caller's list is replaced by every grouped session.
        assertEquals(3, all.size());
    }
}
