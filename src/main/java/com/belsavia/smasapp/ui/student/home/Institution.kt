/*
 * Background choice that takes its look from an institution's branding.
 */
package com.belsavia.smasapp.ui.student.home

data class Institution(val branding: InstitutionHeroBranding) : BackgroundChoice
