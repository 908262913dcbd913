package com.bridatro.radyab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash {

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
		// scaleAll runs first, and the bounds below then replace its result for label1 and
		// imageview1. Any other view keeps its scaled bounds.
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		
		// label1 sits in the bottom band 0.93-0.99 across the middle half of the width. At height
		// 1280: top = (int)1190.4 = 1190, height = (int)(1267.2 - 1190.4) = 76.
		views.get("label1").vw.setLeft((int)(0.25d*width));
		views.get("label1").vw.setWidth((int)((0.75d*width) - (0.25d*width)));
		views.get("label1").vw.setTop((int)(0.93d*height));
		views.get("label1").vw.setHeight((int)((0.99d*height) - (0.93d*height)));

		views.get("imageview1").vw.setLeft((int)(0.10d*width));
		views.get("imageview1").vw.setWidth((int)((0.90d*width) - (0.10d*width)));
		views.get("imageview1").vw.setTop((int)(0.35d*height));
		views.get("imageview1").vw.setHeight((int)((0.60d*height) - (0.35d*height)));

	}

}
