/*
 * Draws a horizontal row of page-indicator dots near the bottom of the view, one per pager page.
 * Calling choose marks one dot as selected and triggers a redraw. onDraw then paints every dot
 * white and the chosen one red.
 */
package com.draderix.scanner.ui.main.viewpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Circle extends View {
    private int radius = 16;
    /**
     * Read once when the view is built; a later change to the static sum is not picked up.
     */
    private int count = MyPagerAdapter.sum;
    private int choosePosition = 0;
    private int gap = 70;
    private Paint paint = new Paint();
    public Circle(Context context) {
        this(context, null);
    }

    public Circle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Circle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint.setAntiAlias(true);
    }

    /**
     * Any position outside 0..count-1 leaves every dot white.
     */
    public void choose(int position) {
        this.choosePosition = position;
        invalidate();
    }

    //实际的绘圆圈操作
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Centres the row: for a width of 1080 and 4 dots, startX = (1080 - 70*3)/2 = 435, giving
        // centres at 435, 505, 575 and 645, each 50 px above the bottom edge.
        int startX = (width - gap * (count - 1)) / 2;
        for (int index = 0; index < count; index++) {
            if (choosePosition == index) {
                // The selected dot is red and 4 px larger in radius.
                this.paint.setColor(Color.RED);
                canvas.drawCircle(startX + gap * index, height - 50, 4 + this.radius, this.paint);
            } else {
                this.paint.setColor(Color.WHITE);
                canvas.drawCircle(startX + gap * index, height - 50, this.radius, this.paint);
            }
        }
    }
}
