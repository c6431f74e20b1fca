/*
 * Names each admin screen section and pairs it with the text label and Material icon used to show
 * it. The constant name and its label can differ: Overview shows "Home", Quizzes shows
 * "Assessment" and Tos shows "TOS Creator".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.TableChart
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Declaration order sets each constant's ordinal and the order that entries and values() return,
 * so inserting or moving a constant shifts the ordinal of every constant after it.
 */
enum class AdminSection(val label: String, val icon: ImageVector) {
    Overview("Home", Icons.Default.Home),
    Account("Account", Icons.Default.VerifiedUser),
    Messages("Messages", Icons.AutoMirrored.Filled.Chat),
    Students("Students", Icons.Default.Groups),
    Classes("Classes", Icons.Default.Collections),
    Attendance("Attendance", Icons.Default.DateRange),
    Quizzes("Assessment", Icons.Default.MenuBook),
    Tos("TOS Creator", Icons.Default.TableChart),
    /**
     * Gradebook and Results use the same Assessment icon, so only their labels tell them apart.
     */
    Gradebook("Grade Book", Icons.Default.Assessment),
    Results("Results", Icons.Default.Assessment),
    Reports("Reports Manager", Icons.Default.Description),
    /** Issued documents and the Recycle Bin: the sections the educator menu (AdminSidebarContent) lists. */
    IssuedDocuments("Issued Documents", Icons.Default.Verified),
    Settings("Settings", Icons.Default.Settings),
    RecycleBin("Recycle Bin", Icons.Default.Delete),
}
