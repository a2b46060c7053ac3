package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ui.events.UiEvent

/**
 * Base of the fragments that a [BaseActivity] shows; they talk to it through its UI events.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The screen reported when the fragment is shown, or null for one that reports none.
     */
    open fun getScreenName(): ScreenName? = null

    protected fun publishUiEvent(event: UiEvent) {
        (activity as? BaseActivity)?.uiEvents?.post(event)
    }

    protected fun showKeyboard(view: View) {
        inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    protected fun hideKeyboard() {
        view?.let { inputMethodManager().hideSoftInputFromWindow(it.windowToken, 0) }
    }

    private fun inputMethodManager() =
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
