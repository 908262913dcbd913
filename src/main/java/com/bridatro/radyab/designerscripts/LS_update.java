package com.bridatro.radyab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_update {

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
		// scaleAll runs first, and the bounds below then replace its result for the three named
		// views. A missing name makes views.get return null and .vw throw.
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		
		// All three views share the 0.10-0.90 column and stack with 0.01 gaps: label1 0.10-0.20,
		// label2 0.21-0.70, btndownload 0.71-0.81. label2 gets 0.49 of the height, 490 px at
		// height 1000.
		views.get("label1").vw.setLeft((int)(0.10d*width));
		views.get("label1").vw.setWidth((int)((0.90d*width) - (0.10d*width)));
		views.get("label1").vw.setTop((int)(0.10d*height));
		views.get("label1").vw.setHeight((int)((0.20d*height) - (0.10d*height)));

		views.get("label2").vw.setLeft((int)(0.10d*width));
		views.get("label2").vw.setWidth((int)((0.90d*width) - (0.10d*width)));
		views.get("label2").vw.setTop((int)(0.21d*height));
		views.get("label2").vw.setHeight((int)((0.70d*height) - (0.21d*height)));

		views.get("btndownload").vw.setLeft((int)(0.10d*width));
		views.get("btndownload").vw.setWidth((int)((0.90d*width) - (0.10d*width)));
		views.get("btndownload").vw.setTop((int)(0.71d*height));
		views.get("btndownload").vw.setHeight((int)((0.81d*height) - (0.71d*height)));

	}

}
