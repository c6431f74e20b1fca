/*
 * Settings for generating an offline exam. Only resetCode must be given; by default three
 * violations are allowed, answers stay hidden, no PIN is asked, and the roster, text lines,
 * signatories, branding images and sounds are all empty.
 */
package com.belsavia.smasapp.ui.admin.offline

data class OfflineExamOptions(
    val resetCode: String,
    val maxViolations: Int = 3,
    val showAnswers: Boolean = false,
    val roster: List<String> = emptyList(),
    val headerLines: List<String> = emptyList(),
    val footerLines: List<String> = emptyList(),
    val instructorName: String = "",
    val className: String = "",
    val signatories: List<OfflineExamSignatory> = emptyList(),
    val brandHeader: OfflineExamBrandImage? = null,
    val brandFooter: OfflineExamBrandImage? = null,
    val sounds: Map<String, String> = emptyMap(),
    val requirePin: Boolean = false
)
