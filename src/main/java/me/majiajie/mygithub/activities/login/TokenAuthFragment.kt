/*
 * Login screen that takes an access token typed by the user and passes it, with the application's
 * uuid, to the view model's login, while observing the view model's auth state.
 */
package me.majiajie.mygithub.activities.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionInflater
import androidx.navigation.fragment.NavHostFragment
import app.binding.AvatarFormBinding
import app.ui.base.BaseBindingFragment
import app.ui.setOnClick
import login.ui.AuthViewModel
import me.majiajie.mygithub.APP
import me.majiajie.mygithub.R
import app.collections.LiveDataObserver

class TokenAuthFragment : BaseBindingFragment<AuthViewModel, AvatarFormBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置转场动画
        exitTransition =
            TransitionInflater.from(context)
                .inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.avatarImage.setOnClick {
            NavHostFragment.findNavController(this).navigateUp()
        }

        binding.actionButton.setOnClick {

            val token = binding.inputField.text?.toString()?.trim()

            // Null, empty or whitespace-only input only shows a hint toast, and login is not
            // called.
            if (token.isNullOrBlank()) {
                showToast(getString(R.string.placeholder_enter_access_token))
            } else {
                val context = requireContext()
                // The cast throws ClassCastException unless the application object is an APP.
                val uuid = (requireActivity().application as APP).uuid
                viewModel.login(context, uuid, token)
            }
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.authState.observe(viewLifecycleOwner, LiveDataObserver(this))
    }

    /**
     * The generated inflate reference matches the (inflater, parent, attachToParent) shape this
     * override must return.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AvatarFormBinding =
        AvatarFormBinding::inflate

}
