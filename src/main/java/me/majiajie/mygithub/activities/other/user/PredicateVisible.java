/*
 * Predicate over views that keeps only those whose visibility is VISIBLE, for use as a filter.
 */
package me.majiajie.mygithub.activities.other.user;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PredicateVisible extends Lambda<Boolean> implements Function1<View, Boolean> {
    public static final PredicateVisible INSTANCE = new PredicateVisible();

    public PredicateVisible() {
        super(1);
    }

    @Override
    public final Boolean invoke(View it) {
        // INVISIBLE and GONE both yield false.
        return it.getVisibility() == View.VISIBLE;
    }
}
