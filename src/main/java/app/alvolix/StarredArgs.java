/*
 * Reads the "ARG_LOGIN" extra from the Intent that started a ListStarredRepoActivity into login.
 * The value is null when that extra is absent.
 */
package app.alvolix;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.other.list.ListStarredRepoActivity;

public final class StarredArgs {
   public String login;

   public StarredArgs(ListStarredRepoActivity activity) {
      new WeakReference<>(activity);
      this.login = activity.getIntent().getStringExtra("ARG_LOGIN");
   }
}
