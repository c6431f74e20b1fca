/*
 * Reduces an admin student results response to just its success flag.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminStudentResultsResponse

private val ItemIdExtractor: (AdminStudentResultsResponse) -> Boolean = { response -> response.success }
