/*
 * One page of list data, with a total count and a flag for more pages.
 */
package com.midedex.base;

import java.util.List;

/**
 * Description：对list的处理
 */

public class ListInfoResponse<T> {
     public int totalnum;
    public  boolean hasMore;
   public List<T> list;

}
