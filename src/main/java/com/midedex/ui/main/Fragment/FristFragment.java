/*
 * An empty public class with no fields, methods or behavior.
 */
package com.midedex.ui.main.Fragment;

public class FristFragment {
}
