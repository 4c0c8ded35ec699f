/*
 * RecyclerView adapter in which each row is one day's section: a header with the formatted start
 * date, then either a nested vertical list of that section's sessions or an empty-state text. The
 * listener passed in is handed to a new ScheduleSessionAdapter for each bound section, together
 * with the section's position. indexOfSection maps a date back to a section position by parsing
 * each section's start date string.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.fitnessmodule.model.ClassSession;
import com.cytevik.customer.fitnessmodule.model.schedule.ScheduleClassSectionDisplayData;
import com.cytevik.customer.fitnessmodule.utils.CalendarDateUtils;
import com.cytevik.siriusday.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import org.threeten.bp.LocalDate;

public final class ScheduleSectionAdapter extends RecyclerView.Adapter {

    private final List<ScheduleClassSectionDisplayData> sections;

    private final ScheduleSessionAdapter.Listener listener;

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {

        public SectionViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public ScheduleSectionAdapter.SectionViewHolder createSectionHolder(
            ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_class_section_row, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return new ScheduleSectionAdapter.SectionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    public void bindSection(
            com.cytevik.customer.fitnessmodule.ui.scheduleclass.ScheduleSectionAdapter
                    .SectionViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Position must be within the section list, or get throws IndexOutOfBoundsException.
        ScheduleClassSectionDisplayData section = this.sections.get(position);
        View item = holder.itemView;
        TextView tv_day = (TextView) item.findViewById(R.id.tv_header);
        Intrinsics.checkExpressionValueIsNotNull(tv_day, "tv_header");
        tv_day.setText((CharSequence) CalendarDateUtils.formatWeekdayDate(section.getStartDate()));
        Collection<ClassSession> sessions = (Collection<ClassSession>) section.getData();
        // Null or empty session data skips the count and falls through to the empty-state branch.
        if (sessions != null && !sessions.isEmpty()) {
            // Count of visible sessions, with Kotlin's overflow guard
            int visibleCount = 0;
            // For example, three sessions with two visible give a count of 2 and show the list,
            // while three hidden sessions give 0 and show the empty text.
            for (ClassSession session : sessions) {
                if (session.isVisible() && ++visibleCount < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
            // The count only chooses between list and empty text; the nested adapter gets the
            // whole data list, hidden sessions included.
            if (visibleCount != 0) {
                TextView txtEmpty = (TextView) item.findViewById(R.id.txtEmpty);
                Intrinsics.checkExpressionValueIsNotNull(txtEmpty, "txtEmpty");
                // 8 is View.GONE and 0 is View.VISIBLE.
                txtEmpty.setVisibility(8);
                RecyclerView rvShown = (RecyclerView) item.findViewById(R.id.rvScheduleClass);
                Intrinsics.checkExpressionValueIsNotNull(rvShown, "rvScheduleClass");
                rvShown.setVisibility(0);
                RecyclerView rvContext = (RecyclerView) item.findViewById(R.id.rvScheduleClass);
                Intrinsics.checkExpressionValueIsNotNull(rvContext, "rvScheduleClass");
                Context context = rvContext.getContext();
                // Orientation 1 is vertical, not reversed; a new manager and adapter are set on
                // every bind so a recycled row drops the previous section's sessions.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
                RecyclerView rvLayout = (RecyclerView) item.findViewById(R.id.rvScheduleClass);
                Intrinsics.checkExpressionValueIsNotNull(rvLayout, "rvScheduleClass");
                rvLayout.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
                List<ClassSession> data = (List<ClassSession>) section.getData();
                ScheduleSessionAdapter.Listener sessionListener = this.listener;
                // The section position goes to the nested adapter so its listener callbacks can
                // tell which section a session belongs to.
                ScheduleSessionAdapter sessionAdapter = new ScheduleSessionAdapter(position, data, sessionListener);
                RecyclerView rvAdapter = (RecyclerView) item.findViewById(R.id.rvScheduleClass);
                Intrinsics.checkExpressionValueIsNotNull(rvAdapter, "rvScheduleClass");
                rvAdapter.setAdapter((RecyclerView.Adapter) sessionAdapter);
                // Returning here skips the empty-state branch below.
                return;
            }
        }
        // Both views are set on each path because a recycled row otherwise keeps whichever state
        // its previous section left.
        TextView txtEmpty = (TextView) item.findViewById(R.id.txtEmpty);
        Intrinsics.checkExpressionValueIsNotNull(txtEmpty, "txtEmpty");
        txtEmpty.setVisibility(0);
        RecyclerView rvHidden = (RecyclerView) item.findViewById(R.id.rvScheduleClass);
        Intrinsics.checkExpressionValueIsNotNull(rvHidden, "rvScheduleClass");
        rvHidden.setVisibility(8);
    }

    public final ScheduleClassSectionDisplayData getSection(int position) {
        return this.sections.get(position);
    }

    /**
     * Returns the first matching position, so with duplicate dates the earliest wins; with no
     * match it returns -1.
     */
    public final int indexOfSection(LocalDate date) {
        int index = 0;
        for (ScheduleClassSectionDisplayData section : this.sections) {
            // LocalDate.parse uses the ISO yyyy-MM-dd format and throws DateTimeParseException for
            // any other start date string; a null date never matches.
            if (Intrinsics.areEqual(LocalDate.parse((CharSequence) section.getStartDate()), date)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) this.createSectionHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SectionViewHolder.
        this.bindSection((ScheduleSectionAdapter.SectionViewHolder) holder, position);
    }

    public ScheduleSectionAdapter(List<ScheduleClassSectionDisplayData> sections, ScheduleSessionAdapter.Listener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(sections, "mSectionList");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Both are kept by reference; changes to the list appear only after the adapter is
        // notified.
        this.sections = sections;
        this.listener = listener;
    }
}
