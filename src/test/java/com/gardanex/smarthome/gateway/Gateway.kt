package com.gardanex.smarthome.gateway

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.gardanex.smarthome.Screens
import com.gardanex.smarthome.common.MindConfig
import com.gardanex.smarthome.mqtt.MindMqttUtil
import com.gardanex.smarthome.service.NetworkChangeService
import com.gardanex.smarthome.tools.CacheUtils
import com.gardanex.smarthome.tools.UDPUtils
import org.eclipse.paho.android.service.MqttAndroidClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.net.DatagramSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The gateway stand-in (stubs/hosts/stubs/mind) as a subprocess in the namespace build/netns.sh
 * makes (made here, and removed at exit, when a plain `mvn test` runs without it), and the app's
 * discovery of it as it runs when Wi-Fi connects.
 */
object Gateway {
    val NS = System.getenv("MIND_NS") ?: "gardanex-mind"
    const val ADDRESS = "10.98.0.2"
    const val BROADCAST = "10.98.0.255"

    /** What the stand-in printed: REPORT, PONG, SET, CALL, SCENE, REFUSED, MQTT login lines. */
    val lines = CopyOnWriteArrayList<String>()
    private var process: Process? = null

    fun start(house: String = "h-1001") {
        if (!File("/run/netns/$NS").exists()) {
            ProcessBuilder("sh", "build/netns.sh", "up").inheritIO().start().waitFor()
            Runtime.getRuntime().addShutdownHook(Thread { ProcessBuilder("sh", "build/netns.sh", "down").start().waitFor() })
        }
        lines.clear()
        val java = System.getProperty("java.home") + "/bin/java"
        val p = ProcessBuilder("ip", "netns", "exec", NS, java, "-cp", System.getProperty("java.class.path"),
            "stubs.mind.MindStandIn", ADDRESS, house).redirectErrorStream(true).start()
        process = p
        thread(isDaemon = true) { p.inputStream.bufferedReader().forEachLine { lines.add(it) } }
        val end = System.currentTimeMillis() + 20000
        while (lines.none { it.startsWith("READY") }) {
            check(p.isAlive && System.currentTimeMillis() < end) { "gateway stand-in did not start: $lines" }
            Thread.sleep(50)
        }
    }

    fun kill() {
        process?.destroy()
        process?.waitFor()
        process = null
    }

    /**
     * Stops the stand-in, and forgets the gateway's route and broker client (statics outlive the
     * test): its client no longer hears the answers meant for the next test's client.
     */
    fun stop() {
        kill()
        MindConfig.isConnected = false
        MindConfig.isReport = false
        val instance = MindMqttUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (instance.get(null) as MindMqttUtil?)?.let { util ->
            util.disconnectServer()
            (MindMqttUtil::class.java.getDeclaredField("mqttAndroidClient").apply { isAccessible = true }.get(util) as MqttAndroidClient).unregisterResources()
        }
        instance.set(null, null)
    }

    fun saw(prefix: String): Boolean = Screens.until { lines.any { it.startsWith(prefix) } }

    /**
     * Robolectric runs test classes of other settings in class loaders of their own, each with its
     * own UDPUtils, and the first one to start holds the app's port 18000. As the app's single
     * process would, this class loader's UDPUtils takes it: the others' sockets are closed and the
     * app's client started again.
     */
    private fun ownUdpPort() {
        val client = UDPUtils::class.java.getDeclaredField("client").apply { isAccessible = true }
        val open = { (client.get(null) as DatagramSocket?)?.isClosed == false }
        if (open()) return
        Thread.getAllStackTraces().keys.mapNotNull { it.contextClassLoader }.distinct().forEach { loader ->
            val other = runCatching { loader.loadClass(UDPUtils::class.java.name) }.getOrNull()
            if (other != null && other !== UDPUtils::class.java) {
                (other.getDeclaredField("client").apply { isAccessible = true }.get(null) as DatagramSocket?)?.close()
            }
        }
        UDPUtils.initClient()
        check(Screens.until(5.0, open)) { "port 18000 is taken" }
    }

    /** Scans as the app does when Wi-Fi connects (NetworkChangeService's receiver), with the scan address set to the namespace's broadcast. */
    fun discover() {
        ownUdpPort()
        CacheUtils.putString("udpScanAddress", BROADCAST)
        Robolectric.buildService(NetworkChangeService::class.java).create()
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info))
        check(Screens.until { MindConfig.isConnected }) { "gateway not found: $lines" }
    }
}
