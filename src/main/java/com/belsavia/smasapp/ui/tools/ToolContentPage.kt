/*
 * Builds a full-screen calculator page around a single WebView from createWebView. The view is
 * created once, kept across recompositions, and destroyed when the composable leaves composition.
 * A header row holds a back button, a title and caller-supplied actions. The WebView is placed
 * below the header and takes all remaining height.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.dto.ToolListResponse
import app.dto.ToolSummary
import com.belsavia.smasapp.ui.quiz.createWebView

// Calculator tool: a header over a WebView that lives as long as the screen.
@Composable
fun CalculatorScreen(
    onBack: () -> Unit,
    actions: @Composable () -> Unit = {},
) {
    // The context comes from the current composition, so the WebView is built against the hosting
    // context.
    val context = LocalContext.current
    // remember builds the WebView only on first composition; recompositions reuse the same
    // instance, so its loaded state survives them.
    val webView = remember { createWebView(context, false) }
    // Keying on Unit runs the effect once per entry into composition. onDispose fires only when
    // the screen leaves, never on recomposition, releasing the view that remember would otherwise
    // keep holding.
    DisposableEffect(Unit) {
        onDispose { webView.destroy() }
    }
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
            // weight(1f) gives the title all width left after the back button and actions, which
            // pushes the actions to the row's end.
            Text(
                "Calculator",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            // This is the caller's content slot; the default lambda draws nothing.
            actions()
        }
        // The factory returns the remembered instance rather than building a new one, so the view
        // that onDispose destroys is the one shown. weight(1f) makes it fill the height left under
        // the header.
        AndroidView(factory = { webView }, modifier = Modifier.fillMaxWidth().weight(1f))
    }
}

const val ZERO = 0
