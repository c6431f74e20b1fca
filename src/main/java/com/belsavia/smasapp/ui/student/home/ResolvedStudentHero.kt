/*
 * Closed set of hero sources, so a when over it can cover every case without an else branch.
 */
package com.belsavia.smasapp.ui.student.home

sealed interface ResolvedStudentHero {
    data class Institution(val branding: InstitutionHeroBranding) : ResolvedStudentHero
    data class CustomPhoto(val path: String) : ResolvedStudentHero
    data object SmasDefault : ResolvedStudentHero
}
