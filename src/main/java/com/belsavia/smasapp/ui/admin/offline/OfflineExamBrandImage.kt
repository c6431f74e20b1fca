/*
 * Holds an image as a data URI string together with a numeric aspect value.
 */
package com.belsavia.smasapp.ui.admin.offline

data class OfflineExamBrandImage(
    val dataUri: String,
    val aspect: Double
)
