package com.cytevik.customer.models.feedback;

/**
 * Pairs one guest feedback tag with a selection flag; it has no Gson annotations and no no-arg
 * constructor, and the flag starts false.
 */
public class FeedbackSingleItem {

    private GuestFeedbackTag items;
    private boolean isSelected;

    public FeedbackSingleItem(GuestFeedbackTag items) {
        this.items = items;
    }

    public GuestFeedbackTag getItems() {
        return items;
    }

    public void setItems(GuestFeedbackTag items) {
        this.items = items;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
