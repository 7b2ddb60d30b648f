package com.gardanex.smarthome

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.king.zxing.CaptureActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric, run by start.sh (not part of the test suite): App, then the
 * launcher activity from the manifest. After the start and after each command read from standard
 * input it prints the screen (its texts, an open dialog, the latest toast) and saves it as
 * target/screen.png. Commands, one a line, views named by their id:
 *   click ID [N] | type ID TEXT | check ID | back | wait SECONDS | scan PNG | restart | quit
 * A view is looked up in an open popup or dialog first, then in the screen; N picks the Nth view
 * with that id (from 1). scan decodes a QR code from a picture, as the camera would, and hands
 * it to the scanner screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    private val app = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<ActivityController<out Activity>>()
    private var lastToast: android.widget.Toast? = null

    @Test
    fun start() {
        launch()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val words = line.split(Regex("\\s+"), limit = 3)
            when (words[0]) {
                "quit" -> break
                "click" -> find(words[1], words.getOrNull(2)?.toIntOrNull() ?: 1)?.performClick()
                "scan" -> scan(words[1])
                "check" -> (find(words[1]) as? CompoundButton)?.toggle()
                "type" -> (find(words[1]) as? TextView)?.text = words.getOrElse(2) { "" }
                "back" -> top().onBackPressed()
                "wait" -> settle(words[1].toDouble())
                "restart" -> {
                    screens.reversed().forEach { it.pause().stop().destroy() }
                    screens.clear()
                    launch()
                    continue
                }
                else -> println("commands: click ID [N] | type ID TEXT | check ID | back | wait SECONDS | scan PNG | restart | quit")
            }
            settle(1.0)
            show()
        }
    }

    private fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(intent)
        settle(2.0)
        show()
    }

    private fun top(): Activity = screens.last().get()

    private fun open(intent: Intent) {
        screens.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        screens.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Runs the main looper for about [seconds] while network replies arrive, following screens. */
    private fun settle(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            follow()
        } while (System.currentTimeMillis() < end)
    }

    private fun follow() {
        while (true) {
            val started = screens.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
                ?: shadowOf(app).nextStartedActivity
            if (started != null && started.component != null) {
                open(started)
                continue
            }
            val finished = screens.indexOfLast { it.get().isFinishing }
            if (finished < 0) return
            screens.removeAt(finished).pause().stop().destroy()
            if (finished == screens.size && screens.isNotEmpty()) screens.last().resume()
            if (screens.isEmpty()) return
        }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun popup(): PopupWindow? = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }

    private fun find(name: String, n: Int = 1): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val roots = listOfNotNull(popup()?.contentView, dialog()?.window?.decorView, screens.lastOrNull()?.get()?.window?.decorView)
        val view = roots.map { withId(it, id) }.firstOrNull { it.isNotEmpty() }?.getOrNull(n - 1)
        if (view == null) println("no view $name here")
        return view
    }

    private fun withId(view: View, id: Int): List<View> =
        (if (view.id == id && view.isShown) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { withId(view.getChildAt(it), id) } else emptyList()

    private fun scan(path: String) {
        val bitmap = BitmapFactory.decodeFile(path) ?: return println("no picture $path")
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val result = runCatching { MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))) }
            .getOrElse { return println("no QR code in $path") }
        (top() as? CaptureActivity)?.onScanResultCallback(result) ?: println("no scanner on this screen")
    }

    private fun show() {
        if (screens.isEmpty()) {
            println("The app has closed.")
            return
        }
        val root = top().window.decorView
        println("Screen: ${top().javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        popup()?.let { popup ->
            println("Popup:")
            texts(popup.contentView).forEach { println("  $it") }
        }
        dialog()?.let { dialog ->
            println("Dialog:")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
            val view = dialog.window!!.decorView
            val canvas = Canvas(bitmap)
            canvas.translate(((root.width - view.width) / 2).toFloat(), ((root.height - view.height) / 2).toFloat())
            view.draw(canvas)
        }
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let {
            lastToast = it
            println("Toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (saved ${file.absolutePath})")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(
            (view.text.takeIf { it.isNotBlank() } ?: view.hint ?: "".takeIf { view is CompoundButton })?.toString()?.let {
                val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
                val state = if (view is CompoundButton) (if (view.isChecked) "[x] " else "[ ] ") else ""
                if (id != null) "$state$it  ($id)" else "$state$it"
            })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
