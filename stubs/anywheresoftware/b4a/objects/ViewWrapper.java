// Stand-in for the B4A runtime's ViewWrapper: the members this app calls, on the real view. Bounds are
// the view's BALayout.LayoutParams in its parent.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    public static int lastId;
    private T view;

    public void setObject(T view) {
        this.view = view;
    }

    public T getObject() {
        return view;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    private BALayout.LayoutParams bounds() {
        return (BALayout.LayoutParams) view.getLayoutParams();
    }

    public void setLeft(int left) {
        bounds().left = left;
        view.requestLayout();
    }

    public int getLeft() {
        return bounds().left;
    }

    public void setTop(int top) {
        bounds().top = top;
        view.requestLayout();
    }

    public int getTop() {
        return bounds().top;
    }

    public void setWidth(int width) {
        bounds().width = width;
        view.requestLayout();
    }

    public int getWidth() {
        return bounds().width;
    }

    public void setHeight(int height) {
        bounds().height = height;
        view.requestLayout();
    }

    public int getHeight() {
        return bounds().height;
    }
}
