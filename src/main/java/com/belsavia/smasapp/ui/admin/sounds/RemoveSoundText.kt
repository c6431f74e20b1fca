/*
 * Body text of the delete dialog, which adds a second sentence only when the sound is in use.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RemoveSoundText(inUse: Boolean) {
    val tail = if (inUse) " The moments that use it go back to the built-in sound." else ""
    Text("It is removed from My sounds and from students' phones.$tail")
}
