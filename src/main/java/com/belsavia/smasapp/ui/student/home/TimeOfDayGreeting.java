/*
 * Three day periods, each bound at construction to fixed English greeting text that getGreeting
 * returns unchanged.
 */
package com.belsavia.smasapp.ui.student.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeOfDayGreeting {
    MORNING("Good morning"),
    AFTERNOON("Good afternoon"),
    EVENING("Good evening");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant and never changed afterwards.
     */
    private final String greeting;
    
    TimeOfDayGreeting(String greeting) {
        this.greeting = greeting;
    }
    
    public final String getGreeting() {
        return this.greeting;
    }
}
