/*
 * Reads the "ARG_LOGIN" extra from the Intent that started a ListRepoActivity into login. The
 * value is null when that extra is absent.
 */
package app.alvolix;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.other.list.ListRepoActivity;

public final class ListRepoArgs {
   public String login;

   public ListRepoArgs(ListRepoActivity activity) {
      new WeakReference<>(activity);
      this.login = activity.getIntent().getStringExtra("ARG_LOGIN");
   }
}
