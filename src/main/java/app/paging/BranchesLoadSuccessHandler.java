/*
 * Handles a successful load-more page of a repository's branches: records the page's end cursor on
 * LoadMoreViewModel, then sets branchesData to a new LoadDataBean in state SUCCEED_LOAD_MORE
 * holding the earlier branches followed by this page's. Only this success path is handled here;
 * LoadMoreViewModel.loadBranches passes it to observeSingle together with a separate error
 * handler.
 */
package app.paging;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.graphql.ListRepoBranchesQuery;

import java.util.ArrayList;
import java.util.List;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import kotlin.Unit;

public final class BranchesLoadSuccessHandler extends Lambda implements Function1 {
    public final LoadMoreViewModel viewModel;

    public BranchesLoadSuccessHandler(LoadMoreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(ListRepoBranchesQuery.Refs branches) {
        Intrinsics.checkNotNullParameter(branches, "branches");
        // Replaces the previous cursor with this page's end cursor on the view model.
        this.viewModel.branchesEndCursor = branches.pageInfo.endCursor;
        // Appends the new page to the branches loaded so far.
        ArrayList allData = new ArrayList();
        LoadDataBean current = this.viewModel.branchesData.getValue();
        List list = current == null ? null : current.data;
        if (list != null) {
            allData.addAll(list);
        }
        // A page with null nodes republishes the earlier branches unchanged, with this page's
        // hasNextPage flag.
        List<ListRepoBranchesQuery.Node> entries = branches.nodes;
        if (entries != null) {
            allData.addAll(entries);
        }
        // The error slot is null and hasNextPage comes from this page; with 30 branches held and
        // 12 new, the bean carries 42.
        this.viewModel.branchesData.setValue(new LoadDataBean<>(LoadState.SUCCEED_LOAD_MORE, null, allData, branches.pageInfo.hasNextPage, true));
    }

    /**
     * Casts to Refs and runs the typed invoke; a value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ListRepoBranchesQuery.Refs) o);
        return Unit.INSTANCE;
    }
}
