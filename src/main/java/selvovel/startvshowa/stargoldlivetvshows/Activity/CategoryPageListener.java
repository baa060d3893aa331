/*
 * Connects banner paging to a page indicator: b passes the page index to setSelection, and a does
 * nothing.
 */
package selvovel.startvshowa.stargoldlivetvshows.Activity;

import com.github.infinitebanner.InfiniteBannerView;
import com.rd.PageIndicatorView;

public final class CategoryPageListener implements InfiniteBannerView.d_2{
    public final  PageIndicatorView pageIndicator;
    public CategoryPageListener(PageIndicatorView pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    @Override
    public final void a() {

    }

    /**
     * The index goes to the indicator unchanged, so it must fall within the indicator's count of
     * five set by the activity.
     */
    @Override
    public final void b(int i) {
        pageIndicator.setSelection(i);
    }

}
