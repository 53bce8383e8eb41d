/*
 * Success callback for the collection delete on EditCollectionNewViewModel: it posts SUCCEED with
 * no data to resultLiveData.
 */
package app.collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

public final class CollectionDeleteSuccessHandler extends Lambda implements Function1 {
	public final EditCollectionNewViewModel viewModel;

	public CollectionDeleteSuccessHandler(EditCollectionNewViewModel editCollectionNewViewModel) {
		super(1);
		this.viewModel = editCollectionNewViewModel;
	}

	/**
	 * The emitted value is ignored, and only the state change matters to observers.
	 */
	public final void onSuccess(Object obj) {
		this.viewModel.resultLiveData.setValue(new Resource2<>(ResourceState.SUCCEED, null, 2));
	}

	/**
	 * This is the Function1 entry point, and it returns Unit.
	 */
	@Override
	public Object invoke(Object value) {
		onSuccess(value);
		return Unit.INSTANCE;
	}
}
