/*
 * Builds the admin dashboard's main section as a full-width column of five bordered cards, in a
 * fixed order: subscription details, feature rows, registered devices, legal links and account
 * deletion. Every value arrives through the constructor and is only forwarded; the class keeps no
 * state of its own. The two MutableState fields go to the device and delete-account cards as state
 * objects, so any value those cards write is seen by whoever created the state. Each card repeats
 * the same 22 dp rounded shape, admin card colour and 1 dp border.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.dto.AdminRegisteredDevice
import app.dto.SubscriptionInfo

/** Lays out the admin dashboard's section cards. */
private class AdminMainSectionLambda(
    /** Admin display name shown in subscription details. */
    private val fullName: String,
    /** Login username shown in subscription details. */
    private val username: String,
    /** Subscription snapshot shown in subscription details. */
    private val subscription: SubscriptionInfo,
    /** Formatted device quota used across cards. */
    private val deviceUsageLabel: String,
    /** Labeled admin feature rows shown in the feature card. */
    private val featureRows: List<Pair<String, String>>,
    /** Registered devices loaded for the current admin account. */
    private val devices: List<AdminRegisteredDevice>,
    /** Whether device loading is still in progress. */
    private val isLoadingDevices: Boolean,
    /** Refresh action for the device list. */
    private val onRefreshDevices: () -> Unit,
    /** Mutable device selected for revocation confirmation. */
    private val revokeTarget: MutableState<AdminRegisteredDevice?>,
    /** Mutable flag controlling the delete account confirmation dialog. */
    private val showDeleteAccount: MutableState<Boolean>
) {
    /**
     * Emits its own nested Column, so the gaps between cards come from that Column's arrangement.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Puts a 16 dp gap between each pair of neighbouring cards, so five cards get four gaps,
        // 64 dp of spacing in all.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The shape, colours and border are written out again for each card, so a change to
            // the card look has to be made in all five blocks.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                colors = CardDefaults.cardColors(containerColor = adminCardColor()),
                border = BorderStroke(1.dp, adminCardBorderColor()),
            ) {
                // deviceUsageLabel also goes to the device card below, so both cards show the same
                // quota text.
                SubscriptionDetailsCard(fullName, username, subscription, deviceUsageLabel)
            }
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                colors = CardDefaults.cardColors(containerColor = adminCardColor()),
                border = BorderStroke(1.dp, adminCardBorderColor()),
            ) {
                FeatureCardContent(featureRows)
            }
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                colors = CardDefaults.cardColors(containerColor = adminCardColor()),
                border = BorderStroke(1.dp, adminCardBorderColor()),
            ) {
                // The device card gets the list, the loading flag and the refresh callback
                // together, and gets revokeTarget as a state object, so it can set the device that
                // needs revocation confirmation.
                DeviceListContent(
                    devices = devices,
                    isLoadingDevices = isLoadingDevices,
                    onRefreshDevices = onRefreshDevices,
                    deviceUsageLabel = deviceUsageLabel,
                    revokeTarget = revokeTarget,
                )
            }
            // CompositionLocal values can only be read in a composable context, so the handler is
            // taken here and passed to the legal card as a plain value.
            val uriHandler = LocalUriHandler.current
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                colors = CardDefaults.cardColors(containerColor = adminCardColor()),
                border = BorderStroke(1.dp, adminCardBorderColor()),
            ) {
                LegalCardContent(uriHandler)
            }
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                colors = CardDefaults.cardColors(containerColor = adminCardColor()),
                border = BorderStroke(1.dp, adminCardBorderColor()),
            ) {
                // Passes the MutableState itself rather than its current value, so a write inside
                // the card changes the caller's dialog flag.
                DeleteAccountCard(showDeleteAccount)
            }
        }
    }
}
