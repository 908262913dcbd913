package com.bridatro.radyab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_verfiy {

	/**
	 * 
	 * This subroutine is responsible for moving and resizing all the views
	 * designed with the visual designer.
	 *
	 * <p>
	 * The width and height arguments are the size of the target device's root
	 * panel.
	 *
	 * <p>
	 * The scale argument holds the target device's scale value.
	 *
	 * @param width - The target device's root panel's width.
	 * @param height - The target device's root panel's height.
	 * @param scale - The target device's scale value.
	 * @param views A map of all the views designed in the visual designer. The
	 * map keys are the view names. The values are LayoutBuilder.ViewWrapperAndAnchor objects.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// scaleAll runs first, and the bounds below then replace its result for each named view. A
		// name missing from the map makes views.get return null and .vw throw
		// NullPointerException.
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		
		views.get("label1").vw.setLeft((int)(0.05d*width));
		views.get("label1").vw.setWidth((int)((0.95d*width) - (0.05d*width)));
		views.get("label1").vw.setTop((int)(0.06d*height));
		views.get("label1").vw.setHeight((int)((0.36d*height) - (0.06d*height)));

		// button2 and button1 use the same centred 0.30-0.70 column, each 0.10 of the height tall.
		views.get("button2").vw.setLeft((int)(0.30d*width));
		views.get("button2").vw.setWidth((int)((0.70d*width) - (0.30d*width)));
		views.get("button2").vw.setTop((int)(0.38d*height));
		views.get("button2").vw.setHeight((int)((0.48d*height) - (0.38d*height)));

		// edittext1 and panel1 get the identical rectangle, 0.10-0.90 by 0.51-0.62. Change them
		// together.
		views.get("edittext1").vw.setLeft((int)(0.10d*width));
		views.get("edittext1").vw.setWidth((int)((0.90d*width) - (0.10d*width)));
		views.get("edittext1").vw.setTop((int)(0.51d*height));
		views.get("edittext1").vw.setHeight((int)((0.62d*height) - (0.51d*height)));

		views.get("panel1").vw.setLeft((int)(0.10d*width));
		views.get("panel1").vw.setWidth((int)((0.90d*width) - (0.10d*width)));
		views.get("panel1").vw.setTop((int)(0.51d*height));
		views.get("panel1").vw.setHeight((int)((0.62d*height) - (0.51d*height)));

		views.get("button1").vw.setLeft((int)(0.30d*width));
		views.get("button1").vw.setWidth((int)((0.70d*width) - (0.30d*width)));
		views.get("button1").vw.setTop((int)(0.68d*height));
		views.get("button1").vw.setHeight((int)((0.78d*height) - (0.68d*height)));

		// label2 and lst_items share left, width and top. lst_items runs on to 0.98 of the height,
		// where label2 stops at 0.90, so label2 lies entirely within lst_items. This method sets
		// no visibility or drawing order.
		views.get("label2").vw.setLeft((int)(0.30d*width));
		views.get("label2").vw.setWidth((int)((0.70d*width) - (0.30d*width)));
		views.get("label2").vw.setTop((int)(0.80d*height));
		views.get("label2").vw.setHeight((int)((0.90d*height) - (0.80d*height)));

		views.get("lst_items").vw.setLeft((int)(0.30d*width));
		views.get("lst_items").vw.setWidth((int)((0.70d*width) - (0.30d*width)));
		views.get("lst_items").vw.setTop((int)(0.80d*height));
		views.get("lst_items").vw.setHeight((int)((0.98d*height) - (0.80d*height)));

	}

}
