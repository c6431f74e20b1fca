/*
 * Dialog title built from kind, so kind "post" gives "Remove this post?".
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RemoveKindTitle(kind: String) {
    Text("Remove this $kind?")
}
