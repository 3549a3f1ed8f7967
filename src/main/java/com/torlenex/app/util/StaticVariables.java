/*
 * Declares an empty public class with no fields or methods.
 */
package com.torlenex.app.util;

public class  StaticVariables {

}
