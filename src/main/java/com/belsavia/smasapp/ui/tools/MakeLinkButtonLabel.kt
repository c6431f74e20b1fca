/*
 * Row content for a button that shows the fixed label Make a new link.
 */
package com.belsavia.smasapp.ui.tools

@androidx.compose.runtime.Composable
fun androidx.compose.foundation.layout.RowScope.MakeLinkButtonLabel() {
    androidx.compose.material3.Text("Make a new link")
}
