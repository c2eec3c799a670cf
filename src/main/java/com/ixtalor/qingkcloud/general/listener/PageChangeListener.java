/*
 * Picture paging callbacks: change the big picture by a String position, close it, or set
 * selection by int position.
 */
package com.ixtalor.qingkcloud.general.listener;

public interface PageChangeListener {

    public void changeBigPic(String position);

    public void closePic();

    public void setSelectPics(int position, boolean isSelected);
}
