/*
 * Starts the main activity visibly under Robolectric, prints its title and tab labels, and saves
 * the whole window as a PNG in target/main-screen.png. Native graphics mode makes the window get a
 * real size and makes drawing into the bitmap produce real pixels. The file path is relative to
 * the working directory of the test run.
 */
package com.ixrorix.master

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as its host does (README: "Starting the program"), prints the first screen and writes its PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartMain {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Runs pending main-thread work so the tabs are laid out before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.requireViewById<ViewGroup>(R.id.tab_item_layout)
        println("Title: " + activity.requireViewById<TextView>(R.id.tv_title).text)
        println("Tabs: " + (0 until tabs.childCount).joinToString(" | ") { (tabs.getChildAt(it) as TextView).text })
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        // PNG ignores the quality value, and use closes the stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: " + file.absolutePath)
    }
}
