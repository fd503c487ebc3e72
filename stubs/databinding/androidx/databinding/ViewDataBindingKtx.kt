/*
 * Stand-in for the data binding runtime's Kotlin part (see ViewDataBinding.java): registers a
 * binding's StateFlow fields and collects them while the lifecycle owner is started.
 */
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {

    /**
     * Makes observable the binding's local field localFieldId; a null flow drops the field's
     * registration. Returns whether the registration changed.
     */
    @JvmStatic
    fun updateStateFlowRegistration(
        viewDataBinding: ViewDataBinding,
        localFieldId: Int,
        observable: Flow<*>?
    ): Boolean = viewDataBinding.updateRegistration(localFieldId, observable)

    @JvmStatic
    fun collect(
        binding: ViewDataBinding,
        localFieldId: Int,
        flow: Flow<*>,
        owner: LifecycleOwner
    ): Job = owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { binding.handleFieldChange(localFieldId, flow, 0) }
        }
    }
}
