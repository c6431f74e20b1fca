/*
 * The three ways an assessment link can be handled.
 */
package com.belsavia.smasapp.ui.admin;

public enum AssessmentLinkMode {
    CreateNewAssessment,
    LinkExistingAssessment,
    OpenLinkedAssessment;
}
