/*
 * Adapts a one-argument Kotlin function to PullRequestActivity, showing each string it receives as
 * a toast.
 */
package app.ui.pullrequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.other.repo.pullrequest.PullRequestActivity;

public final class PullRequestInputHandler extends Lambda implements Function1 {
   public final PullRequestActivity activity;

   @Override
   public Object invoke(Object value) {
      // The generic entry point casts to String, so a non-String argument throws
      // ClassCastException.
      this.invoke((String)value);
      return Unit.INSTANCE;
   }

   public final void invoke(String text) {
      this.activity.showToast(text);
   }

   public PullRequestInputHandler(PullRequestActivity activity) {
      super(1);
      this.activity = activity;
   }
}
