package com.privetor.llooaa.entity;

/**
 * 检验实体类内容
 */
public class CashBusVerifyEntity {
}
