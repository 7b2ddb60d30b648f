// Replacement for JetpackMvvm (me.hgj.jetpackmvvm, not served): written from the app's callers,
// only the members they use. Open and instantiable: a screen may use it as its own view model.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
