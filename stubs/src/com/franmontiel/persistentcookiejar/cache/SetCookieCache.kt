// Replacement for SetCookieCache (com.franmontiel.persistentcookiejar, not served): written from
// the app's callers, only the members they use.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

/**
 * In-memory cookie store. A cookie with the same name, domain, path, secure and host-only flags
 * as a stored one replaces it, as a browser does.
 */
class SetCookieCache : Iterable<Cookie> {

    private val cookies = LinkedHashMap<String, Cookie>()

    private fun key(cookie: Cookie): String =
        "${cookie.name}|${cookie.domain}|${cookie.path}|${cookie.secure}|${cookie.hostOnly}"

    fun addAll(newCookies: Collection<Cookie>) {
        for (cookie in newCookies) {
            cookies[key(cookie)] = cookie
        }
    }

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()
}
