/*
 * Filters for question visibility. Each label equals its constant's name.
 */
package com.belsavia.smasapp.ui.admin;

public enum VisibilityFilter {
    All("All"),
    Live("Live"),
    Hidden("Hidden"),
    Randomized("Randomized"),
    Restricted("Restricted");

    private static final kotlin.enums.EnumEntries<VisibilityFilter> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String label;

    private VisibilityFilter(String label) {
        this.label = label;
    }

    /**
     * GroupTypeSwitchMap assigns these filters case numbers 1 to 5 in declaration order.
     */
    public final String getLabel() {
        return this.label;
    }
}
