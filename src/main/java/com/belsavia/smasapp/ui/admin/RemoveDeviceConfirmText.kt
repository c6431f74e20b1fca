package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.AdminRegisteredDevice

/** Confirmation text for removing [device]; a blank device name reads as "this device". */
fun RemoveDeviceConfirmText(device: AdminRegisteredDevice): @Composable () -> Unit = {
    val name = device.device_name
    Text(
        "Remove ${if (name.isBlank()) "this device" else name}" +
            " from this subscription? The device must register again before it can access admin features."
    )
}
