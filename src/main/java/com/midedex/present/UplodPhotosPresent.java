/*
 * Declares an empty class with no members and no BasePresent base.
 */
package com.midedex.present;

public class UplodPhotosPresent {

}
