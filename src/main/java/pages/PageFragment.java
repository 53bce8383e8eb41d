package pages;

import androidx.fragment.app.Fragment;

/**
 * A page fragment of the main screen, named only by UiCallback's kind-6 constructor.
 */
public class PageFragment extends Fragment {
}
