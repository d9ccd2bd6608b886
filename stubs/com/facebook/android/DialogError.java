/*
 * Stand-in for the Facebook sign-in dialog's error type; the stand-in's sign-in never fails.
 */
package com.facebook.android;

public class DialogError extends Exception {
}
