package com.garlanor.obvofen.inapp;

/**
 * A sale as the promo server's getDateSale reply describes it: its code, its length in days and
 * whether it is running.
 */
public class SaleObject {
  public final String code;
  public final int days;
  public final boolean value;

  public SaleObject(String code, int days, boolean value) {
    this.code = code;
    this.days = days;
    this.value = value;
  }

  public boolean getActive() {
    return value;
  }
}
