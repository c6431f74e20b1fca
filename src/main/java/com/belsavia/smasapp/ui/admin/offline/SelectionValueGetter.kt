/*
 * Wraps reading the success field of an assessment score sheet response in a lambda.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminGradebookAssessmentScoreSheetResponse

private val SelectionValueGetter = { it: AdminGradebookAssessmentScoreSheetResponse -> it.success }
