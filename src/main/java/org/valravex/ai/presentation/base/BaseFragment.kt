/*
 * Subclasses supply the log tag, layout id, view model and a setup step. binding is lateinit and
 * first set in onCreateView, so setup, called from onViewCreated, is the earliest point where a
 * subclass can use it.
 */
package org.valravex.ai.presentation.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.valravex.ai.BR

/**
 * Inflates layoutIdFragment through data binding, hands the binding its viewModel variable and
 * the view's lifecycle owner, then calls setup().
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    abstract val TAG: String
    abstract val layoutIdFragment: Int
    abstract val viewModel: ViewModel

    protected lateinit var binding: VB

    abstract fun setup()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutIdFragment, container, false)
        binding.setVariable(BR.viewModel, viewModel)
        // Uses the view's lifecycle rather than the fragment's, so observers stop when the view is
        // destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    protected fun log(message: String) {
        Log.v(TAG, message)
    }
}
