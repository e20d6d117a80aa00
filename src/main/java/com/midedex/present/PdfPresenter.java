/*
 * Declares a presenter with no members of its own; everything comes from BasePresent.
 */
package com.midedex.present;

import com.midedex.base.BasePresent;

public class PdfPresenter extends BasePresent {
}
