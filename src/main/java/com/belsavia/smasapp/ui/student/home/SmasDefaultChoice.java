/*
 * Stateless singleton background choice, reached only through INSTANCE because the constructor is
 * private.
 */
package com.belsavia.smasapp.ui.student.home;

public final class SmasDefaultChoice implements BackgroundChoice {
    public static final int $stable = 0;
    public static final SmasDefaultChoice INSTANCE = new SmasDefaultChoice();

    @Override
    public String toString() {
        return "SmasDefault";
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashing consistent with equals, which accepts any SmasDefaultChoice.
        return 657488765;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SmasDefaultChoice)) return false;
        return true;
    }

    private SmasDefaultChoice() {
        super();
    }
}
