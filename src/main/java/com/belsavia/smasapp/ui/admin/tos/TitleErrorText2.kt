/*
 * Shows the title error text, or nothing when it is null; reading the state makes recomposition
 * follow its changes.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class TitleErrorText2(private val titleError: MutableState<String?>) {
    @Composable
    operator fun invoke() {
        val it: String? = this.titleError.value
        if (null != it) {
            Text(it)
        }
    }

}
