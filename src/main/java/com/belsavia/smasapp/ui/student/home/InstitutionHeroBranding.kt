package com.belsavia.smasapp.ui.student.home

/** Per-institution banner + logo. */
data class InstitutionHeroBranding(
    val institutionName: String? = null,
    val bannerUrl: String? = null,
    val logoUrl: String? = null,
) {
    /** A non-blank banner URL is what lets the hero show the institution's banner. */
    val hasBanner: Boolean get() = !bannerUrl.isNullOrBlank()
}
