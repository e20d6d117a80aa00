/*
 * Declares a presenter on BasePresent that adds no members of its own.
 */
package com.midedex.present;

import com.midedex.base.BasePresent;

public class TestFristPresent extends BasePresent {

}
