/*
 * Shows a Button that calls onDismiss when clicked, with buttonContent drawn inside it.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

@Composable
private fun Announcement(onDismiss:() -> Unit){
Button(onClick=onDismiss){
buttonContent()
}
}
