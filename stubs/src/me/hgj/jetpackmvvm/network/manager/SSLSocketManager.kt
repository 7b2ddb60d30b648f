// Replacement for JetpackMvvm (me.hgj.jetpackmvvm, not served): written from the app's callers,
// only the members they use. The LAN gateway serves HTTPS at a bare address with a certificate
// of its own, so the client that talks to it trusts any certificate and any host name.
package me.hgj.jetpackmvvm.network.manager

import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

object SSLSocketManager {

    private val trustManager: X509TrustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    private val sslSocketFactory: SSLSocketFactory by lazy {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(trustManager), SecureRandom())
        context.socketFactory
    }

    /** Socket factory whose connections accept any server certificate. */
    fun getSSLSocketFactory(): SSLSocketFactory = sslSocketFactory

    /** The trust manager behind getSSLSocketFactory(), for OkHttp's sslSocketFactory(factory, trustManager). */
    fun getTrustManager(): X509TrustManager = trustManager

    /** Accepts every host name. */
    fun getHostnameVerifier(): HostnameVerifier = HostnameVerifier { _, _ -> true }
}
