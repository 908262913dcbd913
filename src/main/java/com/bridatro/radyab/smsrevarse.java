package com.bridatro.radyab;

/**
 * A module of the app that Home only declares.
 */
public class smsrevarse {
}
