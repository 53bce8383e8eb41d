/*
 * Fills a repository row in a RecyclerView. Child views, two theme colors and the screen density
 * are resolved lazily on first read and then cached per holder. bind first composes the name line:
 * an optional owner prefix, the bold repository name, then Private and Archived badges. It then
 * fills stars, description, last push time, language and license, and routes clicks on the whole
 * row to the supplied callback through RepoItemClickAction. create inflates the row layout and
 * wraps it, passing null for the marker argument.
 */
package listitems;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import spans.BadgeSpan;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import common.NumberFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.RoundColorView;
import app.issue.timeline.RepoItem;
import app.collections.SpannableUtils;
import ui.util.DateFormatter;
import ui.util.ThemeAttrs;
import app.ui.ToolbarUtils;

public final class RepoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Every Lazy field is resolved on first read and cached; the getters at the bottom unwrap them
     * and unbox the Number values for density and colors.
     */
    public final Lazy density;
    public final Lazy nameView;
    public final Lazy badgeTextColor;
    public final Lazy starsView;
    public final Lazy badgeStrokeColor;
    public final Lazy descriptionView;
    public final Lazy labelView;
    public final Lazy lastUpdateView;
    public final Lazy languageColorView;
    public final Lazy languageView;

    public RepoViewHolder(final View view, DefaultConstructorMarker marker) {
        super(view);
        this.nameView = LazyKt.lazy(new RepoNameViewInit(view));
        this.starsView = LazyKt.lazy(new StarsViewInit(view));
        this.descriptionView = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public final TextView invoke() {
                return (TextView) view.findViewById(R.id.tv_desc);
            }
        });
        this.labelView = LazyKt.lazy(new LabelViewInit(view));
        this.languageColorView = LazyKt.lazy(new Function0<RoundColorView>() {
            @Override
            public final RoundColorView invoke() {
                return (RoundColorView) view.findViewById(R.id.color_repo_language);
            }
        });
        this.languageView = LazyKt.lazy(new LanguageViewInit(view));
        this.lastUpdateView = LazyKt.lazy(new LastUpdateViewInit(view));
        this.badgeStrokeColor = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                return ThemeAttrs.resolveAttribute2(view.getContext(), R.attr.colorControlNormal);
            }
        });
        this.badgeTextColor = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                return ThemeAttrs.resolveAttribute2(view.getContext(), R.attr.text_color_primary);
            }
        });
        this.density = LazyKt.lazy(new Function0<Float>() {
            @Override
            public final Float invoke() {
                // Pixels per density-independent unit, for example 2.0 on a screen twice the
                // baseline density; bind uses it when building the badge spans.
                return view.getContext().getResources().getDisplayMetrics().density;
            }
        });
    }

    /**
     * Builds the name line first, then the other fields, and sets the row click last. Example:
     * showOwner true, owner "octo", name "demo", private and archived give "octo/demo Private
     * Archived", with each badge word in its own BadgeSpan.
     */
    public final void bind(boolean showOwner, RepoItem repo, Function0<Unit> itemClickListener) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        if (showOwner) {
            spannableString.append(Intrinsics.stringPlus(repo.owner.login, "/"));
        }
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The start offset is taken after any owner prefix, so the owner and slash fall outside
        // the bold range.
        int styleStart = spannableString.length();
        SpannableUtils.appendStyledSpan(spannableString, repo.name, styleSpan, styleStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (repo.isPrivate) {
            // A plain space goes in before the badge so that it stays outside the badge span,
            // which covers only the word.
            spannableString.append(" ");
            // Stroke and text colors come from theme attributes; the fourth argument is 6 times
            // the density, so 6 × 2.5 = 15 at density 2.5, truncated by the int cast.
            BadgeSpan badgeSpan = new BadgeSpan(getBadgeStrokeColor(), getBadgeTextColor(), getDensity(), (int) (6 * getDensity()), 0);
            int privateStart = spannableString.length();
            spannableString.append("Private");
            spannableString.setSpan(badgeSpan, privateStart, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (repo.isArchived) {
            spannableString.append(" ");
            BadgeSpan badgeSpan = new BadgeSpan(getBadgeStrokeColor(), getBadgeTextColor(), getDensity(), (int) (6 * getDensity()), 0);
            int archivedStart = spannableString.length();
            spannableString.append("Archived");
            spannableString.setSpan(badgeSpan, archivedStart, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        SpannedString nameSpanned = new SpannedString(spannableString);
        ((TextView) nameView.getValue()).setText(nameSpanned);

        getStarsView().setText(String.valueOf(repo.stargazers.totalCount));

        ((TextView) descriptionView.getValue()).setText(repo.description);

        ((TextView) lastUpdateView.getValue()).setText(DateFormatter.formatUpdatedAgo(repo.pushedAt));

        // The stars text the row shows is NumberFormatter's rendering of the total count.
        getStarsView().setText(NumberFormatter.format(repo.stargazers.totalCount));
        Integer languageColor = null;
        // Both the language text and the color dot are hidden when there is no primary language or
        // it has no name.
        if ((repo.primaryLanguage == null ? null : repo.primaryLanguage.name) == null) {
            getLanguageColorView().setVisibility(View.GONE);
            getLanguageView().setVisibility(View.GONE);
        } else {
            getLanguageView().setVisibility(View.VISIBLE);
            getLanguageView().setText(repo.primaryLanguage == null ? null : repo.primaryLanguage.name);
            // Any throwable from parsing, such as a null or unrecognised color string, is
            // swallowed and leaves languageColor null; that hides only the color dot while the
            // language name stays visible.
            try {
                String colorString = repo.primaryLanguage == null ? null : repo.primaryLanguage.color;
                languageColor = Color.parseColor(colorString);
            } catch (Throwable t) {

            }
            RoundColorView languageColorOrGone = getLanguageColorView();
            if (languageColor == null) {
                languageColorOrGone.setVisibility(View.GONE);
            } else {
                languageColorOrGone.setVisibility(View.VISIBLE);
                languageColorOrGone.setColor(languageColor);
            }
        }

        TextView tvLabel = (TextView) labelView.getValue();
        // The label view may be null, and then license display is skipped entirely.
        if (tvLabel != null) {
            if (repo.licenseInfo == null) {
                tvLabel.setVisibility(View.GONE);
            } else {
                tvLabel.setVisibility(View.VISIBLE);
                RepoItem.LicenseInfo info = repo.licenseInfo;
                Intrinsics.checkNotNull(info);
                tvLabel.setText(info.name);
            }
        }

        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Every bind hands over a fresh RepoItemClickAction that wraps this call's callback.
        ToolbarUtils.setClickListener(itemView, 0, new RepoItemClickAction(itemClickListener), 1);
    }

    /**
     * Inflates the repository row without attaching it to the parent, leaving attachment to the
     * RecyclerView.
     */
    public static final RepoViewHolder create(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(2131427406, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new RepoViewHolder(view, null);
    }

    public final float getDensity() {
        return ((Number) density.getValue()).floatValue();
    }

    public final int getBadgeTextColor() {
        return ((Number) badgeTextColor.getValue()).intValue();
    }

    public final TextView getLanguageView() {
        return (TextView) languageView.getValue();
    }

    public final int getBadgeStrokeColor() {
        return ((Number) badgeStrokeColor.getValue()).intValue();
    }

    public final TextView getStarsView() {
        return (TextView) starsView.getValue();
    }

    public final RoundColorView getLanguageColorView() {
        return (RoundColorView) languageColorView.getValue();
    }
}
