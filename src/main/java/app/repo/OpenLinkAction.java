/*
 * Click handler that opens the repository's license URL in another app through an ACTION_VIEW
 * intent, started from the RepoLanguagesDialog fragment. Nothing happens when the repository has
 * no license info or the license has no URL. If no installed app can handle the intent, a short
 * toast is shown instead.
 */
package app.repo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.graphql.RepoQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class OpenLinkAction extends Lambda implements Function1 {
    public final RepoQuery.Repository info;
    public final RepoLanguagesDialog dialog;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        RepoQuery.LicenseInfo licenseInfo = this.info.licenseInfo;
        if (licenseInfo != null) {
            String url = licenseInfo.url;
            if (url != null) {
                RepoLanguagesDialog fragment = this.dialog;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent("android.intent.action.VIEW");
                if (!StringsKt.startsWith(url, "http://", true) && !StringsKt.startsWith(url, "https://", true)) {
                    url = Intrinsics.stringPlus("http://", url);
                }
                intent.setData(Uri.parse(url));
                // Checking for a handler first avoids startActivity throwing
                // ActivityNotFoundException when no app matches the intent.
                if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                    fragment.startActivity(intent);
                } else {
                    Toast.makeText(fragment.getContext(), "no support app", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public OpenLinkAction(RepoQuery.Repository repository, RepoLanguagesDialog dialog) {
        super(1);
        this.info = repository;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
