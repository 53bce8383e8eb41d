package ext

import android.view.View
import app.ui.ToolbarUtils

/**
 * Debounced click (see ToolbarUtils.setClickListener).
 */
fun View.onSingleClick(interval: Int = 500, action: (View) -> Unit) =
    ToolbarUtils.setClickListener(this, interval, action, 0)
