// A plain stand-in for material-intro-screen (no package of it is served here): only the members the app calls.
package io.github.dreierf.materialintroscreen;

import androidx.fragment.app.Fragment;

/** One page of the intro; the app's slides extend it. */
public class SlideFragment extends Fragment {
}
