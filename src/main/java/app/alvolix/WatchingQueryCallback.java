package app.alvolix;

import app.function.l_2;
import f9.k_2;
import t8.m_2;

import me.majiajie.mygithub.activities.other.list.ListWatchingActivity;

/**
 * Shows each message it is handed as a toast on the watching list activity.
 */
public final class WatchingQueryCallback extends k_2 implements l_2 {
   public final ListWatchingActivity activity;

   public WatchingQueryCallback(ListWatchingActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object message) {
      // Any argument that is not a String fails this cast.
      this.invoke((String)message);
      return m_2.a;
   }

   public final void invoke(String message) {
      this.activity.showToast(message);
   }
}
