/*
 * A stateless destination shared as one INSTANCE behind a private constructor; equals accepts any
 * FormsHubScreen, so a fixed hashCode keeps equal objects hashing alike.
 */
package com.belsavia.smasapp.ui.tools;

/** Route to the forms hub. */
public final class FormsHubScreen implements Route {
    public static final int $stable = 0;
    public static final FormsHubScreen INSTANCE = new FormsHubScreen();

    private FormsHubScreen() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FormsHubScreen;
    }

    @Override
    public int hashCode() {
        return 1475008645;
    }

    @Override
    public String toString() {
        return "FormsHub";
    }
}
