/*
 * Holds four independent flags telling which submission forms a student task accepts.
 */
package com.belsavia.smasapp

data class StudentTaskSubmissionCapabilities(
    val allowText: Boolean,
    val allowLink: Boolean,
    val allowFile: Boolean,
    val allowPhoto: Boolean
)
