/*
 * Lays out a screen of eighteen named views as fractions of the root panel's width and height.
 * LS_general first lets LayoutBuilder auto-scale every view in the map at a rate of 0.3, then
 * overwrites left, width, top and height of each listed view with values computed from the
 * arguments. Each view is placed on its own: its right and bottom edges are also given as
 * fractions, and width or height is the difference, truncated to int. The result is a title row,
 * two side-by-side panels with a labelled column of five text fields each, and two stacked
 * centered buttons.
 */
package com.bridatro.radyab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_multisimcart {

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
		// The rate is set before scaleAll runs because scaleAll scales with the rate currently
		// set.
		LayoutBuilder.setScaleRate(0.300);
		// Runs before the explicit assignments below, so those assignments are the final left,
		// width, top and height of each listed view; whatever else scaleAll changes is kept.
		LayoutBuilder.scaleAll(views);
		
		// Each views.get must find its key: a name absent from the map gives null and the .vw
		// access throws NullPointerException. For a 720 by 1280 panel, left is (int)180.0 = 180
		// and width is (int)(698.4 - 180) = 518, so the right edge lands at 698, the truncated
		// 0.97 mark.
		views.get("label1").vw.setLeft((int)(0.25d*width));
		views.get("label1").vw.setWidth((int)((0.97d*width) - (0.25d*width)));
		views.get("label1").vw.setTop((int)(0.05d*height));
		// Height is the bottom fraction minus the top fraction, then truncated: 166.4 - 64 = 102.4
		// gives 102 on a 1280 high panel.
		views.get("label1").vw.setHeight((int)((0.13d*height) - (0.05d*height)));

		// panel2 and panel1 share the 0.20 to 0.73 height band, side by side with a gap from 0.48
		// to 0.52 of the width.
		views.get("panel2").vw.setLeft((int)(0.52d*width));
		views.get("panel2").vw.setWidth((int)((0.96d*width) - (0.52d*width)));
		views.get("panel2").vw.setTop((int)(0.20d*height));
		views.get("panel2").vw.setHeight((int)((0.73d*height) - (0.20d*height)));

		views.get("panel1").vw.setLeft((int)(0.04d*width));
		views.get("panel1").vw.setWidth((int)((0.48d*width) - (0.04d*width)));
		views.get("panel1").vw.setTop((int)(0.20d*height));
		views.get("panel1").vw.setHeight((int)((0.73d*height) - (0.20d*height)));

		// label2 and label3 head the two columns in the 0.15 to 0.20 band, ending where the first
		// row of text fields starts.
		views.get("label2").vw.setLeft((int)(0.51d*width));
		views.get("label2").vw.setWidth((int)((0.97d*width) - (0.51d*width)));
		views.get("label2").vw.setTop((int)(0.15d*height));
		views.get("label2").vw.setHeight((int)((0.20d*height) - (0.15d*height)));

		views.get("label3").vw.setLeft((int)(0.03d*width));
		views.get("label3").vw.setWidth((int)((0.49d*width) - (0.03d*width)));
		views.get("label3").vw.setTop((int)(0.15d*height));
		views.get("label3").vw.setHeight((int)((0.20d*height) - (0.15d*height)));

		// checkbox1 spans 0.15 to 0.23 of the width, left of label1, which starts at 0.25, and
		// within label1's height band.
		views.get("checkbox1").vw.setLeft((int)(0.15d*width));
		views.get("checkbox1").vw.setWidth((int)((0.23d*width) - (0.15d*width)));
		views.get("checkbox1").vw.setTop((int)(0.07d*height));
		views.get("checkbox1").vw.setHeight((int)((0.11d*height) - (0.07d*height)));

		// Text fields come in pairs per row: odd numbers on the right (0.51 to 0.97), even numbers
		// on the left (0.03 to 0.49), each column reaching 0.01 past its panel's edges. Rows start
		// at 0.20, 0.31, 0.42, 0.53 and 0.64 of the height, each 0.10 tall with a 0.01 gap.
		views.get("edittext1").vw.setLeft((int)(0.51d*width));
		views.get("edittext1").vw.setWidth((int)((0.97d*width) - (0.51d*width)));
		views.get("edittext1").vw.setTop((int)(0.20d*height));
		views.get("edittext1").vw.setHeight((int)((0.30d*height) - (0.20d*height)));

		views.get("edittext2").vw.setLeft((int)(0.03d*width));
		views.get("edittext2").vw.setWidth((int)((0.49d*width) - (0.03d*width)));
		views.get("edittext2").vw.setTop((int)(0.20d*height));
		views.get("edittext2").vw.setHeight((int)((0.30d*height) - (0.20d*height)));

		views.get("edittext3").vw.setLeft((int)(0.51d*width));
		views.get("edittext3").vw.setWidth((int)((0.97d*width) - (0.51d*width)));
		views.get("edittext3").vw.setTop((int)(0.31d*height));
		views.get("edittext3").vw.setHeight((int)((0.41d*height) - (0.31d*height)));

		views.get("edittext4").vw.setLeft((int)(0.03d*width));
		views.get("edittext4").vw.setWidth((int)((0.49d*width) - (0.03d*width)));
		views.get("edittext4").vw.setTop((int)(0.31d*height));
		views.get("edittext4").vw.setHeight((int)((0.41d*height) - (0.31d*height)));

		views.get("edittext5").vw.setLeft((int)(0.51d*width));
		views.get("edittext5").vw.setWidth((int)((0.97d*width) - (0.51d*width)));
		views.get("edittext5").vw.setTop((int)(0.42d*height));
		views.get("edittext5").vw.setHeight((int)((0.52d*height) - (0.42d*height)));

		views.get("edittext6").vw.setLeft((int)(0.03d*width));
		views.get("edittext6").vw.setWidth((int)((0.49d*width) - (0.03d*width)));
		views.get("edittext6").vw.setTop((int)(0.42d*height));
		views.get("edittext6").vw.setHeight((int)((0.52d*height) - (0.42d*height)));

		views.get("edittext7").vw.setLeft((int)(0.51d*width));
		views.get("edittext7").vw.setWidth((int)((0.97d*width) - (0.51d*width)));
		views.get("edittext7").vw.setTop((int)(0.53d*height));
		views.get("edittext7").vw.setHeight((int)((0.63d*height) - (0.53d*height)));

		views.get("edittext8").vw.setLeft((int)(0.03d*width));
		views.get("edittext8").vw.setWidth((int)((0.49d*width) - (0.03d*width)));
		views.get("edittext8").vw.setTop((int)(0.53d*height));
		views.get("edittext8").vw.setHeight((int)((0.63d*height) - (0.53d*height)));

		views.get("edittext9").vw.setLeft((int)(0.51d*width));
		views.get("edittext9").vw.setWidth((int)((0.97d*width) - (0.51d*width)));
		views.get("edittext9").vw.setTop((int)(0.64d*height));
		views.get("edittext9").vw.setHeight((int)((0.74d*height) - (0.64d*height)));

		views.get("edittext10").vw.setLeft((int)(0.03d*width));
		views.get("edittext10").vw.setWidth((int)((0.49d*width) - (0.03d*width)));
		views.get("edittext10").vw.setTop((int)(0.64d*height));
		views.get("edittext10").vw.setHeight((int)((0.74d*height) - (0.64d*height)));

		// Both buttons span the middle half of the width (0.25 to 0.75); button1 takes 0.76 to
		// 0.86 and button2 0.87 to 0.97 of the height, below the last row of fields.
		views.get("button1").vw.setLeft((int)(0.25d*width));
		views.get("button1").vw.setWidth((int)((0.75d*width) - (0.25d*width)));
		views.get("button1").vw.setTop((int)(0.76d*height));
		views.get("button1").vw.setHeight((int)((0.86d*height) - (0.76d*height)));

		views.get("button2").vw.setLeft((int)(0.25d*width));
		views.get("button2").vw.setWidth((int)((0.75d*width) - (0.25d*width)));
		views.get("button2").vw.setTop((int)(0.87d*height));
		views.get("button2").vw.setHeight((int)((0.97d*height) - (0.87d*height)));

	}

}
