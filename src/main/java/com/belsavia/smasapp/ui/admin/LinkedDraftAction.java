/*
 * The three actions available for a linked draft.
 */
package com.belsavia.smasapp.ui.admin;

public enum LinkedDraftAction {
    CreateLinkedDraft,
    OpenExistingAssessment,
    Disabled;
}
