/*
 * Lays out the views for a given screen size: scales every view at a fixed rate, then stretches
 * the web view over the whole area and lays the button across its bottom tenth, over the web view.
 */
package com.bridatro.radyab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_web {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 		 LayoutBuilder.setScaleRate(0.3);
		 LayoutBuilder.scaleAll(views);
		views.get("webview1").vw.setLeft((int)(0d*width));
		views.get("webview1").vw.setWidth((int)((1d - 0d)*width - (0d*width)));
		views.get("webview1").vw.setTop((int)(0d*height));
		views.get("webview1").vw.setHeight((int)((1d - 0d)*height - (0d*height)));
		views.get("button1").vw.setLeft((int)(0d*width));
		views.get("button1").vw.setWidth((int)((1d - 0d)*width - (0d*width)));
		// For a height of 800, the top is 720 and the height is 80.
		views.get("button1").vw.setTop((int)(0.9d*height));
		views.get("button1").vw.setHeight((int)(1d*height - (0.9d*height)));
	}
}
