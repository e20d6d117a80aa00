/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.midedex;

public class Test {
}
