/*
 * Row content for a button that shows the fixed label Cancel.
 */
package com.belsavia.smasapp.ui.tools

@androidx.compose.runtime.Composable
fun androidx.compose.foundation.layout.RowScope.CancelButtonLabel2() {
    androidx.compose.material3.Text("Cancel")
}
