/*
 * Shows a sponsored-ad block: a small label above a full-width Android view for the given ad
 * handle. DetachAdViewAction builds that view from the handle, and ViewReleaseRemover receives the
 * view when Compose discards it. Creating and tearing down the ad's view is therefore left to
 * those two.
 */
package com.belsavia.smasapp

import ads.AdViewHandle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.ui.viewinterop.AndroidView

@Composable
private fun AdBannerContent(visuals: AppPalette, adView: AdViewHandle) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            "Ad \u00B7 Sponsored",
            color = visuals.i(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall
        )
        AndroidView(
            factory = DetachAdViewAction(adView),
            modifier = Modifier.fillMaxWidth(),
            onRelease = ViewReleaseRemover
        )
    }
}
