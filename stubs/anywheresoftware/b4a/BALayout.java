// Stand-in for the B4A runtime's BALayout: a ViewGroup that places each child at its absolute left,
// top, width and height. Activities and panels load their layouts into it.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    private static float deviceScale = 1;

    public BALayout(Context context) {
        super(context);
    }

    public BALayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDeviceScale(float scale) {
        deviceScale = scale;
    }

    public static float getDeviceScale() {
        return deviceScale;
    }

    /** A child's place in its BALayout. In layout files it is given by layout_marginLeft and layout_marginTop. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left;
        public int top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        MarginLayoutParams params = new MarginLayoutParams(getContext(), attrs);
        return new LayoutParams(params.leftMargin, params.topMargin, params.width, params.height);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(0, 0, params.width, params.height);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, 0, 0);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            child.layout(params.left, params.top, params.left + child.getMeasuredWidth(),
                    params.top + child.getMeasuredHeight());
        }
    }
}
