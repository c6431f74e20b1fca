package com.belsavia.smasapp.ui.admin.tos;

/**
 * Editor tabs. Declaration order sets the ordinals that any switch mapping depends on.
 */
public enum EditorTab {
   PREVIEW,
   REVIEW_STEPS,
   COMPLIANCE,
   EDIT;

   private static final w6.a_2 entries = a.a_2.a(values());
}
