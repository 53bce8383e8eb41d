/*
 * Failure callback for the collection delete started by the dialog for EditCollectionNewViewModel:
 * it posts FAILED with the error's message to resultLiveData.
 */
package app.collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

public final class CollectionDeleteFailureHandler extends Lambda implements Function1 {
	public final EditCollectionNewViewModel viewModel;

	public CollectionDeleteFailureHandler(EditCollectionNewViewModel editCollectionNewViewModel) {
		super(1);
		this.viewModel = editCollectionNewViewModel;
	}

	/**
	 * LiveData.setValue must run on the main thread.
	 */
	public final void invoke(Throwable throwable) {
		this.viewModel.resultLiveData.setValue(new Resource2<>(ResourceState.FAILED, throwable.getMessage()));
	}

	/**
	 * This is the Function1 entry point: a non-Throwable argument throws ClassCastException, and
	 * it returns Unit.
	 */
	@Override
	public Object invoke(Object value) {
		invoke((Throwable) value);
		return Unit.INSTANCE;
	}
}
