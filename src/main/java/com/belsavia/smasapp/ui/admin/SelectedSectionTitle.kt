/*
 * Composable title that shows, in bold, the label of the section currently held in
 * selectedSection, read through selectedSectionValue.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight

internal class SelectedSectionTitle(private val selectedSection: MutableState<AdminSection>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = AdminDashboardScreenLambdas.selectedSectionValue(selectedSection).label, fontWeight = FontWeight.Bold)
    }
}
