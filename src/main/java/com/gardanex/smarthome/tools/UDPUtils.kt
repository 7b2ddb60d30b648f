/*
 * Finds a device on the local network over UDP and keeps a heartbeat with it. initClient starts
 * three threads: a receiver bound to CLIENT_PORT, a scanner that broadcasts every 30 s until a
 * report arrives, and a pinger that sends every 10 s while reported and connected. It then starts
 * a 30 s watchdog timer. handleData dispatches incoming JSON by type, and a matching report fills
 * MindConfig with the device's credentials and starts MQTT. MindConfig.isReport and isConnected
 * are the state shared by the threads and the watchdog. Each ping or pong restarts the watchdog,
 * and its expiry clears both flags, which resumes scanning.
 */
package com.gardanex.smarthome.tools

import android.os.CountDownTimer
import android.text.TextUtils
import com.google.gson.Gson
import com.gardanex.smarthome.bean.udp.PairingBean
import com.gardanex.smarthome.bean.udp.ReportBean
import com.gardanex.smarthome.bean.udp.ScanBean
import com.gardanex.smarthome.bean.udp.UdpMsgBean
import com.gardanex.smarthome.common.MindConfig
import com.gardanex.smarthome.http.mind.MindNetworkApi
import com.gardanex.smarthome.mqtt.MindMqttUtil
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketException
import java.util.UUID
import kotlin.random.Random

object UDPUtils {
    /**
     * client
     */
    private var client: DatagramSocket? = null

    /**
     * 接受包
     */
    private var receivePacket: DatagramPacket? = null

    /**
     * 广播端口
     */
    private const val CLIENT_PORT = 18000


    /**
     * Created lazily on first use. initClient reaches it before the receiver thread can call
     * startHeartPackageTimer.
     */
    private val heartPackageTimer : HeartPackageTimer by lazy{ HeartPackageTimer(30000,1000)}


    class HeartPackageTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        //循环回调的方法
        override fun onTick(millisUntilFinished: Long) {
        }

        //倒计时完成时被调用
        override fun onFinish() {
            // Runs when no ping or pong has arrived for 30000 ms. Clearing isReport lets the scan
            // thread broadcast again, and clearing isConnected stops the ping thread.
            MindConfig.isConnected = false
            MindConfig.isReport = false
        }
    }

    /**
     * 线程
     */
    private var mThread: Thread? = null


    private const val MIND_SN_START = "MC801"

    /**
     * 初始化客户端
     */
    fun initClient() {

        startUdpThread()
        startHeartPackageTimer()
    }

    private fun startHeartPackageTimer(){
        // Cancelling first makes each call restart the full 30 s window instead of leaving the
        // running countdown in place.
        heartPackageTimer.cancel()
        heartPackageTimer.start()
    }

    private fun startUdpThread() {
        mThread = Thread {
            try {
                // Scans are sent to this same port, so replies and broadcasts arrive here. A bind
                // or receive failure ends the thread through the catch blocks below.
                client = DatagramSocket(CLIENT_PORT)
                // Datagrams longer than 1024 bytes are cut to the buffer size.
                val buff = ByteArray(1024)
                receivePacket = DatagramPacket(buff, buff.size)
                while (true) {
                    client?.receive(receivePacket)
                    val str = String(buff, 0, receivePacket?.length ?: 0)
                    LogUtil.i("udp message: ${receivePacket?.address?.hostAddress}   msg:${str}")

                    // handleData runs on this thread before the next receive, so receivePacket
                    // still holds the sender of the message being handled.
                    if (!TextUtils.isEmpty(str)) {
                       handleData(str)
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        mThread?.start()

        // The first scan fires at once. Until the receiver thread has created the socket, client
        // is null and the send is skipped.
        Thread {
            while (true) {
                if (!MindConfig.isReport) {
                    sendScanMsg()
                }
                Thread.sleep(30000)
            }
        }.start()

        Thread {
            while (true) {
                // Pings go out only after a report has been accepted and while the watchdog has
                // not cleared isConnected.
                if (MindConfig.isReport&&MindConfig.isConnected) {
                    sendPingData()
                }
                Thread.sleep(10000)
            }
        }.start()
    }

    private fun handleData(recive: String?) {
        try {
            // A lenient Gson accepts loosely formatted JSON from the device.
            val gson = Gson().newBuilder().setLenient().create()
            val resp = gson.fromJson(recive, UdpMsgBean::class.java)
            when (resp.type) {
                "report" -> {
                    // resp.data is turned back into JSON and parsed again to get a typed
                    // ReportBean.
                    val bean = gson.fromJson(Gson().toJson(resp.data), ReportBean::class.java)
                    // Reports whose sn does not contain MIND_SN_START are ignored. For an accepted
                    // one, a ping is sent first, then the flags are set so the ping thread keeps
                    // going.
                    if (bean.sn.contains(MIND_SN_START)) {
                        sendPingData()
                        MindConfig.isReport = true
                        MindConfig.isConnected = true
                        MindConfig.mccSn = bean.mcc_sn
                        // mccSn and targetSn both take bean.mcc_sn.
                        MindConfig.targetSn = bean.mcc_sn
                        MindConfig.pairingSecret = bean.pairing_secret
                        MindConfig.mqttUser = bean.mqtt_user
                        MindConfig.mqttPassword = bean.mqtt_pass
                        // The sender address of this datagram becomes the device IP, and it is
                        // also passed to MindNetworkApi.
                        MindConfig.ipv4 = receivePacket?.address?.hostAddress
                        //更新设备IP地址
                        receivePacket?.address?.hostAddress?.let {
                            MindNetworkApi.updateIpAddress(it)
                        }
                        // connectServer is called only after all the MindConfig fields above are
                        // set.
                        MindMqttUtil.getInstance().connectServer()

                    }
                }
                "pairing" -> {
                    val bean = Gson().fromJson(resp.data?.toString(), PairingBean::class.java)
                }
                "ping" -> {
                    // A ping from the device marks the link up, restarts the watchdog and answers
                    // with a pong that has the same id, sent to the sender.
                    MindConfig.isConnected = true
                    startHeartPackageTimer()
                    sendMsg(Gson().toJson(UdpMsgBean<Any>(
                        id = resp.id,
                        type = "pong",
                        from = UUID.randomUUID().toString(),
                        timestamp = System.currentTimeMillis(),
                        data = null
                    )))

                }
                "pong" -> {
                    // A pong answering our ping marks the link up and restarts the watchdog.
                    MindConfig.isConnected = true
                    startHeartPackageTimer()
                    UdpMsgBean<Any>(
                        id = resp.id,
                        type = "pong",
                        from = UUID.randomUUID().toString(),
                        timestamp = System.currentTimeMillis(),
                        data = null
                    )
                }
            }
        } catch (e: Exception) {
            // Any parse error or missing field drops this datagram. The receive loop goes on.
            e.printStackTrace()
        }
    }


    /**
     * 发送心跳包验证设备
     */
    fun sendPingData() {
        val bean = UdpMsgBean<Any>(
            id = Random.nextInt(Int.MAX_VALUE).toLong(),
            type = "ping",
            from = UUID.randomUUID().toString(),
            timestamp = System.currentTimeMillis(),
            data = null
        )
        // Sent through sendMsg to whoever sent the most recent datagram.
        sendMsg(Gson().toJson(bean))
    }

    /**
     * 广播扫描信息
     */
    fun sendScanMsg() {

        val bean = UdpMsgBean<ScanBean>(
            id = Random.nextInt(Int.MAX_VALUE).toLong(),
            type = "scan",
            from = "Android",
            timestamp = System.currentTimeMillis(),
            data = ScanBean("Android")
        )
        try {
            val buf = Gson().toJson(bean).toByteArray()
            val dp = DatagramPacket(
                buf,
                buf.size
            )
            dp.socketAddress =
                InetSocketAddress(CacheUtils.getString("udpScanAddress", "255.255.255.255"), CLIENT_PORT)
            client?.send(dp)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun sendMsg(data: String) {
        try {
            val buf = data.toByteArray()
            val dp = DatagramPacket(
                buf,
                buf.size
            )
            dp.socketAddress =
                InetSocketAddress(receivePacket?.address?.hostAddress, receivePacket?.port?: CLIENT_PORT)
            client?.send(dp)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


}
