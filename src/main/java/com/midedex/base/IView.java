/*
 * Each view creates its own presenter through newP, which may return null.
 */
package com.midedex.base;

public interface IView {
     BasePresent newP();
}
