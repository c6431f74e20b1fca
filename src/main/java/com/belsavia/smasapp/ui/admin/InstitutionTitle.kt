/*
 * Singleton composable that renders the fixed title text "Institution".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object InstitutionTitle : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Institution")
    }
}
