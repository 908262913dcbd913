// Stand-in for the B4A AppCompat library's MaterialButtonWrapper: a material button is a Button here.
package com.jokar.appcompat.wrapper;

import anywheresoftware.b4a.objects.ButtonWrapper;

public class MaterialButtonWrapper extends ButtonWrapper {
}
