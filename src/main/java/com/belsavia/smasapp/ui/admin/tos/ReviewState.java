package com.belsavia.smasapp.ui.admin.tos;

/**
 * Review outcome. UNKNOWN is a separate value, kept apart from the other states.
 */
public enum ReviewState {
   CHECKING,
   READY,
   NEEDS_ATTENTION,
   COMPLETED,
   UNKNOWN;

   private static final w6.a_2 entries = a.a_2.a(values());
}
