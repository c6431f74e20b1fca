/*
 * Builds the prompt for removing a registered device from the subscription, naming the device in
 * the sentence.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.AdminRegisteredDevice

internal class RemoveDeviceText2(
    private val device: AdminRegisteredDevice
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = buildString {
                append("Remove ")
                // A name that is empty or only whitespace falls back to "this device", so "  "
                // gives "Remove this device from…".
                append(device.device_name.ifBlank { "this device" })
                append(" from this subscription? The device must register again before using admin features.")
            }
        )
    }
}
