package com.work.mizhi.event;

/**
 * One picture uploaded: num is its position, pic its address.
 */
public class PicUploadEvent {

    private boolean isOK;
    private int num;
    private String pic;

    public PicUploadEvent(boolean isOK, int num, String pic) {
        this.isOK = isOK;
        this.num = num;
        this.pic = pic;
    }

    public boolean isOK() {
        return isOK;
    }

    public int getNum() {
        return num;
    }

    public String getPic() {
        return pic;
    }
}
