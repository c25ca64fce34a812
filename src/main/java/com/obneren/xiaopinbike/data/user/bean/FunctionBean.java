/*
 * Pairs an int and a label string, both given to the constructor, with a num counter that is set
 * separately.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class FunctionBean {

    /**
     * The constructor does not set num, so it reads 0 until setNum is called.
     */
    private int num;
    private int ivFunction;
    private String tvFunction;


    public FunctionBean(int ivFunction, String tvFunction) {
        this.ivFunction = ivFunction;
        this.tvFunction = tvFunction;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIvFunction() {
        return ivFunction;
    }

    public void setIvFunction(int ivFunction) {
        this.ivFunction = ivFunction;
    }

    public String getTvFunction() {
        return tvFunction;
    }

    public void setTvFunction(String tvFunction) {
        this.tvFunction = tvFunction;
    }
}
