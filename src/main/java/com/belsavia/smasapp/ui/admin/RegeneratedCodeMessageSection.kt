/*
 * Renders the OK button for a regenerated-code message. Pressing it runs a
 * RegeneratedMessageClearer built on the shared message state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class RegeneratedCodeMessageSection(
    private val regeneratedCodeMessage: MutableState<String?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

                val state = regeneratedCodeMessage
                // remember with no keys creates the clearer once for this composition, so a
                // different state object passed in later would not reach it.
                val regeneratedMessageClearer = remember {
                    RegeneratedMessageClearer(regeneratedCodeMessage = state)
                }
                TextButton(onClick = regeneratedMessageClearer) {
                    Text("OK")
                }

    }
}
