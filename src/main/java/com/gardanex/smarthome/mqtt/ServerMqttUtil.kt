/*
 * Keeps one MQTT client for the app. A lazily built singleton creates the client and registers its
 * callback, connectServer opens a TLS session with the current account's credentials and
 * subscribes on success, and reConnect disconnects before connecting again. Incoming messages go
 * from the callback's messageArrived into handleAcceptedMessage, which parses event topics with
 * Gson and passes property updates to TopicDataHelper. ServerMqttConfig.isConnected is a shared
 * flag set by the connect listeners, the callback and reConnect.
 */
package com.gardanex.smarthome.mqtt

import com.google.gson.Gson
import com.gardanex.smarthome.App
import com.gardanex.smarthome.R
import com.gardanex.smarthome.bean.mqtt.Topic
import com.gardanex.smarthome.common.AppHelper
import com.gardanex.smarthome.tools.CollectionUtils
import com.gardanex.smarthome.tools.InstallationUtils
import com.gardanex.smarthome.tools.LogUtil

import java.io.BufferedInputStream
import java.security.KeyStore
import java.security.Security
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
import org.eclipse.paho.client.mqttv3.internal.wire.MqttReceivedMessage

/**
 * Holds one MqttAndroidClient. Client id and topic lists are read once in init; the credentials are
 * read from AppHelper's user data at each connect, so it connects for the account logged in then.
 */
class  ServerMqttUtil {
    private val acceptTopicArray: MutableList<Topic> = mutableListOf()
    private val mqttAndroidClient: MqttAndroidClient
    private val MQTT_PORT = 8883
    /**
     * Reassigned in init before the client is built. Changing it later only changes the log text,
     * because the client keeps the URI it was constructed with.
     */
    var serverUri = ServerMqttConfig.currentDomain
    /**
     * Null when no user is logged in; connectServer then leaves both the option's username and
     * password null.
     */
    var mqttUserName: String? = ""
    var mqttPassword: String? = ""
    /**
     * Paired by index with the QoS list below. Both are fetched once in init, so they must have
     * equal length for subscribe.
     */
    private val needSubscriptionTopicArray: List<String>
    private val needSubscriptionTopicQosArray: List<Int>
    /**
     * With no logged-in user, the template prints null, giving "APP:null:" followed by the
     * installation id.
     */
    private var clientId: String


    companion object {
        private var  instance : ServerMqttUtil? = null

        /**
         * Built lazily on first call. Every later call returns that same instance.
         */
        fun getInstance() : ServerMqttUtil{
            if (instance == null){
                instance = ServerMqttUtil()
            }
            return instance!!
        }

    }

    /**
     * The fields are assigned before the client is constructed, because the client takes serverUri
     * and clientId at construction.
     */
    init {
        mqttUserName = AppHelper.userResponse?.account_info?.account_id
        mqttPassword = AppHelper.userResponse?.token
        serverUri = ServerMqttConfig.currentDomain
        needSubscriptionTopicArray = TopicDataHelper.getSubscriptionTopicArray()
        needSubscriptionTopicQosArray = TopicDataHelper.getSubscriptionTopicQosArray()
        clientId = "APP:$mqttUserName:${InstallationUtils.id(App.instance)}"
        mqttAndroidClient = MqttAndroidClient(App.instance, serverUri, clientId)
        // The callback is set in init, before any connect, so no connection event is missed.
        mqttAndroidClient.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String) {
                ServerMqttConfig.isConnected = true
                // Only a reconnect subscribes here. On the first connect, connect's onSuccess
                // subscribes, so topics are not subscribed twice.
                if (reconnect) {
                    LogUtil.i("Reconnected to : $serverURI")
                    subscribeToTopic()
                } else {
                    LogUtil.i("Connected to: $serverURI")
                }
            }

            override fun connectionLost(cause: Throwable?) {
                ServerMqttConfig.isConnected = false
               // Starts a new connect at once, with freshly read credentials and new options.
               connectServer()
                LogUtil.i("The Connection was lost.")
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                LogUtil.i("Incoming message topic: " + topic)
                LogUtil.i("Incoming message: " + String(message.payload))
                // Parse errors, including a null bean from an empty payload, are caught and
                // logged. They do not propagate back into the client.
                try {
                    handleAcceptedMessage(topic, message)
                } catch (e: Exception) {
                    LogUtil.i("处理mqtt服务器发送的消息出现异常," + e.message)
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken) {
                try {
                    LogUtil.i("deliveryComplete: " + token.message.id)
                } catch (e: MqttException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * The flag is cleared first. Connect runs once the disconnect has ended, as the client refuses
     * it while disconnecting; disconnect failures are only logged, so connect still runs.
     */
    public fun reConnect(){
        ServerMqttConfig.isConnected = false
        try {
            mqttAndroidClient.disconnect(null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) = connectServer()
                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) = connectServer()
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            connectServer()
        }
    }

     fun connectServer() {
        mqttUserName = AppHelper.userResponse?.account_info?.account_id
        mqttPassword = AppHelper.userResponse?.token
        val mqttConnectOptions = MqttConnectOptions()
        // With automatic reconnect and a persistent session, the broker keeps this client id's
        // subscriptions and queued QoS 1/2 messages across reconnects.
        mqttConnectOptions.isAutomaticReconnect = true
        mqttConnectOptions.isCleanSession = false
        mqttConnectOptions.userName = mqttUserName
        mqttConnectOptions.password = mqttPassword?.toCharArray()
        mqttConnectOptions.setSocketFactory(singleSocketFactory)
        // Measured in seconds. The client pings the broker after 180 idle seconds.
        mqttConnectOptions.keepAliveInterval = 180

        try {
            LogUtil.i("Connecting to ${serverUri}")
            mqttAndroidClient.connect(mqttConnectOptions, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    ServerMqttConfig.isConnected = true
                    LogUtil.i("连接MQTT服务器成功")
                    // While disconnected, up to 100 outgoing messages are held in memory only.
                    // Because old ones are not dropped, a publish beyond that fails with an
                    // MqttException, which publishJsonMessage catches.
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
                    ServerMqttConfig.isConnected = false
                    exception.printStackTrace()
                }
            })
        } catch (ex: MqttException) {
            ex.printStackTrace()
        }
    }

    fun disconnectServer() {
        try {
            mqttAndroidClient.disconnect()
        } catch (ex: MqttException) {
            ex.printStackTrace()
        }
    }

     fun subscribeToTopic() {
        try {
            // Paho pairs topics with QoS values by index. Here that is three topics, each at QoS
            // 2.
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

     fun publishJsonMessage(topic: String, json: String) {
        try {
            // The id is whole seconds since the epoch, truncated to Int. For example, 12345678 ms
            // gives 12345.
            val mqttMessage = MqttReceivedMessage().apply {
                setPayload(json.toByteArray())
                id = (System.currentTimeMillis() / 1000).toInt()
                isDuplicate = false
                // QoS 1 is delivered at least once. Retained means the broker keeps this as the
                // topic's last message for future subscribers.
                qos = 1
                isRetained = true
            }
            // publish returns its token at once. Delivery is reported later through
            // deliveryComplete.
            val token = mqttAndroidClient.publish(topic, mqttMessage)
            LogUtil.i("Message publishJsonMessage:" + token.message.id)
        } catch (e: MqttException) {
            LogUtil.i("Error publishJsonMessage: " + e.message)
            e.printStackTrace()
        }
    }

    private fun handleAcceptedMessage(topic: String, message: MqttMessage) {
        val jsonMessage = String(message.payload)
        // These are substring tests taken in order, so the first matching branch wins.
        if (topic.contains("ha/event")) {
            // Gson throws on malformed JSON. The branch is then chosen by the bean's t value, and
            // only "PRU" passes its p list on.
            val eventMessage = Gson().fromJson(jsonMessage, Topic::class.java)
            when (eventMessage.t) {
                "EVT" -> {

                }

                "PRU" -> {
                    TopicDataHelper.handleAttribute(eventMessage.p)
                }

                "SIG" -> {

                }
            }
        } else if (topic.contains("/ha/control")) {

        } else if (topic.contains("/cmd")) {

        }
    }

    // Socket factory that trusts only the CA certificate bundled in res/raw/ca.
    val singleSocketFactory: SSLSocketFactory
        get() {
            // This getter runs on every access. Each connectServer call reloads the raw
            // certificate, closing its stream, and builds a new SSLContext.
            Security.addProvider(BouncyCastleProvider())
            val inputStream = BufferedInputStream(App.instance.resources.openRawResource(
                    R.raw.ca))
            val certificateFactory = CertificateFactory.getInstance("X.509")
            var certificate: X509Certificate? = null
            // Each parse overwrites the variable. If the resource holds several certificates, only
            // the last one is entered in the key store.
            while (inputStream.available() > 0) {
                certificate = certificateFactory.generateCertificate(inputStream) as X509Certificate
            }
            inputStream.close()
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with null creates an empty key store to hold the single entry.
            keyStore.load(null, null)
            keyStore.setCertificateEntry("certificate", certificate)
            val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(keyStore)
            val sslContext = SSLContext.getInstance("TLSv1.2")
            // No key managers are given, so no client certificate is offered during the handshake.
            sslContext.init(null, trustManagerFactory.trustManagers, null)
            return sslContext.socketFactory
        }

}
