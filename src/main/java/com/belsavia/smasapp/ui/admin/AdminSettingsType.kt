/*
 * Lists the admin settings pages, each with a display label, an icon, a group name and a subtitle,
 * and gives the type a second name, ClassTypeOption. The group is a plain string (Admin, Class,
 * Documents, App or System), so two pages share a group only when the strings match exactly,
 * including spelling and case.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Declaration order fixes ordinals and the order that entries returns. Entries of one group sit
 * together here, with Admin first and System last.
 */
enum class AdminSettingsType(val label: String, val icon: ImageVector, val group: String, val subtitle: String) {
    Profile("Admin Profile", Icons.Default.Person, "Admin", "Contact info, department, and account details"),
    Credentials("Admin Credentials", Icons.Default.Settings, "Admin", "Change your username or password"),
    Course("Course Settings", Icons.Default.Assessment, "Class", "Grading scale, terms, and course mapping"),
    /**
     * Course, Grading and Transmutation all use the Assessment icon, and Credentials and
     * Synchronization both use the Settings icon, so the label and subtitle are what distinguish
     * these pages.
     */
    Grading("Grading", Icons.Default.Assessment, "Class", "Grading system"),
    Transmutation("Transmutation", Icons.Default.Assessment, "Class", "Transmutation table"),
    SemesterClose("Semester Close", Icons.Default.Schedule, "Class", "Close the semester"),
    ManageClasses("Manage Classes", Icons.Default.ManageAccounts, "Class", "Create, edit, and organize your classes"),
    Schedules("Class Schedules", Icons.Default.Schedule, "Class", "Weekly class timetable"),
    HelpContent("Student Help", Icons.AutoMirrored.Filled.HelpOutline, "Class", "FAQ and guides shown to students"),
    QuizDefaults("Assessment Settings", Icons.Default.Assignment, "Class", "Default rules for new assessments"),
    Documents("Documents & Printing", Icons.Default.Description, "Documents", "Report template, header/footer, and PDF layout"),
    Theme("App Theme", Icons.Default.Palette, "App", "App color theme"),
    System("System Settings", Icons.Default.Computer, "System", "Session timeout and diagnostics"),
    Synchronization("Synchronization", Icons.Default.Settings, "System", "Offline sync status and queue"),
    Backup("Backup Tools", Icons.Default.Backup, "System", "Create and restore data backups"),
    /**
     * The constant is named Status, but its label reads "Subscription & License".
     */
    Status("Subscription & License", Icons.Default.VerifiedUser, "System", "Plan, license, and device management")
}

/** The name the settings screens use for [AdminSettingsType]. */
typealias ClassTypeOption = AdminSettingsType
