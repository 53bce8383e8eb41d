/*
 * Success callback for a follow-on page of organizations. It appends the page's nodes to those
 * already in the view model's listState and publishes the merged list as SUCCEED_LOAD_MORE. It
 * also stores the end cursor so the next request continues after this page.
 */
package app.alvolix;

import kotlin.jvm.internal.Intrinsics;
import app.graphql.ListOrganizationsQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class OrganizationsLoadMoreCallback extends Lambda implements Function1 {

    public OrganizationsLoadMoreCallback(OrganizationsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ListOrganizationsQuery.Organizations) p1);
        return Unit.INSTANCE;
    }

    public final OrganizationsViewModel viewModel;

    public final void invoke(ListOrganizationsQuery.Organizations organizations) {
        Intrinsics.checkNotNullParameter(organizations, "organizations");
        // existing items first, then the new page
        ArrayList organizationsData = new ArrayList();
        // The cursor is saved first, so it always matches the newest page received.
        this.viewModel.endCursor = organizations.pageInfo.endCursor;
        LoadDataBean<ListOrganizationsQuery.Node> value = this.viewModel.listState.getValue();
        if (value != null) {
            List<ListOrganizationsQuery.Node> nodes = value.data;
            if (nodes != null) {
                organizationsData.addAll(nodes);
            }
        }
        List<ListOrganizationsQuery.Node> nodes2 = organizations.nodes;
        // Nodes are appended as they arrive, with no fragment mapping. Ten held nodes plus a page
        // of five give fifteen. A null page adds nothing.
        if (nodes2 != null) {
            organizationsData.addAll(nodes2);
        }
        this.viewModel.listState.setValue(new LoadDataBean<>(
            LoadState.SUCCEED_LOAD_MORE,
            null,
            organizationsData,
            organizations.pageInfo.hasNextPage, true));
    }
}
