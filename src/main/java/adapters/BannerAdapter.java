/*
 * Supplies InfiniteBannerView with its pages: getCount gives the size of a fixed array of five
 * drawables, and getView builds a centre-cropped ImageView for the drawable at the requested
 * position.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.github.infinitebanner.InfiniteBannerView;

import selvovel.startvshowa.stargoldlivetvshows.R;

/**
 * The carousel's five game banners.
 */
public final class BannerAdapter extends InfiniteBannerView.Adapter {
    private static final int[] PAGES = {R.drawable.qureka_inter1, R.drawable.qureka_inter2,
            R.drawable.qureka_inter3, R.drawable.qureka_inter4, R.drawable.qureka_inter5};

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public View getView(Context context, int position) {
        // A new view on each call, with nothing cached or reused; position must lie in 0 to 4.
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.setImageResource(PAGES[position]);
        return page;
    }
}
