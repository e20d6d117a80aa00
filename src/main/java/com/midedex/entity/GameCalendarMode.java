/*
 * Holds one game day's result: a date, the winning numbers as a single string, and a list of
 * winners. Each winner has a name, a price and a photo path.
 */
package com.midedex.entity;

import java.io.Serializable;
import java.util.List;

public class GameCalendarMode implements Serializable {

    /**
     * GameDate : 1544454000
     * WinningNumbers : 25,26,32
     * LottoGameWinnersList : [{"UserName":"","Price":3000,"Photo":"/studyfile/Image/89.jpg"}]
     */

    private int GameDate;
    /**
     * The numbers stay one string. Splitting them, for example on the commas seen in the sample,
     * is left to the caller.
     */
    private String WinningNumbers;
    private List<LottoGameWinnersListBean> LottoGameWinnersList;

    public int getGameDate() {
        return GameDate;
    }

    public void setGameDate(int GameDate) {
        this.GameDate = GameDate;
    }

    public String getWinningNumbers() {
        return WinningNumbers;
    }

    public void setWinningNumbers(String WinningNumbers) {
        this.WinningNumbers = WinningNumbers;
    }

    public List<LottoGameWinnersListBean> getLottoGameWinnersList() {
        return LottoGameWinnersList;
    }

    public void setLottoGameWinnersList(List<LottoGameWinnersListBean> LottoGameWinnersList) {
        this.LottoGameWinnersList = LottoGameWinnersList;
    }

    /**
     * Serializable as well, because a non-serializable element in the list would make serializing
     * the enclosing object fail with NotSerializableException.
     */
    public static class LottoGameWinnersListBean implements Serializable {
        /**
         * UserName :
         * Price : 3000
         * Photo : /studyfile/Image/89.jpg
         */

        private String UserName;
        /**
         * A double, so fractional amounts are kept.
         */
        private double Price;
        private String Photo;

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }


        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }
    }
}
