/*
 * Holds two problem date marks as strings, even though the sample shows decimal numbers; numeric
 * use requires parsing, and an unset value stays null.
 */
package com.midedex.response;

public class CalenderMarksResponse {


    /**
     * ProblemDate1 : 1.0
     * ProblemDate2 : 27.0
     */

    private String ProblemDate1;
    private String ProblemDate2;

    public String getProblemDate1() {
        return ProblemDate1;
    }

    public void setProblemDate1(String ProblemDate1) {
        this.ProblemDate1 = ProblemDate1;
    }

    public String getProblemDate2() {
        return ProblemDate2;
    }

    public void setProblemDate2(String ProblemDate2) {
        this.ProblemDate2 = ProblemDate2;
    }
}
