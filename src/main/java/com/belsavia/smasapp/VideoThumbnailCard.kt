/*
 * Draws a video preview that fills its parent: an optional cropped thumbnail, a dark round play
 * button in the centre and a "VIDEO" badge in the bottom start corner. A Box draws its children in
 * order, so the scrim covers the image and both badges sit on top of it. When thumbnailUrl is null
 * or blank, neither the image nor the scrim is drawn, and the play button and badge show over
 * whatever lies behind the card.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun VideoThumbnailCard(thumbnailUrl: String?) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Blank URLs are skipped along with null ones, so an empty string never reaches
        // AsyncImage.
        if (!thumbnailUrl.isNullOrBlank()) {
            // Crop fills the whole card and trims the edges of images whose aspect ratio differs.
            AsyncImage(
                model = thumbnailUrl,
                contentDescription = "Video thumbnail",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // An 18% black scrim darkens the image so the white icon and badge text keep contrast.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.18f))
            )
        }

        Surface(
            shape = CircleShape,
            color = Color.Black.copy(alpha = 0.68f)
        ) {
            // A 30.dp icon with 14.dp of padding on each side gives a 58.dp circle.
            Icon(
                painter = painterResource(id = R.drawable.ic_play),
                contentDescription = "Play video",
                modifier = Modifier
                    .padding(14.dp)
                    .height(30.dp)
                    .width(30.dp),
                tint = Color.White
            )
        }

        // A 999.dp radius is larger than half the badge height, which gives the badge fully
        // rounded ends.
        Surface(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(9.dp),
            shape = RoundedCornerShape(999.dp),
            color = Color.Black.copy(alpha = 0.64f)
        ) {
            Text(
                text = "VIDEO",
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                color = Color.White,
                style = androidx.compose.material3.MaterialTheme.typography.labelSmall
            )
        }
    }
}
