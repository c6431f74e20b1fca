/*
 * Body text of a dialog asking whether to close the admin app.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ExitConfirmationContent2() {
    Text(text = "Do you want to close the admin app?")
}
