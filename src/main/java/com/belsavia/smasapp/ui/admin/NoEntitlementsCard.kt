/*
 * Renders a card with the refusal text for the given section and an "Upgrade plan" button wired
 * straight to the contract's onOpenSubscriptionActivation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shown in place of a section the educator's plan does not include (adminDashboardBodyItems):
 * the refusal and a way to the subscription activation.
 */
@Composable
internal fun NoEntitlementsCard(
    selectedSection: AdminSection,
    viewModel: AdminDashboardContract,
    onSectionSelected: (AdminSection) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The wording is chosen from the section passed in, so each refused section gets its
            // own text.
            Text(entitlementUnavailableMessage(selectedSection))
            TextButton(onClick = viewModel.onOpenSubscriptionActivation) { Text("Upgrade plan") }
        }
    }
}
