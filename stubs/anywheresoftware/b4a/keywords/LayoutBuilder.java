// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file into a BALayout, binds and wires its
// views, and runs the layout's designer script, whose AutoScale keywords it implements.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;
    private static int width;
    private static int height;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw;

        ViewWrapperAndAnchor(ViewWrapper<View> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** AutoScaleAll: scales every view's bounds and text size by 1 + rate * ((width + height) / (750dip) - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * ((width + height) / ((320 + 430) * BALayout.getDeviceScale()) - 1);
        for (ViewWrapperAndAnchor view : views.values()) {
            ViewWrapper<View> vw = view.vw;
            vw.setLeft((int) (vw.getLeft() * scale));
            vw.setTop((int) (vw.getTop() * scale));
            vw.setWidth((int) (vw.getWidth() * scale));
            vw.setHeight((int) (vw.getHeight() * scale));
            if (vw.getObject() instanceof TextView) {
                TextView text = (TextView) vw.getObject();
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * scale));
            }
        }
    }

    /**
     * Inflates res/layout/(name in lower case).xml into parent. Each view with an id is bound to the
     * module's field "_" + id, when there is one, and raises id_click, id_longclick and (panels) id_touch
     * where the module has those subs. Then designerscripts.LS_(name).LS_general places the views.
     */
    public static void loadLayout(String name, BA ba, BALayout parent) {
        String file = name.toLowerCase(BA.cul);
        String packageName = ba.context.getPackageName();
        int first = parent.getChildCount();
        // This stub inflates an Android XML layout resource, unlike B4A, which reads the layout
        // from the .bal file of that name in the assets.
        LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(file, "layout", packageName),
                parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (int i = first; i < parent.getChildCount(); i++) {
            addViews(parent.getChildAt(i), ba, views);
        }
        DisplayMetrics screen = ba.context.getResources().getDisplayMetrics();
        width = parent.getWidth() > 0 ? parent.getWidth() : screen.widthPixels;
        height = parent.getHeight() > 0 ? parent.getHeight() : screen.heightPixels;
        try {
            Class.forName(packageName + ".designerscripts.LS_" + file)
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, width, height, BALayout.getDeviceScale());
        } catch (ClassNotFoundException e) {
            // This layout has no designer script.
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void addViews(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
            ViewWrapper<View> wrapper = new ViewWrapper<>();
            try {
                Field field = ba.context.getClass().getField("_" + name);
                if (field.get(ba.context) instanceof ViewWrapper) {
                    wrapper = (ViewWrapper<View>) field.get(ba.context);
                }
            } catch (ReflectiveOperationException e) {
                // The module has no field for this view.
            }
            wrapper.setObject(view);
            views.put(name, new ViewWrapperAndAnchor(wrapper));
            if (ba.subExists(name + "_click")) {
                view.setOnClickListener(v -> ba.raiseEvent(v, name + "_click"));
            }
            if (ba.subExists(name + "_longclick")) {
                view.setOnLongClickListener(v -> {
                    ba.raiseEvent(v, name + "_longclick");
                    return true;
                });
            }
            if (view instanceof BALayout && ba.subExists(name + "_touch")) {
                view.setOnTouchListener((v, event) -> {
                    ba.raiseEvent(v, name + "_touch", event.getAction(), event.getX(), event.getY());
                    return true;
                });
            }
        }
        if (view instanceof BALayout) {
            for (int i = 0; i < ((BALayout) view).getChildCount(); i++) {
                addViews(((BALayout) view).getChildAt(i), ba, views);
            }
        }
    }
}
