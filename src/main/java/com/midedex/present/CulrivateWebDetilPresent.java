/*
 * Presenter with no members of its own; all behaviour is inherited from BasePresent.
 */
package com.midedex.present;

import com.midedex.base.BasePresent;

public class CulrivateWebDetilPresent extends BasePresent {

}
