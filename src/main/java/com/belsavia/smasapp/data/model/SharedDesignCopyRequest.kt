/*
 * Holds only a list of report type strings, with no default.
 */
package com.belsavia.smasapp.data.model

data class SharedDesignCopyRequest(
    val report_types: List<String>
)
