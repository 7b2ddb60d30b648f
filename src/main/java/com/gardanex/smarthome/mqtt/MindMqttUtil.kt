/*
 * Wraps one shared Paho Android MQTT client that connects over plain TCP to a broker address taken
 * from MindMqttConfig, subscribes to a fixed topic list and passes incoming messages to a handler.
 * getInstance creates the instance lazily. Its init reads the credentials, address, topics and
 * client id once and registers the callback. Callers invoke connectServer; a successful connect or
 * an automatic reconnect then calls subscribeToTopic, and each arriving message goes through
 * messageArrived into handleAcceptedMessage. getSingleSocketFactory stands apart from this flow
 * and builds a TLS socket factory from a CA certificate stream.
 */
package com.gardanex.smarthome.mqtt

import com.google.gson.Gson
import com.gardanex.smarthome.App
import com.gardanex.smarthome.bean.mqtt.Topic
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.tools.InstallationUtils
import com.gardanex.smarthome.tools.LogUtil
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.Security
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

class MindMqttUtil {
    /**
     * Plain-TCP MQTT port, combined with the config address into serverUri.
     */
    private val MQTT_PORT = 1883

    /**
     * The client is built from this value in init, so assigning serverUri later changes only what
     * connectServer logs, not where the client connects.
     */
    var serverUri: String = "tcp://" + MindMqttConfig.ipv4 + ":" + MQTT_PORT
    private val acceptTopicArray: MutableList<Topic> = ArrayList()
    /**
     * Read afresh on every connectServer call, so a new value takes effect from the next connect;
     * a null password is passed on as a null char array.
     */
    var mqttUserName: String? = ""
    var mqttPassword: String? = ""
    /**
     * Index-aligned with needSubscriptionTopicQosArray: the QoS at position i applies to the topic
     * at position i, so both lists must have the same length. Both are fixed for the life of the
     * instance.
     */
    private val needSubscriptionTopicArray: List<String>
    private val needSubscriptionTopicQosArray: List<Int>
    private val mqttAndroidClient: MqttAndroidClient
    /**
     * Used as the MQTT client id; with clean session off, the broker keeps subscriptions and
     * queued messages for this id across connections.
     */
    private var clientId: String

    companion object {
        private var instance: MindMqttUtil? = null
        /**
         * Creates the instance on the first call only. Because init captures the address and
         * credentials from MindMqttConfig, those must be set before that first call.
         */
        fun getInstance(): MindMqttUtil {
            if (instance == null) {
                instance = MindMqttUtil()
            }
            return instance!!
        }
    }

    init {
        mqttUserName = MindMqttConfig.mqttUser
        mqttPassword = MindMqttConfig.mqttPassword
        serverUri = "tcp://" + MindMqttConfig.ipv4 + ":" + MQTT_PORT
        needSubscriptionTopicArray = TopicDataHelper.getSubscriptionTopicArray()
        needSubscriptionTopicQosArray = TopicDataHelper.getSubscriptionTopicQosArray()
        clientId = InstallationUtils.id(App.instance)
        mqttAndroidClient = MqttAndroidClient(App.instance, serverUri, clientId)
        // connectComplete with reconnect true comes from Paho's automatic reconnect, which does
        // not pass through connectServer's onSuccess, so topics are resubscribed here; a first
        // connect subscribes in onSuccess instead.
        mqttAndroidClient.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String) {
                if (reconnect) {
                    LogUtil.i("Reconnected to : $serverURI")
                    subscribeToTopic()
                } else {
                    LogUtil.i("Connected to: $serverURI")
                }
            }

            override fun connectionLost(cause: Throwable) {
                // Starts a fresh connect attempt with newly built options, including the current
                // credentials.
                connectServer()
                LogUtil.i("The Connection was lost.")
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                LogUtil.i("Incoming message topic: $topic")
                LogUtil.i("Incoming message: " + String(message.payload))
                // Catching here keeps a bad payload, such as malformed JSON, from throwing out of
                // the Paho callback.
                try {
                    handleAcceptedMessage(topic, message)
                } catch (e: Exception) {
                    LogUtil.i("处理mqtt服务器发送的消息出现异常," + e.message)
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken) {
                try {
                    // token.message is declared to throw MqttException, hence the try.
                    LogUtil.i("deliveryComplete: " + token.message.id)
                } catch (e: MqttException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Builds a TLS 1.2 socket factory that trusts one CA certificate and supplies no client key.
     * Repeated calls still leave a single BouncyCastle provider, since addProvider ignores a
     * provider name that is already installed.
     */
    @Throws(IOException::class, CertificateException::class, NoSuchAlgorithmException::class, KeyManagementException::class, KeyStoreException::class)
    fun getSingleSocketFactory(caCrtFileInputStream: InputStream?): SSLSocketFactory? { //初始化bouncy castle 库
        Security.addProvider(BouncyCastleProvider())
        val bis = BufferedInputStream(caCrtFileInputStream)
        val cf = CertificateFactory.getInstance("X.509")
        var caCert: X509Certificate? = null

        // Each pass parses one certificate while bytes remain. If the stream holds several
        // certificates, only the last one is kept as caCert.
        while (bis.available() > 0) {
            caCert = cf.generateCertificate(bis) as X509Certificate
        }

        // 创建 KeyStore 包含我们的信得过的CA证书
        val caKs = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with null creates an empty keystore, which must happen before any entry can be
        // set.
        caKs.load(null, null)
        caKs.setCertificateEntry("cert-certificate", caCert)

        // 创建一个 TrustManager 只信任我们的证书
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(caKs)

        // 创建一个安全上下文
        val sslContext = SSLContext.getInstance("TLSv1.2")
        // Null key managers mean no client certificate is presented; a null random source selects
        // the default.
        sslContext.init(null, tmf.trustManagers, null)
        return sslContext.socketFactory
    }


    fun connectServer() {
        val mqttConnectOptions = MqttConnectOptions()
        //开启自动重连
        mqttConnectOptions.setAutomaticReconnect(true)
        // Clean session off keeps the broker-side session for clientId, so QoS 1 or 2 messages on
        // subscribed topics can be delivered after a reconnect.
        mqttConnectOptions.isCleanSession = false
        mqttConnectOptions.setUserName(mqttUserName)
        mqttConnectOptions.setPassword(mqttPassword?.toCharArray())
        mqttConnectOptions.setKeepAliveInterval(180) // 180秒无响应，认为断开
        mqttConnectOptions.isCleanSession = false
        try {
            LogUtil.i("Connecting to $serverUri")
            mqttAndroidClient.connect(mqttConnectOptions, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    LogUtil.i("连接MQTT服务器成功")
                    // While disconnected, up to 100 outgoing messages are held in memory only.
                    // With oldest-deletion off, a publish beyond 100 is rejected rather than
                    // evicting earlier ones. These options are set after connecting, so they apply
                    // to later disconnections.
                    val disconnectedBufferOptions = DisconnectedBufferOptions()
                    disconnectedBufferOptions.isBufferEnabled = true
                    disconnectedBufferOptions.bufferSize = 100
                    disconnectedBufferOptions.isPersistBuffer = false
                    disconnectedBufferOptions.isDeleteOldestMessages = false
                    mqttAndroidClient.setBufferOpts(disconnectedBufferOptions)
                    subscribeToTopic()
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    LogUtil.i("Failed to connect to: $serverUri,$exception")
                }
            })
        } catch (ex: MqttException) {
            ex.printStackTrace()
        }
    }

    fun disconnectServer() {
        try {
            mqttAndroidClient.disconnect()
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    fun subscribeToTopic() {
        try {
            // Turns the topic list into an array and the QoS list into an int array for one
            // subscribe call covering every topic; the result is only logged.
            mqttAndroidClient.subscribe(needSubscriptionTopicArray.toTypedArray(), CollectionUtils.intListToIntArray(needSubscriptionTopicQosArray), null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    LogUtil.i("Subscribed!")
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    LogUtil.i("Failed to subscribe")
                }
            })
        } catch (ex: MqttException) {
            LogUtil.i("Exception whilst subscribing")
            ex.printStackTrace()
        }
    }

    //处理来自MQTT服务器的指令
    private fun handleAcceptedMessage(topic: String, message: MqttMessage) {
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
        val jsonMessage = String(message.payload)
        //MCC信息相关操作
        if (topic.contains("ha/event")) {
            val eventMessage = Gson().fromJson(jsonMessage, Topic::class.java)
            // The payload is parsed into Topic and dispatched on its t value. Only PRU passes p to
            // TopicDataHelper.handleAttribute; EVT, SIG and any other value are ignored. An empty
            // payload makes fromJson return null, and the exception from reading t is caught in
            // messageArrived.
            when (eventMessage.t) {
                //属性信息上报
                "PRU" -> TopicDataHelper.handleAttribute(eventMessage.p)

                //事件信息上报
                "EVT" -> {
                }

                //信号强度上报
                "SIG" -> {
                }
            }
        } else if (topic.contains("/ha/control")) {
        } else if (topic.contains("/cmd")) {
        }
    }
}
