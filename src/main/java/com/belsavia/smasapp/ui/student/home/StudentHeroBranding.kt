package com.belsavia.smasapp.ui.student.home

/** Hero photo + logo from the student's institution. */
data class StudentHeroBranding(
    val institutionName: String? = null,
    val institutionLogo: m0.c_2? = null,
    val heroImage: m0.c_2? = null,
    val heroGradient: List<j0.s_2>? = null,
)
