package app.ui

import android.view.View

/**
 * Debounced click at the default interval (see ToolbarUtils.setClickListener).
 */
fun View.setOnClick(action: (View) -> Unit) =
    ToolbarUtils.setClickListener(this, 0, action, 1)
