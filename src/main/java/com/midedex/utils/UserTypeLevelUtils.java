/*
 * Declares one public instance method whose body is empty, so calling it does nothing.
 */
package com.midedex.utils;

public class UserTypeLevelUtils {
    public void JumpTaskTime(){
    }
}
