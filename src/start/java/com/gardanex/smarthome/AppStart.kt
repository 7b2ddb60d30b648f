package com.gardanex.smarthome

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeFormatManager
import com.king.zxing.util.CodeUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The app's start under Robolectric, run by start.sh (not part of the test suite): App, then the
 * launcher activity from the manifest. After the start and after each command read from standard
 * input it prints the screen (its texts, its open dialog, the latest toast, a permission it asks
 * for, an intent that leaves the app) and saves it as target/screen.png. Commands, one a line:
 *   click ID [N] | tap ID TIMES [N] | touch ID X Y [N] | drag ID X1 Y1 X2 Y2 [HOLD] [N] |
 *   type ID TEXT | check ID | grant | deny | back | wait SECONDS | scan PNG | restart | quit
 * A view (named by its id or by the text it shows) is looked up in an open popup or dialog first,
 * then in the screen; N picks the Nth such view (from 1). A click goes to the nearest of the view
 * and its ancestors that takes clicks. Points are fractions of the view's width and height. grant
 * and deny answer the system's permission dialog. scan decodes a QR code from a picture, as the
 * camera would, and hands the result to the scanner screen's result path.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    private val app = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<ActivityController<out Activity>>()
    private var lastToast: android.widget.Toast? = null
    private var answered: ShadowActivity.PermissionsRequest? = null

    @Test
    fun start() {
        launch()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val words = line.split(Regex("\\s+"))
            val number = { i: Int, default: Double -> words.getOrNull(i)?.toDoubleOrNull() ?: default }
            when (words[0]) {
                "quit" -> break
                "click" -> find(words[1], number(2, 1.0).toInt())?.let { press(it) }
                "tap" -> find(words[1], number(3, 1.0).toInt())?.let { view ->
                    repeat(number(2, 1.0).toInt()) { press(view); Thread.sleep(100); idle(0.1) }
                }
                "touch" -> find(words[1], number(4, 1.0).toInt())?.let { touch(it, number(2, 0.5), number(3, 0.5)) }
                "drag" -> find(words[1], number(7, 1.0).toInt())?.let {
                    touch(it, number(2, 0.5), number(3, 0.5), number(4, 0.5), number(5, 0.5), number(6, 0.0))
                }
                "grant", "deny" -> answer(words[0] == "grant")
                "scan" -> scan(words[1])
                "check" -> (find(words[1]) as? CompoundButton)?.toggle()
                "type" -> (find(words[1]) as? TextView)?.text = line.split(Regex("\\s+"), limit = 3).getOrElse(2) { "" }
                "back" -> dialog()?.onBackPressed() ?: top().onBackPressed()
                "wait" -> settle(words[1].toDouble())
                "restart" -> {
                    screens.lastOrNull()?.pause()?.stop()
                    screens.reversed().forEach { it.destroy() }
                    screens.clear()
                    launch()
                    continue
                }
                else -> println("commands: click ID [N] | tap ID TIMES [N] | touch ID X Y [N] | drag ID X1 Y1 X2 Y2 [HOLD] [N] | " +
                    "type ID TEXT | check ID | grant | deny | back | wait SECONDS | scan PNG | restart | quit")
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

    /** Opens a screen over the top one, which is stopped once it is covered. */
    private fun open(intent: Intent) {
        val covered = screens.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        screens.add(Robolectric.buildActivity(type, intent).setup())
        covered?.stop()
    }

    /** Runs the main looper for about [seconds] while network replies arrive, following screens. */
    private fun settle(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            Thread.sleep(50)
            idle(0.05)
            follow()
        } while (System.currentTimeMillis() < end)
    }

    private fun idle(seconds: Double) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))

    private fun follow() {
        while (true) {
            val started = screens.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
                ?: shadowOf(app).nextStartedActivity
            if (started != null) {
                if (started.component != null) open(started)
                else if (started.action != PackageManager.ACTION_REQUEST_PERMISSIONS) println("Leaves the app: ${started.action} ${started.dataString ?: ""}")
                continue
            }
            val finished = screens.indexOfLast { it.get().isFinishing }
            if (finished < 0) return
            val gone = screens.removeAt(finished)
            if (finished == screens.size) {
                gone.pause()
                screens.lastOrNull()?.restart()?.resume()
                gone.stop()
            }
            gone.destroy()
            if (screens.isEmpty()) return
        }
    }

    /** The open dialog of the top screen (a screen's dialog is hidden under the screens above it). */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && (owner(it) ?: top()) === top() }

    private fun owner(dialog: Dialog): Any? =
        generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity }

    private fun popup(): PopupWindow? = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }

    private fun find(name: String, n: Int = 1): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val roots = listOfNotNull(popup()?.contentView, dialog()?.window?.decorView, screens.lastOrNull()?.get()?.window?.decorView)
        val view = roots.map { named(it, id, name) }.firstOrNull { it.isNotEmpty() }?.getOrNull(n - 1)
        if (view == null) println("no view $name here")
        return view
    }

    /** The views under [view] with that id, or showing that text. */
    private fun named(view: View, id: Int, name: String): List<View> =
        (if ((view.id == id || (view as? TextView)?.text?.toString() == name) && view.isShown) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { named(view.getChildAt(it), id, name) } else emptyList()

    /**
     * Presses [view], or the nearest of its ancestors that takes clicks, as a finger on it would;
     * with none, a finger touches its centre (and so what lies over or under it).
     */
    private fun press(view: View) {
        val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it.isClickable }
            ?: return touch(view, 0.5, 0.5)
        target.isPressed = true
        target.performClick()
        target.isPressed = false
    }

    /**
     * A finger on [view]: down at (x0, y0), held for [hold] seconds, moved to (x1, y1) and lifted; the
     * points are fractions of the view's size.
     */
    private fun touch(view: View, x0: Double, y0: Double, x1: Double = x0, y1: Double = y0, hold: Double = 0.05) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        val send = { action: Int, x: Double, y: Double ->
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                at[0] + (x * view.width).toFloat(), at[1] + (y * view.height).toFloat(), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, x0, y0)
        idle(hold)
        if (x0 != x1 || y0 != y1) for (i in 1..10) {
            send(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
            idle(0.02)
        }
        send(MotionEvent.ACTION_UP, x1, y1)
    }

    /** The top screen's permission request that the system's dialog shows, until it is answered. */
    private fun asked() = shadowOf(top()).lastRequestedPermission?.takeIf { it !== answered }

    /** Answers the system's permission dialog over the top screen: the result goes back to the screen as the system sends it. */
    private fun answer(grant: Boolean) {
        val request = asked() ?: return println("no permission is asked for")
        answered = request
        val permissions = request.requestedPermissions
        if (grant) shadowOf(app).grantPermissions(*permissions)
        else permissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size) { result })
        shadowOf(top()).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data)
    }

    /** The camera: a QR code decoded from a picture (as the scanner's library decodes one) goes to the scanner's results. */
    private fun scan(path: String) {
        val picture = runCatching { ImageIO.read(File(path)) }.getOrNull() ?: return println("no picture $path")
        val pixels = picture.getRGB(0, 0, picture.width, picture.height, null, 0, picture.width)
        val result = CodeUtils.parseCodeResult(RGBLuminanceSource(picture.width, picture.height, pixels), DecodeFormatManager.QR_CODE_HINTS)
            ?: return println("no QR code in $path")
        val scan = (top() as? CaptureActivity)?.cameraScan ?: return println("no scanner on this screen")
        @Suppress("UNCHECKED_CAST")
        val results = scan.javaClass.getDeclaredField("mResultLiveData").apply { isAccessible = true }.get(scan) as MutableLiveData<Result>
        results.value = result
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
        asked()?.let {
            println("Asks for: ${it.requestedPermissions.joinToString()}  (grant | deny)")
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
        view is WebView -> listOf("page ${shadowOf(view).lastLoadedUrl}")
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
