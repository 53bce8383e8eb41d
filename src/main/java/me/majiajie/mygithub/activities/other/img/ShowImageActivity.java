/*
 * Shows one image, loaded from a URL, on a transparent window that uses shared-element bounds and
 * fade transitions. The constructor creates two lazies: one finds the image view and one reads the
 * URL from the intent. onCreate must set up the window transitions before super.onCreate and
 * setContentView, and only then resolve both lazies. Pressing back reverses the transition before
 * the activity closes.
 */
package me.majiajie.mygithub.activities.other.img;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.view.Window;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.base.BaseActivity;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

import kotlin.LazyKt;

public final class ShowImageActivity extends BaseActivity {
    /**
     * Resolved by findViewById on the first getValue, so it must not be read before setContentView
     * in onCreate.
     */
    public final Lazy image;
    /**
     * Falls back to an empty string when the intent has no "ARG_URL" extra.
     */
    public final Lazy imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // A color of 0 is fully transparent, so only the image and the transitions show.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Window features have to be requested before any content is added, which is why this
        // block runs ahead of super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        window.setSharedElementEnterTransition(new ChangeBounds());
        window.setSharedElementExitTransition(new ChangeBounds());
        window.setEnterTransition(new Fade());
        window.setExitTransition(new Fade());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        Object value = image.getValue();
        ((SimpleDraweeView) value).setImageURI((String) imageUrl.getValue());
    }

    public ShowImageActivity() {
        final class FindImage extends Lambda<SimpleDraweeView> implements Function0<SimpleDraweeView> {
            public FindImage() {
                super(0);
            }

            @Override
            public final SimpleDraweeView invoke() {
                return (SimpleDraweeView) ShowImageActivity.this.findViewById(R.id.img);
            }
        }
        image = LazyKt.lazy(new FindImage());
        final class ReadImageUrl extends Lambda<String> implements Function0<String> {
            public ReadImageUrl() {
                super(0);
            }

            @Override
            public final String invoke() {
                String stringExtra = ShowImageActivity.this.getIntent().getStringExtra("ARG_URL");
                return stringExtra == null ? "" : stringExtra;
            }
        }
        imageUrl = LazyKt.lazy(new ReadImageUrl());
    }

    @Override
    public int getDayTheme() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    public int getNightTheme() {
        return R.style.AppTheme_NoActionBar_Dark;
    }

    @Override
    public void onBackPressed() {
        // Plays the shared-element exit transition back to the calling screen before finishing,
        // instead of closing at once.
        finishAfterTransition();
    }
}
