// A plain stand-in for material-intro-screen (no package of it is served here): only the members the app calls.
package io.github.dreierf.materialintroscreen;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.cysanix.rugby.leinster.R;
import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator;
import java.util.ArrayList;
import java.util.List;

/**
 * An intro of slides in a pager (R.id.view_pager_slides) with page dots (R.id.indicator), a back button and a next
 * button that finishes the intro on the last slide.
 */
public class MaterialIntroActivity extends AppCompatActivity {
    /** Moves a view as the pager scrolls; the fraction runs from 0 on the first slide to 1 once past it. */
    public interface Translation { void translate(View view, float fraction); }

    /** The back button's translation. */
    public class TranslationWrapper {
        private Translation enter;
        public void f(Translation translation) { enter = translation; apply(0, 0f); }
        void apply(int position, float offset) { if (enter != null) enter.translate(backButton, position == 0 ? offset : 1f); }
    }

    private final List<SlideFragment> slides = new ArrayList<>();
    private final TranslationWrapper backTranslation = new TranslationWrapper();
    private ViewPager pager;
    private Button backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        pager = new ViewPager(this);
        pager.setId(R.id.view_pager_slides);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override public Fragment getItem(int position) { return slides.get(position); }
            @Override public int getCount() { return slides.size(); }
        });
        root.addView(pager);
        InkPageIndicator indicator = new InkPageIndicator(this);
        indicator.setId(R.id.indicator);
        indicator.setViewPager(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 48, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        backButton = new Button(this);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        root.addView(backButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        Button nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> {
            if (pager.getCurrentItem() + 1 < slides.size()) pager.setCurrentItem(pager.getCurrentItem() + 1); else finish();
        });
        root.addView(nextButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageScrolled(int position, float offset, int offsetPixels) { backTranslation.apply(position, offset); }
        });
        setContentView(root);
    }

    public void addSlide(SlideFragment slide) {
        slides.add(slide);
        pager.getAdapter().notifyDataSetChanged();
    }

    /** The back button's translation wrapper. */
    public TranslationWrapper E0() { return backTranslation; }

    /** Called by the app with no arguments; this stand-in has no further option to set here. */
    public void L0() {}
}
