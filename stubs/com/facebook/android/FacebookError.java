/*
 * Stand-in for the Facebook service's error type; the stand-in's sign-in never fails.
 */
package com.facebook.android;

public class FacebookError extends RuntimeException {
}
