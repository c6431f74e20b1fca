/*
 * Stateless composable slot, kept as one shared object, that shows the fixed text Individual.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object IndividualTextContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Individual")
    }
}
