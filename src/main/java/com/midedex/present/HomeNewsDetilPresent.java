/*
 * Adds nothing of its own; all its behaviour comes from BasePresent.
 */
package com.midedex.present;

import com.midedex.base.BasePresent;

public class HomeNewsDetilPresent extends BasePresent {

}
