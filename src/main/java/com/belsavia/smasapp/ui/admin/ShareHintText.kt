/*
 * Stateless composable that shows the fixed hint inviting a post to the class.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object ShareHintText :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        Text("Share something with your class...")
    }
}
