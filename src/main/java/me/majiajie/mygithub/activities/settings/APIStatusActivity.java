/*
 * Shows three statuses, each as a card with a progress bar, a success image and an error text.
 * onCreate inflates the layout, sets up the toolbar and title, then observes the view model's
 * three status LiveData fields with the activity as lifecycle owner, so updates arrive only while
 * it is started and stop once it is destroyed. Each observer is built from the activity plus an
 * index, 0, 1 and 2 in the order the V3, V4 and third statuses are observed. The twelve views are
 * found through Kotlin lazy delegates on the first getter call and cached after that.
 */
package me.majiajie.mygithub.activities.settings;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;
import app.ui.ToolbarUtils;
import status.ApiStatusObserver;
import status.ApiStatusViewModel;
import app.ui.base.BaseViewModelActivity;

import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class APIStatusActivity extends BaseViewModelActivity<ApiStatusViewModel> {
    public static final int STABILITY = 0;

    /**
     * Delegates come in groups of four (card, progress bar, success image, error text), one group
     * per status; each group is backed by its own finder classes below.
     */
    public final Lazy cardGithubV3$delegate = LazyKt.lazy(new CardGithubV3Finder());

    public final Lazy progressGithubV3$delegate = LazyKt.lazy(new ProgressGithubV3Finder());

    public final Lazy imgSucceedGithubV3$delegate = LazyKt.lazy(new ImgSucceedGithubV3Finder());

    public final Lazy tvErrorGithubV3$delegate = LazyKt.lazy(new TvErrorGithubV3Finder());

    public final Lazy cardGithubV4$delegate = LazyKt.lazy(new CardGithubV4Finder());

    public final Lazy progressGithubV4$delegate = LazyKt.lazy(new ProgressGithubV4Finder());

    public final Lazy imgSucceedGithubV4$delegate = LazyKt.lazy(new ImgSucceedGithubV4Finder());

    public final Lazy tvErrorGithubV4$delegate = LazyKt.lazy(new TvErrorGithubV4Finder());

    public final Lazy cardMygithub$delegate = LazyKt.lazy(new CardMygithubFinder());

    public final Lazy progressMygithub$delegate = LazyKt.lazy(new ProgressMygithubFinder());

    public final Lazy imgSucceedMygithub$delegate = LazyKt.lazy(new ImgSucceedMygithubFinder());

    public final Lazy tvErrorMygithub$delegate = LazyKt.lazy(new TvErrorMygithubFinder());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427545);
        ToolbarUtils.setupToolbar(this, (Toolbar)findViewById(2131231510));
        setTitle(getString(2131820813));
        ((ApiStatusViewModel)viewModel).statusGithubV3.observe(this, new ApiStatusObserver(this, 0));
        ((ApiStatusViewModel)viewModel).statusGithubV4.observe(this, new ApiStatusObserver(this, 1));
        ((ApiStatusViewModel)viewModel).statusMygithub.observe(this, new ApiStatusObserver(this, 2));
    }

    /**
     * Getters only read the lazy delegates; the first call for any view must come after
     * setContentView, since kotlin.Lazy would keep a null result for good.
     */
    public final MaterialCardView getCardGithubV3() {
        return (MaterialCardView)cardGithubV3$delegate.getValue();
    }

    public final MaterialCardView getCardGithubV4() {
        return (MaterialCardView)cardGithubV4$delegate.getValue();
    }

    public final MaterialCardView getCardMygithub() {
        return (MaterialCardView)cardMygithub$delegate.getValue();
    }

    /**
     * Success images follow the same V3, V4, third order as the cards above.
     */
    public final ImageView getImgSucceedGithubV3() {
        return (ImageView)imgSucceedGithubV3$delegate.getValue();
    }

    public final ImageView getImgSucceedGithubV4() {
        return (ImageView)imgSucceedGithubV4$delegate.getValue();
    }

    public final ImageView getImgSucceedMygithub() {
        return (ImageView)imgSucceedMygithub$delegate.getValue();
    }

    /**
     * Progress bars use the same one-per-status order; each is looked up the first time its getter
     * runs.
     */
    public final ProgressBar getProgressBarGithubV3() {
        return (ProgressBar)progressGithubV3$delegate.getValue();
    }

    public final ProgressBar getProgressBarGithubV4() {
        return (ProgressBar)progressGithubV4$delegate.getValue();
    }

    public final ProgressBar getProgressBarMygithub() {
        return (ProgressBar)progressMygithub$delegate.getValue();
    }

    /**
     * Error texts complete each group of four; like the other views they are cached after the
     * first lookup.
     */
    public final TextView getTvErrorGithubV3() {
        return (TextView)tvErrorGithubV3$delegate.getValue();
    }

    public final TextView getTvErrorGithubV4() {
        return (TextView)tvErrorGithubV4$delegate.getValue();
    }

    public final TextView getTvErrorMygithub() {
        return (TextView)tvErrorMygithub$delegate.getValue();
    }

    /**
     * Each finder runs at most once, through its lazy delegate, and searches the activity's
     * content view by id.
     */
    private final class CardGithubV3Finder extends Lambda<MaterialCardView> implements Function0<MaterialCardView> {
        public CardGithubV3Finder() {
            super(0);
        }

        @Override
        public final MaterialCardView invoke() {
            return (MaterialCardView)APIStatusActivity.this.findViewById(2131230955);
        }
    }

    private final class ProgressGithubV3Finder extends Lambda<ProgressBar> implements Function0<ProgressBar> {
        public ProgressGithubV3Finder() {
            super(0);
        }

        @Override
        public final ProgressBar invoke() {
            return (ProgressBar)APIStatusActivity.this.findViewById(2131231361);
        }
    }

    private final class ImgSucceedGithubV3Finder extends Lambda<ImageView> implements Function0<ImageView> {
        public ImgSucceedGithubV3Finder() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return (ImageView)APIStatusActivity.this.findViewById(2131231156);
        }
    }

    private final class TvErrorGithubV3Finder extends Lambda<TextView> implements Function0<TextView> {
        public TvErrorGithubV3Finder() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView)APIStatusActivity.this.findViewById(2131231546);
        }
    }

    /**
     * Start of the V4 group; its four finders mirror the V3 ones and differ only in the id they
     * look up.
     */
    private final class CardGithubV4Finder extends Lambda<MaterialCardView> implements Function0<MaterialCardView> {
        public CardGithubV4Finder() {
            super(0);
        }

        @Override
        public final MaterialCardView invoke() {
            return (MaterialCardView)APIStatusActivity.this.findViewById(2131230956);
        }
    }

    private final class ProgressGithubV4Finder extends Lambda<ProgressBar> implements Function0<ProgressBar> {
        public ProgressGithubV4Finder() {
            super(0);
        }

        @Override
        public final ProgressBar invoke() {
            return (ProgressBar)APIStatusActivity.this.findViewById(2131231362);
        }
    }

    private final class ImgSucceedGithubV4Finder extends Lambda<ImageView> implements Function0<ImageView> {
        public ImgSucceedGithubV4Finder() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return (ImageView)APIStatusActivity.this.findViewById(2131231157);
        }
    }

    private final class TvErrorGithubV4Finder extends Lambda<TextView> implements Function0<TextView> {
        public TvErrorGithubV4Finder() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView)APIStatusActivity.this.findViewById(2131231547);
        }
    }

    /**
     * Start of the third group; same pattern as the V3 and V4 finders, again differing only in the
     * id.
     */
    private final class CardMygithubFinder extends Lambda<MaterialCardView> implements Function0<MaterialCardView> {
        public CardMygithubFinder() {
            super(0);
        }

        @Override
        public final MaterialCardView invoke() {
            return (MaterialCardView)APIStatusActivity.this.findViewById(2131230957);
        }
    }

    private final class ProgressMygithubFinder extends Lambda<ProgressBar> implements Function0<ProgressBar> {
        public ProgressMygithubFinder() {
            super(0);
        }

        @Override
        public final ProgressBar invoke() {
            return (ProgressBar)APIStatusActivity.this.findViewById(2131231363);
        }
    }

    private final class ImgSucceedMygithubFinder extends Lambda<ImageView> implements Function0<ImageView> {
        public ImgSucceedMygithubFinder() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return (ImageView)APIStatusActivity.this.findViewById(2131231158);
        }
    }

    private final class TvErrorMygithubFinder extends Lambda<TextView> implements Function0<TextView> {
        public TvErrorMygithubFinder() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            // Last of the twelve lookups; like the others it runs only when getTvErrorMygithub is
            // first called.
            return (TextView)APIStatusActivity.this.findViewById(2131231549);
        }
    }
}
