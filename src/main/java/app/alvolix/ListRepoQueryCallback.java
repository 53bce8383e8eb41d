/*
 * Lets ListRepoActivity.showToast be used as a one-argument Kotlin function, so a String message
 * passed to it is shown as a toast on that activity.
 */
package app.alvolix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import me.majiajie.mygithub.activities.other.list.ListRepoActivity;

public final class ListRepoQueryCallback extends Lambda implements Function1 {
   public final ListRepoActivity activity;

   public ListRepoQueryCallback(ListRepoActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object message) {
      this.invoke((String)message);
      return Unit.INSTANCE;
   }

   public final void invoke(String message) {
      this.activity.showToast(message);
   }
}
