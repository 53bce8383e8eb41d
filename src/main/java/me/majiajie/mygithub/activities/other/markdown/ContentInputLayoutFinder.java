/*
 * Lazy initializer for ViewHolder.contentInputLayout. On first access it looks up
 * R.id.textInputLayout_content under the holder's rootView and casts the result, which yields null
 * if the layout lacks that id.
 */
package me.majiajie.mygithub.activities.other.markdown;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

public final class ContentInputLayoutFinder extends Lambda<TextInputLayout> implements Function0<TextInputLayout> {
    public final EditMarkdownFragment.ViewHolder viewHolder;

    public ContentInputLayoutFinder(EditMarkdownFragment.ViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }

    @Override
    public final TextInputLayout invoke() {
        return (TextInputLayout) this.viewHolder.rootView.findViewById(R.id.textInputLayout_content);
    }
}
