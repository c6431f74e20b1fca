/*
 * Holds an administrator's profile, academic term and chairperson and dean names, plus flags
 * choosing where each name appears (print, questionnaire, tos, attendance; the dean has no
 * questionnaire flag), an onboarding flag and an optional daily tip.
 */
package com.belsavia.smasapp.data.model

/**
 * Every property has a default, so AdminSettingsInfo() builds an empty instance, which the
 * response class uses as its default info.
 */
data class AdminSettingsInfo(
    val admin_username: String = "",
    val admin_display_name: String = "",
    val admin_full_name: String = "",
    val admin_designation: String = "",
    val admin_email: String = "",
    val admin_mobile: String = "",
    val admin_department: String = "",
    val admin_employee_id: String = "",
    val admin_campus: String = "",
    val admin_institution: String = "",
    val admin_semester: String = "",
    val admin_school_year: String = "",
    val admin_program_chairperson: String = "",
    val admin_dean: String = "",
    val admin_show_program_chairperson_on_print: Boolean = false,
    val admin_show_dean_on_print: Boolean = false,
    val admin_show_program_chairperson_on_questionnaire: Boolean = false,
    val admin_show_program_chairperson_on_tos: Boolean = false,
    val admin_show_dean_on_tos: Boolean = false,
    val admin_show_program_chairperson_on_attendance: Boolean = false,
    val admin_show_dean_on_attendance: Boolean = false,
    val has_completed_onboarding: Boolean = false,
    val daily_tip: AdminDailyTip? = null
)
