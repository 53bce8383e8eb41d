package app.alvolix;

import app.function.l_2;
import f9.k_2;
import t8.m_2;

import me.majiajie.mygithub.activities.other.list.ListRepoActivity;

/**
 * Shows each message it is handed as a toast on the repository list activity.
 */
public final class ListRepoQueryCallback extends k_2 implements l_2 {
   public final ListRepoActivity activity;

   public ListRepoQueryCallback(ListRepoActivity activity) {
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
