/*
 * Holds seven fixed composable blocks, each kept as a field of one singleton object, so every
 * reader of a field gets the same lambda instance. Most take a RowScope receiver, the type a
 * Material3 Button gives its content, so they can fill a button's content slot. Every icon is
 * drawn the same way: 20.dp and tinted white. None of the blocks takes parameters or reads state,
 * so each renders the same output on every call.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flip
import androidx.compose.material.icons.filled.RotateLeft
import androidx.compose.material.icons.filled.RotateRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object `ComposableSingletons$ImageRotateDialogKt` {
    /**
     * Unlike the icon-only blocks below, this one builds a whole Button, with 8.dp rounded corners
     * and a fixed container color.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = @Composable {
        Button(
            onClick = { },
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF6B7280)),
            shape = RoundedCornerShape(8.dp)
        ) {
            Icon(
                Icons.Default.RotateLeft,
                contentDescription = "Rotate left",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
        }
    }
    /**
     * Rotate-left icon alone, with no button around it.
     */
    internal val lambda_2: @Composable (RowScope.() -> Unit) = {
        Icon(
            Icons.Default.RotateLeft,
            contentDescription = "Rotate left",
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
    }
    /**
     * Children of a RowScope are placed in call order, so the label comes before the icon.
     */
    internal val lambda_3: @Composable (RowScope.() -> Unit) = {
        Text(text = "左回転")
        Icon(
            Icons.Default.RotateLeft,
            contentDescription = "Rotate left",
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
    }
    /**
     * Text-only label with no icon.
     */
    internal val lambda_4: @Composable (RowScope.() -> Unit) = {
        Text(text = "水平反転")
    }
    /**
     * Same button style as lambda_1, but holding a flip icon followed by a label.
     */
    internal val lambda_5: @Composable (RowScope.() -> Unit) = {
        Button(
            onClick = {  },
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF6B7280)),
            shape = RoundedCornerShape(8.dp)
        ) {
            Icon(
                Icons.Default.Flip,
                contentDescription = "Flip horizontal",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Text(text = "垂直反転")
        }
    }
    /**
     * Flip icon alone, with no button or label.
     */
    internal val lambda_6: @Composable (RowScope.() -> Unit) = {
        Icon(
            Icons.Default.Flip,
            contentDescription = "Flip horizontal",
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
    }
    /**
     * Rotate-right icon, the only block that uses RotateRight.
     */
    internal val lambda_7: @Composable (RowScope.() -> Unit) = {
        Icon(
            Icons.Default.RotateRight,
            contentDescription = "Rotate right",
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
    }
}
