package com.belsavia.smasapp.ui.admin.tos;

/**
 * Scroll request for a list. NONE means leave the position as it is.
 */
public enum ScrollAction {
   NONE,
   SCROLL_TO_TOP,
   RESTORE_LIST;

   private static final w6.a_2 entries = a.a_2.a(values());
}
