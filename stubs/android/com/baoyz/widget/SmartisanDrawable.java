// Stand-in for the refresh indicator of the pull-to-refresh container (com.baoyz.widget):
// a circle in the layout's first scheme colour.
package com.baoyz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SmartisanDrawable extends Drawable {

    private final PullRefreshLayout layout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmartisanDrawable(Context context, PullRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(layout.getColorSchemeColors()[0]);
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), getBounds().width() / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
