/*
 * Holds PDF bytes with flags telling whether a header and a footer are present.
 */
package com.belsavia.smasapp.ui.admin.offline

data class OfflineExamBrandingPdf(
    val bytes: ByteArray,
    val hasHeader: Boolean,
    val hasFooter: Boolean
)
