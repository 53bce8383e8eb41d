package me.majiajie.mygithub.activities.other.file;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.base.BaseViewModelFragment;
import filebrowser.FileItemBean;
import filebrowser.GitHubFileViewModel;
import util.ActivityUtils;

/**
 * The "browser" menu target of the file pages: opens the file's GitHub page in the browser and
 * goes back to the page it came from.
 */
public final class OpenInBrowserFragment extends BaseViewModelFragment<GitHubFileViewModel> {

    @Override
    public void onResume() {
        super.onResume();
        FileItemBean item = viewModel.fileItem;
        if (item != null && item.htmlUrl != null) {
            ActivityUtils.openInBrowser(requireContext(), item.htmlUrl);
        }
        NavHostFragment.findNavController(this).popBackStack();
    }
}
