/*
 * Positions the views of a screen with a header strip, rows of full-width and split buttons, and a
 * lower region where several groups of views share overlapping bands. LS_general auto-scales every
 * view in the map at rate 0.3, then overwrites left, width, top and height of each named view with
 * fractions of the root panel's width and height. Each value is computed on its own and truncated
 * to int, with width and height taken as the far-edge fraction minus the near-edge fraction. Only
 * bounds are set here; which of the overlapping views are visible is not decided by this method.
 */
package com.bridatro.radyab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_setting {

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
		// setScaleRate comes before scaleAll, which scales with the current rate; the explicit
		// assignments after it then become the final bounds of every listed view.
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		
		// Any name below that is absent from the map makes views.get return null and the .vw
		// access throw NullPointerException, so names must match the layout exactly. label1 and
		// back share the top strip: back from 0.00 to 0.15 at the left, label1 from 0.40 to 0.97,
		// with back starting 0.01 higher.
		views.get("label1").vw.setLeft((int)(0.4d*width));
		views.get("label1").vw.setWidth((int)((0.97d*width) - (0.4d*width)));
		views.get("label1").vw.setTop((int)(0.03d*height));
		views.get("label1").vw.setHeight((int)((0.08d*height) - (0.03d*height)));

		views.get("back").vw.setLeft((int)(0.00d*width));
		views.get("back").vw.setWidth((int)((0.15d*width) - (0.00d*width)));
		views.get("back").vw.setTop((int)(0.02d*height));
		views.get("back").vw.setHeight((int)((0.08d*height) - (0.02d*height)));
		
		// The main buttons form rows 0.08 of the height tall with 0.01 gaps: button1 at 0.10, then
		// button2, button3, button4 with button19, button5 with button18, and button6 with
		// button15 at 0.19, 0.28, 0.37, 0.46 and 0.55.
		views.get("button1").vw.setLeft((int)(0.03d*width));
		views.get("button1").vw.setWidth((int)((0.97d*width) - (0.03d*width)));
		views.get("button1").vw.setTop((int)(0.10d*height));
		views.get("button1").vw.setHeight((int)((0.18d*height) - (0.10d*height)));

		// panel5 and panel6 get the same rectangle (0.05 to 0.95 wide, 0.70 to 0.92 high), and the
		// views after each repeat the same bounds: edittext5 matches edittext6, button12 matches
		// button14, and button11 matches button13.
		views.get("panel5").vw.setLeft((int)(0.05d*width));
		views.get("panel5").vw.setWidth((int)((0.95d*width) - (0.05d*width)));
		views.get("panel5").vw.setTop((int)(0.70d*height));
		views.get("panel5").vw.setHeight((int)((0.92d*height) - (0.70d*height)));

		// Left and top of 0.00 yield 0 for any size; the 0.90 width fraction is the same span as
		// panel5's 0.95 minus 0.05.
		views.get("edittext5").vw.setLeft((int)(0.00d*width));
		views.get("edittext5").vw.setWidth((int)((0.90d*width) - (0.00d*width)));
		views.get("edittext5").vw.setTop((int)(0.00d*height));
		views.get("edittext5").vw.setHeight((int)((0.10d*height) - (0.00d*height)));

		// button12 (0.01 to 0.45) and button11 (0.46 to 0.89) split that 0.90 span with a 0.01
		// gap, in the 0.12 to 0.20 band.
		views.get("button12").vw.setLeft((int)(0.01d*width));
		views.get("button12").vw.setWidth((int)((0.45d*width) - (0.01d*width)));
		views.get("button12").vw.setTop((int)(0.12d*height));
		views.get("button12").vw.setHeight((int)((0.20d*height) - (0.12d*height)));

		views.get("button11").vw.setLeft((int)(0.46d*width));
		views.get("button11").vw.setWidth((int)((0.89d*width) - (0.46d*width)));
		views.get("button11").vw.setTop((int)(0.12d*height));
		views.get("button11").vw.setHeight((int)((0.20d*height) - (0.12d*height)));

		views.get("panel6").vw.setLeft((int)(0.05d*width));
		views.get("panel6").vw.setWidth((int)((0.95d*width) - (0.05d*width)));
		views.get("panel6").vw.setTop((int)(0.70d*height));
		views.get("panel6").vw.setHeight((int)((0.92d*height) - (0.70d*height)));

		views.get("edittext6").vw.setLeft((int)(0.00d*width));
		views.get("edittext6").vw.setWidth((int)((0.90d*width) - (0.00d*width)));
		views.get("edittext6").vw.setTop((int)(0.00d*height));
		views.get("edittext6").vw.setHeight((int)((0.10d*height) - (0.00d*height)));

		views.get("button14").vw.setLeft((int)(0.01d*width));
		views.get("button14").vw.setWidth((int)((0.45d*width) - (0.01d*width)));
		views.get("button14").vw.setTop((int)(0.12d*height));
		views.get("button14").vw.setHeight((int)((0.20d*height) - (0.12d*height)));

		views.get("button13").vw.setLeft((int)(0.46d*width));
		views.get("button13").vw.setWidth((int)((0.89d*width) - (0.46d*width)));
		views.get("button13").vw.setTop((int)(0.12d*height));
		views.get("button13").vw.setHeight((int)((0.20d*height) - (0.12d*height)));

		views.get("button2").vw.setLeft((int)(0.03d*width));
		views.get("button2").vw.setWidth((int)((0.97d*width) - (0.03d*width)));
		views.get("button2").vw.setTop((int)(0.19d*height));
		views.get("button2").vw.setHeight((int)((0.27d*height) - (0.19d*height)));

		views.get("button3").vw.setLeft((int)(0.03d*width));
		views.get("button3").vw.setWidth((int)((0.97d*width) - (0.03d*width)));
		views.get("button3").vw.setTop((int)(0.28d*height));
		views.get("button3").vw.setHeight((int)((0.36d*height) - (0.28d*height)));

		// button4 and button19 split their row at 0.70/0.71, while button5 and button18 split
		// theirs at 0.59/0.60, so the two rows have different column widths.
		views.get("button4").vw.setLeft((int)(0.03d*width));
		views.get("button4").vw.setWidth((int)((0.70d*width) - (0.03d*width)));
		views.get("button4").vw.setTop((int)(0.37d*height));
		views.get("button4").vw.setHeight((int)((0.45d*height) - (0.37d*height)));

		views.get("button19").vw.setLeft((int)(0.71d*width));
		views.get("button19").vw.setWidth((int)((0.97d*width) - (0.71d*width)));
		views.get("button19").vw.setTop((int)(0.37d*height));
		views.get("button19").vw.setHeight((int)((0.45d*height) - (0.37d*height)));

		views.get("button5").vw.setLeft((int)(0.03d*width));
		views.get("button5").vw.setWidth((int)((0.59d*width) - (0.03d*width)));
		views.get("button5").vw.setTop((int)(0.46d*height));
		views.get("button5").vw.setHeight((int)((0.54d*height) - (0.46d*height)));

		views.get("button18").vw.setLeft((int)(0.60d*width));
		views.get("button18").vw.setWidth((int)((0.97d*width) - (0.60d*width)));
		views.get("button18").vw.setTop((int)(0.46d*height));
		views.get("button18").vw.setHeight((int)((0.54d*height) - (0.46d*height)));

		// The half-step fractions 0.505 and 0.495 center the gap between button15 and button6. On
		// a 720 wide panel, button6 gets left (int)363.6 = 363 and width (int)(698.4 - 363.6) =
		// 334; button15 gets left (int)21.6 = 21 and width (int)(356.4 - 21.6) = 334, so both
		// match and the gap runs from 355 to 363.
		views.get("button6").vw.setLeft((int)(0.505d*width));
		views.get("button6").vw.setWidth((int)((0.97d*width) - (0.505d*width)));
		views.get("button6").vw.setTop((int)(0.55d*height));
		views.get("button6").vw.setHeight((int)((0.63d*height) - (0.55d*height)));

		views.get("button15").vw.setLeft((int)(0.03d*width));
		views.get("button15").vw.setWidth((int)((0.495d*width) - (0.03d*width)));
		views.get("button15").vw.setTop((int)(0.55d*height));
		views.get("button15").vw.setHeight((int)((0.63d*height) - (0.55d*height)));

		// button16 (0.51 to 0.80) and button17 (0.20 to 0.49) form a row at 0.85 to 0.95 of the
		// height, using the same two columns as button7/button8 and button9/button10.
		views.get("button16").vw.setLeft((int)(0.51d*width));
		views.get("button16").vw.setWidth((int)((0.80d*width) - (0.51d*width)));
		views.get("button16").vw.setTop((int)(0.85d*height));
		views.get("button16").vw.setHeight((int)((0.95d*height) - (0.85d*height)));

		views.get("button17").vw.setLeft((int)(0.20d*width));
		views.get("button17").vw.setWidth((int)((0.49d*width) - (0.20d*width)));
		views.get("button17").vw.setTop((int)(0.85d*height));
		views.get("button17").vw.setHeight((int)((0.95d*height) - (0.85d*height)));

		// edittext7 and edittext8 take the two halves of the 0.73 to 0.83 band, inside the
		// panel5/panel6 rectangle.
		views.get("edittext7").vw.setLeft((int)(0.51d*width));
		views.get("edittext7").vw.setWidth((int)((0.95d*width) - (0.51d*width)));
		views.get("edittext7").vw.setTop((int)(0.73d*height));
		views.get("edittext7").vw.setHeight((int)((0.83d*height) - (0.73d*height)));

		views.get("edittext8").vw.setLeft((int)(0.05d*width));
		views.get("edittext8").vw.setWidth((int)((0.49d*width) - (0.05d*width)));
		views.get("edittext8").vw.setTop((int)(0.73d*height));
		views.get("edittext8").vw.setHeight((int)((0.83d*height) - (0.73d*height)));

		// label2 spans 0.65 to 0.72 of the height and so overlaps the tops of panel1, panel2 and
		// the panel5/panel6 rectangle.
		views.get("label2").vw.setLeft((int)(0.05d*width));
		views.get("label2").vw.setWidth((int)((0.95d*width) - (0.05d*width)));
		views.get("label2").vw.setTop((int)(0.65d*height));
		views.get("label2").vw.setHeight((int)((0.72d*height) - (0.65d*height)));

		// Each panelN from 1 to 4 gets exactly the same fractions as edittextN, so each pair
		// shares one rectangle 0.20 to 0.80 wide: 0.67 to 0.75, 0.66 to 0.74, 0.75 to 0.83 and
		// 0.84 to 0.92 of the height.
		views.get("panel1").vw.setLeft((int)(0.20d*width));
		views.get("panel1").vw.setWidth((int)((0.80d*width) - (0.20d*width)));
		views.get("panel1").vw.setTop((int)(0.67d*height));
		views.get("panel1").vw.setHeight((int)((0.75d*height) - (0.67d*height)));

		views.get("edittext1").vw.setLeft((int)(0.20d*width));
		views.get("edittext1").vw.setWidth((int)((0.80d*width) - (0.20d*width)));
		views.get("edittext1").vw.setTop((int)(0.67d*height));
		views.get("edittext1").vw.setHeight((int)((0.75d*height) - (0.67d*height)));

		// button8 and button7 split the 0.20 to 0.80 span at 0.49/0.51 in the 0.78 to 0.85 band,
		// which overlaps the panel3/edittext3 band.
		views.get("button8").vw.setLeft((int)(0.20d*width));
		views.get("button8").vw.setWidth((int)((0.49d*width) - (0.20d*width)));
		views.get("button8").vw.setTop((int)(0.78d*height));
		views.get("button8").vw.setHeight((int)((0.85d*height) - (0.78d*height)));

		views.get("button7").vw.setLeft((int)(0.51d*width));
		views.get("button7").vw.setWidth((int)((0.80d*width) - (0.51d*width)));
		views.get("button7").vw.setTop((int)(0.78d*height));
		views.get("button7").vw.setHeight((int)((0.85d*height) - (0.78d*height)));

		views.get("panel2").vw.setLeft((int)(0.20d*width));
		views.get("panel2").vw.setWidth((int)((0.80d*width) - (0.20d*width)));
		views.get("panel2").vw.setTop((int)(0.66d*height));
		views.get("panel2").vw.setHeight((int)((0.74d*height) - (0.66d*height)));

		views.get("edittext2").vw.setLeft((int)(0.20d*width));
		views.get("edittext2").vw.setWidth((int)((0.80d*width) - (0.20d*width)));
		views.get("edittext2").vw.setTop((int)(0.66d*height));
		views.get("edittext2").vw.setHeight((int)((0.74d*height) - (0.66d*height)));

		views.get("panel3").vw.setLeft((int)(0.20d*width));
		views.get("panel3").vw.setWidth((int)((0.80d*width) - (0.20d*width)));
		views.get("panel3").vw.setTop((int)(0.75d*height));
		views.get("panel3").vw.setHeight((int)((0.83d*height) - (0.75d*height)));

		views.get("edittext3").vw.setLeft((int)(0.20d*width));
		views.get("edittext3").vw.setWidth((int)((0.80d*width) - (0.20d*width)));
		views.get("edittext3").vw.setTop((int)(0.75d*height));
		views.get("edittext3").vw.setHeight((int)((0.83d*height) - (0.75d*height)));

		views.get("panel4").vw.setLeft((int)(0.20d*width));
		views.get("panel4").vw.setWidth((int)((0.80d*width) - (0.20d*width)));
		views.get("panel4").vw.setTop((int)(0.84d*height));
		views.get("panel4").vw.setHeight((int)((0.92d*height) - (0.84d*height)));

		views.get("edittext4").vw.setLeft((int)(0.20d*width));
		views.get("edittext4").vw.setWidth((int)((0.80d*width) - (0.20d*width)));
		views.get("edittext4").vw.setTop((int)(0.84d*height));
		views.get("edittext4").vw.setHeight((int)((0.92d*height) - (0.84d*height)));

		// button9 and button10 reuse the same two columns in the last band; on a 1280 high panel
		// that is top (int)1190.4 = 1190 and height (int)(1267.2 - 1190.4) = 76.
		views.get("button9").vw.setLeft((int)(0.51d*width));
		views.get("button9").vw.setWidth((int)((0.80d*width) - (0.51d*width)));
		views.get("button9").vw.setTop((int)(0.93d*height));
		views.get("button9").vw.setHeight((int)((0.99d*height) - (0.93d*height)));

		views.get("button10").vw.setLeft((int)(0.20d*width));
		views.get("button10").vw.setWidth((int)((0.49d*width) - (0.20d*width)));
		views.get("button10").vw.setTop((int)(0.93d*height));
		views.get("button10").vw.setHeight((int)((0.99d*height) - (0.93d*height)));

	}

}
