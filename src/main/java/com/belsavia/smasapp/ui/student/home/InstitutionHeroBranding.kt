package com.belsavia.smasapp.ui.student.home

/** Per-institution banner + logo. */
data class InstitutionHeroBranding(
    val institutionName: String? = null,
    val bannerUrl: String? = null,
    val logoUrl: String? = null,
)
