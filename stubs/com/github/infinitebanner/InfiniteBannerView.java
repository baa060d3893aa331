// Stand-in for the infinite banner carousel view, which no registry serves: it shows the
// adapter's current page and moves on to the next one every few seconds, wrapping after the last.
package com.github.infinitebanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class InfiniteBannerView extends FrameLayout implements Runnable {
    public static final long PAGE_MILLIS = 3000;
    private final List<d_2> pageListeners = new ArrayList<>();
    private Adapter adapter;
    private int position;

    public InfiniteBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        showPage();
        removeCallbacks(this);
        postDelayed(this, PAGE_MILLIS);
    }

    /** Adds a listener that is told each page the banner moves to. */
    public void a(d_2 listener) {
        pageListeners.add(listener);
    }

    public void setOnItemClickListener(final c_2 listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.a();
            }
        });
    }

    public void setInitPosition(int position) {
        this.position = position;
        showPage();
    }

    /** Moves on to the next page. */
    @Override
    public void run() {
        position = (position + 1) % adapter.getCount();
        showPage();
        for (d_2 listener : pageListeners) {
            listener.b(position);
        }
        postDelayed(this, PAGE_MILLIS);
    }

    private void showPage() {
        removeAllViews();
        addView(adapter.getView(getContext(), position));
    }

    public abstract static class Adapter {
        public abstract int getCount();

        public abstract View getView(Context context, int position);
    }

    /** Told when the banner is tapped. */
    public interface c_2 {
        void a();
    }

    /** Told of page changes: b gets the new page's position. */
    public interface d_2 {
        void a();

        void b(int position);
    }
}
