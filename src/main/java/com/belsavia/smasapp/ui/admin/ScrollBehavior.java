/*
 * The declared order fixes the ordinals: NONE 0, JUMP 1, ANIMATE 2.
 */
package com.belsavia.smasapp.ui.admin;

public enum ScrollBehavior {
    NONE,
    JUMP,
    ANIMATE;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
