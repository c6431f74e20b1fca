/*
 * Composable wrapper that renders the contract section for a given dashboard contract, with
 * nothing else.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class ContractSectionContent(private val contract: AdminDashboardContract) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AdminContractSection(contract = contract)
    }
}
