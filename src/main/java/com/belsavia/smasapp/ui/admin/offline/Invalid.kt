/*
 * Failed validation outcome, carrying the message that explains why the code was rejected.
 */
package com.belsavia.smasapp.ui.admin.offline

data class Invalid(val message: String) : ValidationResult()
