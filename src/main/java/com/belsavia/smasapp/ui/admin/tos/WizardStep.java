/*
 * Five ordered wizard stages, each with a display title and a numeric index.
 */
package com.belsavia.smasapp.ui.admin.tos;

public enum WizardStep {
    BUILD("Build the questions", 0),
    CHOOSE("Choose which questions count", 1),
    FINALIZE("Ready to finalize", 2),
    PUBLISH("Ready to publish", 3),
    PUBLISHED("Published", 4);

    private static final kotlin.enums.EnumEntries<WizardStep> ENTRIES;
    private final String title;
    /**
     * stepIndex runs from 0 to 4 in declaration order, so it equals each constant's ordinal();
     * reordering the constants without updating the numbers would break that match.
     */
    private final int stepIndex;

    static {
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    private WizardStep(String title, int stepIndex) {
        this.title = title;
        this.stepIndex = stepIndex;
    }

    public final int getStepIndex() {
        return stepIndex;
    }

    public final String getTitle() {
        return title;
    }
}
