// Replacement for JetpackMvvm (me.hgj.jetpackmvvm, not served): written from the app's callers,
// only the members they use.
package me.hgj.jetpackmvvm.ext.util

/** True for a mobile number: 11 digits starting with 1. Null is not one. */
fun String?.isPhone(): Boolean = this != null && Regex("^1\\d{10}$").matches(this)
