/*
 * Composable wrapper that passes the official grade state to renderOfficialGrade.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
fun OfficialGradeContent(officialGradeState: NonInstantiableBase) {
    renderOfficialGrade(officialGradeState)
}
