package com.pelmetix.wanyuanfu.bean;

/**
 * Reply that opens an undertaking order and hands back its water number, shaped as ToInvest.
 */
public class UndertakeBefore extends ToInvest {
}
