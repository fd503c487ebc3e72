/*
 * Declares a screen fragment that hands BaseFragment its layout resource and a log tag, leaving
 * setup empty.
 */
package org.valravex.ai.presentation.normal_login_process

import androidx.lifecycle.ViewModel
import org.valravex.ai.R
import org.valravex.ai.databinding.FragmentNormalLoginProcessBinding
import org.valravex.ai.presentation.base.BaseFragment

class NormalLoginProcessFragment : BaseFragment<FragmentNormalLoginProcessBinding>() {

    /**
     * The tag comes from the runtime class, so a subclass would log under its own simple name.
     */
    override val TAG = this::class.java.simpleName
    override val layoutIdFragment = R.layout.fragment_normal_login_process

    override val viewModel: ViewModel
        get() = TODO("Not yet implemented")

    override fun setup() {

    }

}
