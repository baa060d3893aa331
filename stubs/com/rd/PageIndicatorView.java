// Stand-in for the page indicator view, which no registry serves: it draws one dot a page, the
// selected one in another colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            // Colours are fixed in this stub, whereas the library's view takes its selected and
            // unselected colours from attributes.
            paint.setColor(i == selection ? 0xFF1565C0 : 0xFFBDBDBD);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
