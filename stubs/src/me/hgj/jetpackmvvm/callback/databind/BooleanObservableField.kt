// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.callback.databind.BooleanObservableField (not
// served): an ObservableField<Boolean> that reads false rather than null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}
