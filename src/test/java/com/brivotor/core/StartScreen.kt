package com.brivotor.core

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.BackendStandIn
import standin.screenText
import standin.turnMain
import standin.setOnline

/**
 * The program's start (README, "Start"): `mvn -B -Pstart test` runs only this class. It starts the
 * backend stand-in, launches the manifest's launcher activity, lets it settle, prints the text on
 * screen and saves target/start-screen.png. Not a test: the default run leaves it out by its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    @Test
    fun start() {
        BackendStandIn.startOnProxyPort()

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        setOnline()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest has no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(activityClass, Intent(launch)).setup()

        // Settles: real time for the network threads, clock time for the main looper's delays.
        val seconds = System.getProperty("start.seconds", "20").toInt()
        repeat(seconds * 5) {
            Thread.sleep(200)
            turnMain(200)
        }

        val root = controller.get().window.decorView
        println("---- screen text ----")
        screenText(root).forEach { println(it) }
        println("---------------------")

        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
        png.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $png")
    }
}
