/*
 * Composable that emits nothing, for filling a required content slot.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.runtime.Composable

@Composable
fun EmptyContentLambda() {
}
