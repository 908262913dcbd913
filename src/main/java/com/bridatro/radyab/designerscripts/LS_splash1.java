package com.bridatro.radyab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash1 {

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
		// scaleAll runs first, and the bounds below then replace its result for imageview1.
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		
		// The 0.00 and 1.00 factors make imageview1 cover the whole root panel exactly. Left and
		// top are 0, and width and height equal the arguments, with no truncation loss.
		views.get("imageview1").vw.setLeft((int)(0.00d*width));
		views.get("imageview1").vw.setWidth((int)((1.00d*width) - (0.00d*width)));
		views.get("imageview1").vw.setTop((int)(0.00d*height));
		views.get("imageview1").vw.setHeight((int)((1.00d*height) - (0.00d*height)));

	}

}
