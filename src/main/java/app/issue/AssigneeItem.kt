/*
 * Epoxy model that shows one assignment line of an issue timeline in a single TextView. bind
 * builds a styled string: the actor's login in bold, then either a self-assignment phrase or the
 * assignee's login in bold accent colour, then the event's relative time. The same steps run for
 * assignedEvent and then for unassignedEvent. If both are set, the unassigned text is written
 * last, and if neither is set, tvInfo is left unchanged. The companion helpers get the login for
 * each assignee kind.
 */
package app.issue

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import androidx.core.text.bold
import androidx.core.text.color
import app.issue.timeline.IssueAssignedItem
import app.issue.timeline.IssueUnassignedItem
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import me.majiajie.mygithub.R
import ui.util.DateFormatter
import ui.util.ThemeAttrs

abstract class AssigneeItem : EpoxyModelWithHolder<AssigneeItem.Holder>() {

    @JvmField
    var assignedEvent: IssueAssignedItem? = null

    @JvmField
    var unassignedEvent: IssueUnassignedItem? = null

    override fun bind(holder: Holder) {
        assignedEvent?.let { assignedEvent ->
            holder.tvInfo.text = SpannedString(SpannableStringBuilder().apply {
                bold { append(assignedEvent.actor()?.login() ?: "") }

                // Only a user assignee yields a login here. For other kinds the value is null, so
                // when the actor's login is also null, the line reads as self-assigned.
                val assignedLogin = (assignedEvent.assignee() as? IssueAssignedItem.AsUser)?.fragments()?.peopleItem()?.login()

                if (assignedEvent.actor()?.login() == assignedLogin) {
                    append(" self-assigned this ")
                } else {
                    // The accent colour is read from the item's own context, so it follows that
                    // view's theme.
                    val primaryColor = ThemeAttrs.resolveAttribute2(holder.itemView.context, R.attr.colorAccent)
                    append(" assigned ")
                    bold { color(primaryColor) { append(assignedEvent.assignee().getLogin()) } }
                    append(" ")
                }

                append(DateFormatter.formatRelativeTime(assignedEvent.createdAt))
            })
        }

        unassignedEvent?.let { unassignedEvent ->
            holder.tvInfo.text = SpannedString(SpannableStringBuilder().apply {
                bold { append(unassignedEvent.actor()?.login() ?: "") }

                // This mirrors the assigned branch but reads the user fragment through userItem.
                val assignedLogin = (unassignedEvent.assignee() as? IssueUnassignedItem.AsUser)?.fragments()?.userItem()?.login()

                if (unassignedEvent.actor()?.login() == assignedLogin) {
                    append(" self-unassigned this ")
                } else {
                    val primaryColor = ThemeAttrs.resolveAttribute2(holder.itemView.context, R.attr.colorAccent)
                    append(" unassigned ")
                    bold { color(primaryColor) { append(unassignedEvent.assignee().getLogin()) } }
                    append(" ")
                }

                append(DateFormatter.formatRelativeTime(unassignedEvent.createdAt))
            })
        }
    }

    class Holder : EpoxyHolder() {
        /**
         * bindView sets this, and tvInfo must not be read before that.
         */
        lateinit var itemView: View

        /**
         * The lookup runs once, on first access, and is cached for later binds of this holder.
         */
        val tvInfo by lazy { itemView.findViewById<TextView>(R.id.tvInfo) }

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }

    companion object {

        /**
         * Each assignee kind stores its login in a different fragment. A null receiver or an
         * unlisted kind returns the literal "unknow".
         */
        private fun IssueAssignedItem.Assignee?.getLogin(): String? = when (this) {
            is IssueAssignedItem.AsUser -> this.fragments().peopleItem()?.login()
            is IssueAssignedItem.AsOrganization -> this.fragments().orgItem()?.login()
            is IssueAssignedItem.AsBot -> this.fragments().botItem()?.login()
            is IssueAssignedItem.AsMannequin -> this.fragments().mannequinItem()?.login()
            else -> "unknow"
        }

        /**
         * This does the same as the helper above for the unassigned event's assignee types.
         */
        private fun IssueUnassignedItem.IssueItem?.getLogin(): String? = when (this) {
            is IssueUnassignedItem.AsUser -> this.fragments().userItem()?.login()
            is IssueUnassignedItem.AsOrganization -> this.fragments().orgItem()?.login()
            is IssueUnassignedItem.AsBot -> this.fragments().botItem()?.login()
            is IssueUnassignedItem.AsMannequin -> this.fragments().mannequinItem()?.login()
            else -> "unknow"
        }
    }
}
