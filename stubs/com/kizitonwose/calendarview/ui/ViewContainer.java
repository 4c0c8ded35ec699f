// Stand-in for kizitonwose CalendarView 0.3.x's ViewContainer (not served by the registries): holds
// the view of one day cell for a DayBinder.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }
}
