/*
 * Run as a test, it produces a screenshot rather than checking behaviour; its only assertion is
 * that the login greeting exists. The qualifiers fix a phone-sized screen, and native graphics
 * mode makes Robolectric draw real pixels, which the PNG needs.
 */
package com.belsavia.smasapp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.network.BaseUrlConfig
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StandInServer

/**
 * The README's start command: starts the stand-in server, points the app at it through its server
 * setting, runs MainActivity under Robolectric and saves what the screen shows as
 * app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartScreen {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        // Started inside the test rather than in a setup method. The finally block stops it even
        // if the launch or the capture throws.
        val server = StandInServer().start()
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
            // use closes the scenario when the block ends, before the server is stopped.
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                compose.waitForIdle()
                compose.onNodeWithText("Welcome back").assertExists()
                // Drawn straight from the window's views: compose's captureToImage waits for a
                // frame on the main thread, which under Robolectric is the test's own thread.
                lateinit var image: Bitmap
                scenario.onActivity { activity ->
                    val view = activity.window.decorView
                    // The bitmap takes the decor view's laid-out size, and the view draws itself
                    // onto a canvas backed by it.
                    image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(image))
                }
                // The start.png system property overrides the output path. A relative path is
                // resolved against the working directory.
                val out = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
                out.parentFile?.mkdirs()
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                out.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Start screen saved to $out (app against ${server.baseUrl})")
            }
        } finally {
            server.stop()
        }
    }
}
