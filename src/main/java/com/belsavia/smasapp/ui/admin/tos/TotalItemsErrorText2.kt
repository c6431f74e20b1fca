/*
 * Shows the total-items error text only while the state holds a message, and nothing when it is
 * null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun TotalItemsErrorText2(totalItemsError: MutableState<String?>) {
    totalItemsError.value?.let {
        Text(it)
    }
}
