package com.belsavia.smasapp.data.model

// One report sample entry
data class AdminReportSampleItem(
    val filename:         String  = "",
    val has_placeholders: Boolean = false,
    val is_active:        Boolean = false,
    val status:           String  = "",
)
