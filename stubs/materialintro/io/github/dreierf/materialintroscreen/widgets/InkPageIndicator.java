// A plain stand-in for material-intro-screen (no package of it is served here): only the members the app calls.
package io.github.dreierf.materialintroscreen.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

/** One dot per page; the current page's dot is drawn with selectedPaint. */
public class InkPageIndicator extends View {
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;

    public InkPageIndicator(Context context) {
        super(context);
        unselectedPaint.setColor(Color.GRAY);
        selectedPaint.setColor(Color.DKGRAY);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { invalidate(); }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null || pager.getAdapter() == null) return;
        float radius = getHeight() / 4f;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            canvas.drawCircle(radius * 2 + i * radius * 4, getHeight() / 2f, radius,
                    i == pager.getCurrentItem() ? selectedPaint : unselectedPaint);
        }
    }
}
