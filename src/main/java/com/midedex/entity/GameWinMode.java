/*
 * Reports one user's outcome for a game: two flags kept as text, a bonus amount and a point count.
 */
package com.midedex.entity;

import java.io.Serializable;

public class GameWinMode implements Serializable {

    /**
     * IsPartakeIn : True
     * IsWinner : True
     * GetPoint : 0
     * Bonus : 2000
     */

    private String IsPartakeIn;
    /**
     * Stored as a String rather than a boolean, so callers must compare its text, for example
     * against the sample's True. Nothing here converts it.
     */
    private String IsWinner;
    private double Bonus;
    private int GetPoint;

    public String getIsPartakeIn() {
        return IsPartakeIn;
    }

    public void setIsPartakeIn(String isPartakeIn) {
        IsPartakeIn = isPartakeIn;
    }

    public String getIsWinner() {
        return IsWinner;
    }

    public void setIsWinner(String isWinner) {
        IsWinner = isWinner;
    }

    public double getBonus() {
        return Bonus;
    }

    public void setBonus(double bonus) {
        Bonus = bonus;
    }

    public int getGetPoint() {
        return GetPoint;
    }

    public void setGetPoint(int getPoint) {
        GetPoint = getPoint;
    }
}
