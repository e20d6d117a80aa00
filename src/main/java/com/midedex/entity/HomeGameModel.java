/*
 * Carries one game's current state: a countdown, three numbers, a price, a point count, a game ID,
 * a bonus, and a list of number entries. Each entry holds its own game ID, user-entry ID and three
 * numbers. Every member is a plain getter or setter, so no range or uniqueness check applies to
 * any number. The top-level object and the list entries have fields with the same names, but they
 * are separate, so setting LottoGameID on one never changes the other.
 */
package com.midedex.entity;

import java.io.Serializable;
import java.util.List;

public class HomeGameModel implements Serializable {

    /**
     * CountDown : 9450456
     * LottoNumber1 : 20
     * LottoNumber2 : 26
     * LottoNumber3 : 8
     * Price : 618.75
     * Points : 765
     * LottoNumberList : [{"LottoGameID":5,"LottoGameUsersID":8,"LottoNumber1":5,"LottoNumber2":32,"LottoNumber3":33}]
     */

    private int CountDown;
    /**
     * Three separate int fields rather than an array, so code that handles them together must read
     * each getter in turn.
     */
    private int LottoNumber1;
    private int LottoNumber2;
    private int LottoNumber3;
    /**
     * A double. A value such as 618.75 is stored exactly, but sums of several doubles can pick up
     * rounding error.
     */
    private double Price;
    private int Points;
    private List<LottoNumberListBean> LottoNumberList;
    /**
     * LottoGameID and Bonus are not among the sample keys above, and they stay 0 until set.
     */
    private int LottoGameID;
    private double Bonus;

    public double getBonus() {
        return Bonus;
    }

    public void setBonus(double bonus) {
        Bonus = bonus;
    }


    public int getLottoGameID() {
        return LottoGameID;
    }

    public void setLottoGameID(int lottoGameID) {
        LottoGameID = lottoGameID;
    }

    public int getCountDown() {
        return CountDown;
    }

    public void setCountDown(int CountDown) {
        this.CountDown = CountDown;
    }

    public int getLottoNumber1() {
        return LottoNumber1;
    }

    public void setLottoNumber1(int LottoNumber1) {
        this.LottoNumber1 = LottoNumber1;
    }

    public int getLottoNumber2() {
        return LottoNumber2;
    }

    public void setLottoNumber2(int LottoNumber2) {
        this.LottoNumber2 = LottoNumber2;
    }

    public int getLottoNumber3() {
        return LottoNumber3;
    }

    public void setLottoNumber3(int LottoNumber3) {
        this.LottoNumber3 = LottoNumber3;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int Points) {
        this.Points = Points;
    }

    public List<LottoNumberListBean> getLottoNumberList() {
        return LottoNumberList;
    }

    public void setLottoNumberList(List<LottoNumberListBean> LottoNumberList) {
        this.LottoNumberList = LottoNumberList;
    }

    /**
     * Each entry repeats the game ID and adds its own entry ID. Nothing here checks that an
     * entry's LottoGameID matches that of the enclosing object.
     */
    public static class LottoNumberListBean implements Serializable {
        /**
         * LottoGameID : 5
         * LottoGameUsersID : 8
         * LottoNumber1 : 5
         * LottoNumber2 : 32
         * LottoNumber3 : 33
         */

        private int LottoGameID;
        private int LottoGameUsersID;
        private int LottoNumber1;
        private int LottoNumber2;
        private int LottoNumber3;

        public int getLottoGameUsersID() {
            return LottoGameUsersID;
        }

        public void setLottoGameUsersID(int lottoGameUsersID) {
            LottoGameUsersID = lottoGameUsersID;
        }

        public int getLottoGameID() {
            return LottoGameID;
        }

        public void setLottoGameID(int LottoGameID) {
            this.LottoGameID = LottoGameID;
        }

        public int getLottoNumber1() {
            return LottoNumber1;
        }

        public void setLottoNumber1(int LottoNumber1) {
            this.LottoNumber1 = LottoNumber1;
        }

        public int getLottoNumber2() {
            return LottoNumber2;
        }

        public void setLottoNumber2(int LottoNumber2) {
            this.LottoNumber2 = LottoNumber2;
        }

        public int getLottoNumber3() {
            return LottoNumber3;
        }

        public void setLottoNumber3(int LottoNumber3) {
            this.LottoNumber3 = LottoNumber3;
        }
    }
}
