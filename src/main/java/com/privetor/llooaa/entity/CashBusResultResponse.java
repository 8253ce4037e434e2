package com.privetor.llooaa.entity;

/**
 * 网络请求返回的数据
 *
 * @param <T> data 的类型
 */
public class CashBusResultResponse<T> {

    /**
     * Public fields with no accessors. data is null until assigned, whatever T is.
     */
    public String code;
    public String message;
    public boolean status;
    public T data;
    public String pc;

}
