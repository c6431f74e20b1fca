/*
 * Shows a fixed hint text naming the subject field, giving an example and marking it optional.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun subjectfieldcontent() {
    Text("Subject, e.g. Nursing (optional)")
}
